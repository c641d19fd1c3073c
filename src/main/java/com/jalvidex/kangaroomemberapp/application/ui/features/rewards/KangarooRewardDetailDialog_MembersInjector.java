/*
 * Fills the injected members of a KangarooRewardDetailDialog without setting any field itself. The
 * stored providers are read once per injectMembers call. The DispatchingAndroidInjector goes
 * through DaggerDialogFragment's member injector and the ViewModelProviderFactory through
 * ItemDetailDialog's, so the dialog is filled by the same setters those classes use.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.rewards;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;
import com.jalvidex.kangaroomemberapp.application.ui.features.global.ItemDetailDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class KangarooRewardDetailDialog_MembersInjector implements MembersInjector<KangarooRewardDetailDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooRewardDetailDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<KangarooRewardDetailDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooRewardDetailDialog_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(KangarooRewardDetailDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The providerFactory assignment happens inside ItemDetailDialog_MembersInjector, so renaming
    // that setter or changing its parameter types changes how this dialog is injected as well.
    ItemDetailDialog_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
  }
}
