/*
 * Fills two fields of KangarooHomeFragment: its android injector and its providerFactory.
 * injectMembers reads each provider once per call and writes the results into the given fragment,
 * first through the DaggerFragment injector helper, then through injectProviderFactory. The
 * constructor and create only store the two providers, and nothing is read from them until
 * injection.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class KangarooHomeFragment_MembersInjector implements MembersInjector<KangarooHomeFragment> {
  /**
   * Supplies the dispatcher that DaggerFragment_MembersInjector sets as the fragment's android
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<KangarooHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooHomeFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(KangarooHomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null providerFactory is stored as it is.
   */
  public static void injectProviderFactory(KangarooHomeFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
