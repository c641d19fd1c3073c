/*
 * Injects VoucherDetailDialog by reusing other injectors. The android injector goes through the
 * DaggerDialogFragment helper, and providerFactory goes through ItemDetailDialog_MembersInjector.
 * There is no injectProviderFactory in this class, so the field write for this dialog lives in the
 * ItemDetailDialog injector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;
import com.jalvidex.kangaroomemberapp.application.ui.features.global.ItemDetailDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class VoucherDetailDialog_MembersInjector implements MembersInjector<VoucherDetailDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public VoucherDetailDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<VoucherDetailDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new VoucherDetailDialog_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(VoucherDetailDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The call accepts a VoucherDetailDialog, so the dialog must be assignable to that method's
    // parameter type. Changing how ItemDetailDialog_MembersInjector sets providerFactory changes
    // it for this dialog too.
    ItemDetailDialog_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
  }
}
