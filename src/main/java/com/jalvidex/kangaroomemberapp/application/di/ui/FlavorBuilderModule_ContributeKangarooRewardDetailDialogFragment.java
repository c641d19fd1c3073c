/*
 * Registers dagger.android injection for KangarooRewardDetailDialog. Its binding maps that
 * dialog's class to the Factory of the nested subcomponent. The subcomponent is PerFragment-scoped
 * and installs FeaturesViewModelsModule and KangarooViewModelsModule, the same pair the sibling
 * modules use.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.rewards.KangarooRewardDetailDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeKangarooRewardDetailDialogFragment
          .KangarooRewardDetailDialogSubcomponent.class
)
public abstract class FlavorBuilderModule_ContributeKangarooRewardDetailDialogFragment {
  private FlavorBuilderModule_ContributeKangarooRewardDetailDialogFragment() {}

  /**
   * The key is KangarooRewardDetailDialog, so an instance of that exact class resolves to this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(KangarooRewardDetailDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KangarooRewardDetailDialogSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface KangarooRewardDetailDialogSubcomponent
      extends AndroidInjector<KangarooRewardDetailDialog> {
    // create takes the dialog instance and returns a new subcomponent whose inject method fills
    // the dialog's fields.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KangarooRewardDetailDialog> {}
  }
}
