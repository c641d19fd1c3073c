/*
 * Handles dagger.android injection of KangarooProductsFragment. One class-keyed binding places the
 * nested subcomponent's Factory into the multibound injector map. The subcomponent carries the
 * PerFragment scope and resolves dependencies from FeaturesViewModelsModule and
 * KangarooViewModelsModule.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.products.KangarooProductsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeKangarooProductsFragment
          .KangarooProductsFragmentSubcomponent.class
)
public abstract class FlavorBuilderModule_ContributeKangarooProductsFragment {
  /**
   * The private constructor, together with abstract, keeps the module from being created or
   * extended elsewhere.
   */
  private FlavorBuilderModule_ContributeKangarooProductsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KangarooProductsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KangarooProductsFragmentSubcomponent.Factory builder);

  /**
   * Every injection creates its own subcomponent, so PerFragment-scoped bindings from these
   * modules are shared only within one products fragment.
   */
  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface KangarooProductsFragmentSubcomponent
      extends AndroidInjector<KangarooProductsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KangarooProductsFragment> {}
  }
}
