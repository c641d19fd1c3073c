/*
 * Tells Dagger how to inject KangarooSocialMediaLinksFragmentBottomSheet. The module declares a
 * subcomponent for that bottom sheet and adds the subcomponent's factory to a map keyed by the
 * fragment class. An injector that dispatches on a fragment's runtime class looks up this factory.
 * It then builds a new subcomponent from the feature and Kangaroo view-model modules, which
 * injects the fragment's members.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks.KangarooSocialMediaLinksFragmentBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FlavorBuilderModule_ContributeKangarooSocialMediaLinksBottomSheetFragment.KangarooSocialMediaLinksFragmentBottomSheetSubcomponent.class})
public abstract class FlavorBuilderModule_ContributeKangarooSocialMediaLinksBottomSheetFragment {
    private FlavorBuilderModule_ContributeKangarooSocialMediaLinksBottomSheetFragment() {}

    @Binds
    @IntoMap
    @ClassKey(KangarooSocialMediaLinksFragmentBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KangarooSocialMediaLinksFragmentBottomSheetSubcomponent.Factory builder);
    
    // PerFragment-scoped bindings last as long as one subcomponent, so each injected bottom sheet
    // gets its own instances.
    @PerFragment
    @Subcomponent(modules = {FeaturesViewModelsModule.class, KangarooViewModelsModule.class })
    public interface KangarooSocialMediaLinksFragmentBottomSheetSubcomponent extends AndroidInjector<KangarooSocialMediaLinksFragmentBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KangarooSocialMediaLinksFragmentBottomSheet> {
        };
    }
}
