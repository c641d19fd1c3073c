/*
 * Fills the injected members of a KangarooSocialMediaLinksFragmentBottomSheet by delegating to two
 * other member injectors. The constructor or create keeps the two providers. Each injectMembers
 * call reads both once, passing the DispatchingAndroidInjector to the app's own
 * DaggerBottomSheetDialogFragment injector and then the ViewModelProviderFactory to the
 * SocialMediaLinksFragmentBottomSheet injector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks;

import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory;
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KangarooSocialMediaLinksFragmentBottomSheet_MembersInjector implements MembersInjector<KangarooSocialMediaLinksFragmentBottomSheet> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public KangarooSocialMediaLinksFragmentBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<KangarooSocialMediaLinksFragmentBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new KangarooSocialMediaLinksFragmentBottomSheet_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(KangarooSocialMediaLinksFragmentBottomSheet instance) {
    // This setter comes from the app's ui.base.androidcomponents package rather than
    // dagger.android.support, so the Android injector is set the way that app class defines.
    DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Called by its full name; the static setter takes this bottom sheet as its instance argument.
    com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks.SocialMediaLinksFragmentBottomSheet_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
  }
}
