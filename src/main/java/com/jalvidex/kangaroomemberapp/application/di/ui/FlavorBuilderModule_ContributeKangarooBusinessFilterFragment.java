/*
 * Lets BusinessFilterBottomSheetDialogFragment receive injected members via dagger.android. A
 * single @Binds method maps the fragment's class to the Factory of the subcomponent declared in
 * the module annotation. That subcomponent is PerFragment-scoped, installs
 * FeaturesViewModelsModule and KangarooViewModelsModule, and supplies the dialog fragment's
 * dependencies.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.businessfilter.BusinessFilterBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeKangarooBusinessFilterFragment
          .BusinessFilterBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FlavorBuilderModule_ContributeKangarooBusinessFilterFragment {
  /**
   * A private constructor on this abstract module blocks both instantiation and outside
   * subclassing.
   */
  private FlavorBuilderModule_ContributeKangarooBusinessFilterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessFilterBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessFilterBottomSheetDialogFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface BusinessFilterBottomSheetDialogFragmentSubcomponent
      extends AndroidInjector<BusinessFilterBottomSheetDialogFragment> {
    // The Factory's create method takes the dialog fragment instance and yields its subcomponent,
    // which then injects that same instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessFilterBottomSheetDialogFragment> {}
  }
}
