/*
 * Populates a KangarooBranchesFragmentBottomSheet with an Android injector and a view-model
 * factory drawn from two stored providers. injectMembers hands each value to a static helper on
 * another injector: the bottom-sheet base helper takes the Android injector, then the
 * BranchesFragmentBottomSheet helper takes the factory. Providers are queried on every call, so
 * injecting the same instance twice fetches both values again.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.branches;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KangarooBranchesFragmentBottomSheet_MembersInjector implements MembersInjector<KangarooBranchesFragmentBottomSheet> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooBranchesFragmentBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  /**
   * Equivalent to the constructor; the providers are kept unresolved until injectMembers runs.
   */
  public static MembersInjector<KangarooBranchesFragmentBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooBranchesFragmentBottomSheet_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(KangarooBranchesFragmentBottomSheet instance) {
    DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BranchesFragmentBottomSheet_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
  }
}
