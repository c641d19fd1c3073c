/*
 * Registers how JalviDexFragment gets its members injected through dagger.android. The module
 * names one subcomponent, and its abstract binding puts that subcomponent's Factory into the
 * class-keyed map of AndroidInjector factories. The Factory builds a PerFragment-scoped
 * subcomponent that carries FeaturesViewModelsModule and KangarooViewModelsModule, and its inject
 * method fills the fragment's fields.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.JalviDexFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes the parent component able to create the subcomponent that injects JalviDexFragment.
 */
@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeJalviDexFragment.JalviDexFragmentSubcomponent
          .class
)
public abstract class FlavorBuilderModule_ContributeJalviDexFragment {
  /**
   * Private on an abstract class, so nothing outside can create or subclass the module; Dagger
   * only reads its declarations.
   */
  private FlavorBuilderModule_ContributeJalviDexFragment() {}

  /**
   * Injecting JalviDexFragment resolves through this entry; removing it leaves no factory
   * for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(JalviDexFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JalviDexFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface JalviDexFragmentSubcomponent
      extends AndroidInjector<JalviDexFragment> {
    // create receives the fragment and returns a new subcomponent that is bound to that instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JalviDexFragment> {}
  }
}
