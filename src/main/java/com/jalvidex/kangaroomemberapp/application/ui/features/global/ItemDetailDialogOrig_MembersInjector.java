/*
 * Injects an ItemDetailDialogOrig of any item type T with an Android injector and a view-model
 * factory. injectMembers passes the Android injector to the dialog-fragment base helper, then sets
 * providerFactory through its own static method. T is carried only for typing and neither field
 * depends on it, so the same pair of providers can be handed to create for dialogs of different T.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.global;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ItemDetailDialogOrig_MembersInjector<T> implements MembersInjector<ItemDetailDialogOrig<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public ItemDetailDialogOrig_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  /**
   * T is inferred at the call site, and the providers are stored unresolved until injection.
   */
  public static <T> MembersInjector<ItemDetailDialogOrig<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new ItemDetailDialogOrig_MembersInjector<T>(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(ItemDetailDialogOrig<T> instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no check; passing null leaves the dialog without a factory.
   */
  public static <T> void injectProviderFactory(ItemDetailDialogOrig<T> instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
