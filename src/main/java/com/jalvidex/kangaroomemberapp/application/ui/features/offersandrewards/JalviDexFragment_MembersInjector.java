/*
 * JalviDexFragment receives two dependencies here: the dispatcher, which is passed on to
 * DaggerFragment_MembersInjector, and the ViewModelProviderFactory, which is written into
 * providerFactory. The constructor and create just hold the providers. injectMembers is the step
 * that reads them and applies both writes to one fragment instance.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of JalviDexFragment. Each provider is read once per
 * injection.
 */
public final class JalviDexFragment_MembersInjector implements MembersInjector<JalviDexFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read only inside injectMembers, and whatever it returns, including null, ends up in the
   * fragment's providerFactory.
   */
  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public JalviDexFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<JalviDexFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new JalviDexFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(JalviDexFragment instance) {
    // The android injector is set first, then providerFactory. Calling injectMembers again on the
    // same fragment overwrites both fields with fresh provider results.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Direct field write, so providerFactory must stay visible to this package in
   * JalviDexFragment. androidInjector is left untouched here.
   */
  public static void injectProviderFactory(JalviDexFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
