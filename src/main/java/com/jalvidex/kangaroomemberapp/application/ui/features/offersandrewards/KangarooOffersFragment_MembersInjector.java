/*
 * Wires KangarooOffersFragment with its android injector and its providerFactory. Two providers
 * are captured by the constructor or through create. injectMembers resolves them on each call,
 * sending the dispatcher to the DaggerFragment helper and the view model factory to
 * injectProviderFactory.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class KangarooOffersFragment_MembersInjector implements MembersInjector<KangarooOffersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooOffersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<KangarooOffersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooOffersFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(KangarooOffersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Both fields are replaced on each call and no earlier value is checked, so injecting twice
    // keeps only the latest results.
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Assigns directly, so it works on any KangarooOffersFragment the caller passes, whether or not
   * injectMembers ran first.
   */
  public static void injectProviderFactory(KangarooOffersFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
