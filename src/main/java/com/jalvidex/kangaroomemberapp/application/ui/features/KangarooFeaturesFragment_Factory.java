/*
 * Creates KangarooFeaturesFragment instances with a no-argument constructor, then fills in two
 * members, an Android injector and a ViewModelProviderFactory, from stored providers on each
 * get().
 */
package com.jalvidex.kangaroomemberapp.application.ui.features;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class KangarooFeaturesFragment_Factory implements Factory<KangarooFeaturesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooFeaturesFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  @Override
  public KangarooFeaturesFragment get() {
    // Members are set only after the constructor returns, so the fragment's constructor cannot use
    // either value; newInstance alone yields an uninjected fragment.
    KangarooFeaturesFragment instance = newInstance();
    // The injector member is set before the view-model factory, and each get() fetches both
    // providers again for the new fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FeaturesFragment_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
    return instance;
  }

  public static KangarooFeaturesFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooFeaturesFragment_Factory(androidInjectorProvider, providerFactoryProvider);
  }

  public static KangarooFeaturesFragment newInstance() {
    return new KangarooFeaturesFragment();
  }
}
