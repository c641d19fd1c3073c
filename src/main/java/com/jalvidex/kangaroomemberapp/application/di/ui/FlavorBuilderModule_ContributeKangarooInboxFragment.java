/*
 * Enables dagger.android injection for KangarooInboxFragment. The module's binding maps the inbox
 * fragment's class to the Factory of its nested subcomponent. That subcomponent carries the
 * PerFragment scope and installs FeaturesViewModelsModule and KangarooViewModelsModule.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.inbox.KangarooInboxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeKangarooInboxFragment.KangarooInboxFragmentSubcomponent
          .class
)
public abstract class FlavorBuilderModule_ContributeKangarooInboxFragment {
  /**
   * Private on an abstract class, so the module is never instantiated or subclassed outside;
   * Dagger reads its declarations only.
   */
  private FlavorBuilderModule_ContributeKangarooInboxFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KangarooInboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KangarooInboxFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built per injection, so PerFragment-scoped bindings from the two modules
   * do not carry over between inbox fragment instances.
   */
  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface KangarooInboxFragmentSubcomponent
      extends AndroidInjector<KangarooInboxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KangarooInboxFragment> {}
  }
}
