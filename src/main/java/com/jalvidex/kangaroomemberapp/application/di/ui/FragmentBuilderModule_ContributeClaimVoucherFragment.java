/*
 * Sets up Dagger member injection for ClaimVoucherDialog. It declares a subcomponent that installs
 * only the feature view-model module and binds that subcomponent's factory into the class-keyed
 * injector map. Each injection of the dialog gets a fresh subcomponent.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.ClaimVoucherDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ContributeClaimVoucherFragment.ClaimVoucherDialogSubcomponent.class)
public abstract class FragmentBuilderModule_ContributeClaimVoucherFragment {
    private FragmentBuilderModule_ContributeClaimVoucherFragment() {}

    /**
     * Dagger supplies the factory itself, and a second factory bound under the same ClassKey is
     * rejected as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(ClaimVoucherDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClaimVoucherDialogSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = FeaturesViewModelsModule.class)
    public interface ClaimVoucherDialogSubcomponent extends AndroidInjector<ClaimVoucherDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClaimVoucherDialog> {
        }
    }
}
