/*
 * Provides dagger.android member injection for KangarooFeaturesFragment. The class-keyed binding
 * contributes the nested subcomponent's Factory to the map of injector factories. Each
 * subcomponent it creates is PerFragment-scoped and draws on FeaturesViewModelsModule and
 * KangarooViewModelsModule.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooFeaturesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeKangarooFeaturesFragment
          .KangarooFeaturesFragmentSubcomponent.class
)
public abstract class FlavorBuilderModule_ContributeKangarooFeaturesFragment {
  private FlavorBuilderModule_ContributeKangarooFeaturesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KangarooFeaturesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KangarooFeaturesFragmentSubcomponent.Factory builder);

  /**
   * Each inject call gets its own subcomponent, so any binding scoped PerFragment in these modules
   * is shared only within one fragment instance.
   */
  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface KangarooFeaturesFragmentSubcomponent
      extends AndroidInjector<KangarooFeaturesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KangarooFeaturesFragment> {}
  }
}
