/*
 * Injects the fields of ClaimVoucherDialog. injectMembers takes one dispatcher and one
 * ViewModelProviderFactory from the stored providers. It passes the dispatcher to the
 * DaggerDialogFragment injector helper and assigns the factory to the dialog's providerFactory
 * field. The instance must be non-null, because injectProviderFactory dereferences it.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ClaimVoucherDialog_MembersInjector implements MembersInjector<ClaimVoucherDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public ClaimVoucherDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<ClaimVoucherDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new ClaimVoucherDialog_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(ClaimVoucherDialog instance) {
    // The dialog-fragment helper is used here, so ClaimVoucherDialog must be assignable to the
    // type it accepts. Each injection asks both providers again.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Static, so other code can set providerFactory on a dialog without building an injector.
   */
  public static void injectProviderFactory(ClaimVoucherDialog instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
