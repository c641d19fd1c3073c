/*
 * Hooks KangarooBranchesFragmentBottomSheet into dagger.android member injection. The binding adds
 * this module's subcomponent Factory to the multibound map under the bottom sheet's class. The
 * factory creates a PerFragment-scoped subcomponent that installs FeaturesViewModelsModule and
 * KangarooViewModelsModule and injects the bottom sheet from them.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.branches.KangarooBranchesFragmentBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeKangarooBranchesFragmentBottomSheet
          .KangarooBranchesFragmentBottomSheetSubcomponent.class
)
public abstract class FlavorBuilderModule_ContributeKangarooBranchesFragmentBottomSheet {
  private FlavorBuilderModule_ContributeKangarooBranchesFragmentBottomSheet() {}

  /**
   * The entry is keyed by the exact class, so only KangarooBranchesFragmentBottomSheet resolves to
   * this factory through it.
   */
  @Binds
  @IntoMap
  @ClassKey(KangarooBranchesFragmentBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KangarooBranchesFragmentBottomSheetSubcomponent.Factory builder);

  /**
   * dagger.android builds a fresh subcomponent for each injection, so PerFragment-scoped bindings
   * from the listed modules live once per injected bottom sheet.
   */
  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface KangarooBranchesFragmentBottomSheetSubcomponent
      extends AndroidInjector<KangarooBranchesFragmentBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KangarooBranchesFragmentBottomSheet> {}
  }
}
