/*
 * Fills a KangarooFeaturesFragment's injectable members from two stored providers. Each
 * injectMembers call asks both providers for a value. It hands the Android injector to the
 * DaggerFragment helper first, then the view-model factory to the FeaturesFragment helper, so this
 * class only routes values and sets nothing itself.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class KangarooFeaturesFragment_MembersInjector implements MembersInjector<KangarooFeaturesFragment> {
  /**
   * Neither provider is called at construction; both are read only inside injectMembers, so each
   * fragment gets whatever the provider returns at its own injection time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooFeaturesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<KangarooFeaturesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooFeaturesFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(KangarooFeaturesFragment instance) {
    // Both values go through static helpers on other injectors because this class has no setter of
    // its own; the Android injector is set before the factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FeaturesFragment_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
  }
}
