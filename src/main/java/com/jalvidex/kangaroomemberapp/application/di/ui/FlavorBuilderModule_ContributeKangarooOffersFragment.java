/*
 * Connects KangarooOffersFragment to dagger.android member injection. The @Binds method
 * contributes the nested subcomponent's Factory to the class-keyed factory map. The Factory
 * produces PerFragment-scoped subcomponents that install FeaturesViewModelsModule and
 * KangarooViewModelsModule.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.KangarooOffersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeKangarooOffersFragment.KangarooOffersFragmentSubcomponent.class
)
public abstract class FlavorBuilderModule_ContributeKangarooOffersFragment {
  private FlavorBuilderModule_ContributeKangarooOffersFragment() {}

  /**
   * The map entry is keyed by KangarooOffersFragment's class; this is how injecting that class
   * finds its factory.
   */
  @Binds
  @IntoMap
  @ClassKey(KangarooOffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KangarooOffersFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface KangarooOffersFragmentSubcomponent
      extends AndroidInjector<KangarooOffersFragment> {
    // create accepts the offers fragment and returns the subcomponent that will inject it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KangarooOffersFragment> {}
  }
}
