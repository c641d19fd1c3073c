/*
 * Adds KangarooGiftCardsFragmentBottomSheet to dagger.android injection. Its @Binds entry maps the
 * bottom sheet's class to the nested subcomponent's Factory in the class-keyed factory map. The
 * subcomponent is PerFragment-scoped and gets its bindings from FeaturesViewModelsModule and
 * KangarooViewModelsModule.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui;

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.KangarooViewModelsModule;
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.KangarooGiftCardsFragmentBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FlavorBuilderModule_ContributeKangarooGiftCardsBottomSheetFragment
          .KangarooGiftCardsFragmentBottomSheetSubcomponent.class
)
public abstract class FlavorBuilderModule_ContributeKangarooGiftCardsBottomSheetFragment {
  private FlavorBuilderModule_ContributeKangarooGiftCardsBottomSheetFragment() {}

  /**
   * The ClassKey must name the exact class that is injected, because the lookup goes by class key.
   */
  @Binds
  @IntoMap
  @ClassKey(KangarooGiftCardsFragmentBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KangarooGiftCardsFragmentBottomSheetSubcomponent.Factory builder);

  /**
   * Both view-model modules are installed here, so anything they bind can be injected into the
   * gift cards bottom sheet; PerFragment bindings are held once per created subcomponent.
   */
  @PerFragment
  @Subcomponent(
    modules = {
      FeaturesViewModelsModule.class,
      KangarooViewModelsModule.class,
    }
  )
  public interface KangarooGiftCardsFragmentBottomSheetSubcomponent
      extends AndroidInjector<KangarooGiftCardsFragmentBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KangarooGiftCardsFragmentBottomSheet> {}
  }
}
