/*
 * Injects a KangarooGiftCardsFragmentBottomSheet with an Android injector and a view-model factory
 * taken from two stored providers. injectMembers sets the Android injector through the
 * bottom-sheet base helper, then the factory through the GiftCardsFragmentBottomSheet helper. The
 * fields themselves sit behind those helpers, so this class only fetches and routes values.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.giftcards;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KangarooGiftCardsFragmentBottomSheet_MembersInjector implements MembersInjector<KangarooGiftCardsFragmentBottomSheet> {
  /**
   * Neither provider is called at construction; each is read once per injectMembers call, so every
   * newly injected fragment receives values current at its own injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooGiftCardsFragmentBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<KangarooGiftCardsFragmentBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooGiftCardsFragmentBottomSheet_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(KangarooGiftCardsFragmentBottomSheet instance) {
    DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    GiftCardsFragmentBottomSheet_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
  }
}
