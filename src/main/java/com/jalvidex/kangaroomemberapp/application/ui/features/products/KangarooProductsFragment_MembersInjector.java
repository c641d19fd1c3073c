/*
 * Fills the injected fields of a KangarooProductsFragment from two Dagger providers. The
 * constructor or create stores the providers and reads neither. Each injectMembers call then asks
 * both for a value, writing the DispatchingAndroidInjector through DaggerFragment's own member
 * injector before writing the ViewModelProviderFactory into the fragment's providerFactory field.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class KangarooProductsFragment_MembersInjector implements MembersInjector<KangarooProductsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooProductsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<KangarooProductsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooProductsFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(KangarooProductsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Static so a caller that already holds a factory can set the field without a provider. It
   * assigns providerFactory directly, so that field must stay non-private and visible to this
   * package.
   */
  public static void injectProviderFactory(KangarooProductsFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
