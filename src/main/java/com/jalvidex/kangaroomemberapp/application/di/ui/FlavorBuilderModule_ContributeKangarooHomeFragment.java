/*
 * Supplies dagger.android injection for KangarooHomeFragment. A class-keyed @Binds method places
 * the subcomponent Factory into the map of AndroidInjector factories. The resulting
 * PerFragment-scoped subcomponent installs FeaturesViewModelsModule and KangarooViewModelsModule
 * and injects the home fragment.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.home.KangarooHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeKangarooHomeFragment
          .KangarooHomeFragmentSubcomponent.class
)
public abstract class FlavorBuilderModule_ContributeKangarooHomeFragment {
  private FlavorBuilderModule_ContributeKangarooHomeFragment() {}

  /**
   * The entry is keyed to KangarooHomeFragment, so only that exact class is matched to this
   * factory through it.
   */
  @Binds
  @IntoMap
  @ClassKey(KangarooHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KangarooHomeFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface KangarooHomeFragmentSubcomponent
      extends AndroidInjector<KangarooHomeFragment> {
    // create binds the given home fragment into a fresh subcomponent and returns it for injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KangarooHomeFragment> {}
  }
}
