/*
 * Sets the android injector and providerFactory fields on KangarooInboxFragment. The constructor
 * and create only keep the two providers. injectMembers reads each provider once, hands the
 * dispatcher to the DaggerFragment helper, then stores the view model provider factory through
 * injectProviderFactory. That method can also be called on its own to set just that field.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.inbox;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class KangarooInboxFragment_MembersInjector implements MembersInjector<KangarooInboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the ViewModelProviderFactory that the fragment will hold in providerFactory.
   */
  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooInboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<KangarooInboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooInboxFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(KangarooInboxFragment instance) {
    // The android injector is set before providerFactory, and the two writes touch separate
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(KangarooInboxFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
