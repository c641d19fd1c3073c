/*
 * Fills the injected fields of a ScanReceiptFragment. injectMembers first sets the Android
 * injector through the DaggerDialogFragment injector, then sets the ViewModelProviderFactory. Each
 * value is taken from its Provider at the moment of the call.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.scanReceipt;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ScanReceiptFragment_MembersInjector implements MembersInjector<ScanReceiptFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public ScanReceiptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<ScanReceiptFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new ScanReceiptFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(ScanReceiptFragment instance) {
    // The base-class field is set before the fragment's own field. Both providers are read on
    // every injectMembers call, so their scoping decides whether instances are shared between
    // fragments.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * This static helper lets a component write the field directly. There is no null check, so a
   * null factory is stored as is.
   */
  public static void injectProviderFactory(ScanReceiptFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
