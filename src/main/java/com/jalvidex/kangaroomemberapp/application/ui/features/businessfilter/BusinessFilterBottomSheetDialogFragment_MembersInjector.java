/*
 * Supplies a BusinessFilterBottomSheetDialogFragment with its Android injector and view-model
 * factory. Unlike the branches and gift-card injectors, this one owns the factory setter.
 * injectMembers hands the Android injector to the bottom-sheet base helper, then calls its own
 * static injectProviderFactory, which writes the instance's providerFactory field directly.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.businessfilter;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BusinessFilterBottomSheetDialogFragment_MembersInjector implements MembersInjector<BusinessFilterBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public BusinessFilterBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<BusinessFilterBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new BusinessFilterBottomSheetDialogFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(BusinessFilterBottomSheetDialogFragment instance) {
    DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory provider is resolved only here, so the fragment receives whatever the provider
    // returns at injection time.
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Public and static so other code can set the field without going through a provider. It assigns
   * whatever is passed, null included, and requires providerFactory to be accessible from this
   * package.
   */
  public static void injectProviderFactory(BusinessFilterBottomSheetDialogFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
