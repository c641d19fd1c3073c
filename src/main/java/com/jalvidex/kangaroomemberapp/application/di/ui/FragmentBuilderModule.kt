/*
 * Registers forty fragment and dialog types with dagger.android, so that each receives field
 * injection through its own generated, PerFragment-scoped subcomponent. The view-model module a
 * subcomponent installs decides which bindings that fragment sees: authentication screens get
 * AuthenticationViewModelsModule, most feature screens get FeaturesViewModelsModule, and two
 * entries add NextOfferViewModelModule or InboxViewModelModule on top. Three entries install
 * nothing and rely only on the parent component. Each fragment instance gets a fresh subcomponent,
 * so scoped objects last as long as that fragment's injection graph and are not shared across
 * fragments.
 */
package com.jalvidex.kangaroomemberapp.application.di.ui

import com.jalvidex.kangaroomemberapp.application.di.scopes.PerFragment
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.AuthenticationViewModelsModule
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.FeaturesViewModelsModule
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.InboxViewModelModule
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.NextOfferViewModelModule
import com.jalvidex.kangaroomemberapp.application.ui.authentication.AuthenticationFragment
import com.jalvidex.kangaroomemberapp.application.ui.authentication.CountryListDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.authentication.LoginFragment
import com.jalvidex.kangaroomemberapp.application.ui.authentication.ResetPinDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.authentication.SignUpFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.account.AccountDetailFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.account.AccountEditFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.account.AccountEditFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.account.ChangePinDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.account.DatePickerDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.branches.BranchesFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.frequentbuyer.FrequentBuyerFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.GiftCardPurchaseDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.GiftCardsFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.home.AllMessagesBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.home.FullScreenWebViewDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.home.HomeFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.home.NextRewardFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragmentPager
import com.jalvidex.kangaroomemberapp.application.ui.features.inbox.InboxFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.ClaimVoucherDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.OfferDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.OffersFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.RewardDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.VoucherDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.products.ALaCarteDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.products.ProductDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.products.ProductsFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin.QRCheckInFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcode.QRCodeFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.scanReceipt.ScanReceiptFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.CommunicationSettingsFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.MainSettingsFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.SettingsDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.TransactionHistoryFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks.SocialMediaLinksFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.transfer.TransferDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.main.SplashScreenFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A fragment type may be contributed only once across all modules installed in the same component,
 * so adding one of these types again, here or in FlavorBuilderModule, makes Dagger report a
 * duplicate binding.
 */
@Module
abstract class FragmentBuilderModule {

    /**
     * Only AuthenticationViewModelsModule is installed here, so this fragment cannot inject
     * anything bound solely by FeaturesViewModelsModule; the login, sign-up and reset-pin entries
     * further down have the same limit.
     */
    @PerFragment
    @ContributesAndroidInjector(modules=[AuthenticationViewModelsModule::class])
    abstract fun contributeAuthenticationFragment(): AuthenticationFragment

    /**
     * No modules are listed, so this subcomponent adds no bindings of its own and the fragment can
     * inject only what the enclosing component already provides; the two web-view dialog entries
     * below work the same way.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeSplashScreenFragment(): SplashScreenFragment

    /**
     * Dagger keys the injector on the return type, not on the method name, so this entry serves
     * GiftCardPurchaseDialogFragment whatever the method is called; method names only need to be
     * unique within the class.
     */
    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributesPayPalWebViewFragment(): GiftCardPurchaseDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeWebViewDialogFragment(): WebViewDialogFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun contributeFullScreenWebViewDialogFragment(): FullScreenWebViewDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeInboxPagerFragment(): WebViewDialogFragmentPager

    /**
     * Both view-model modules are installed into this one subcomponent, so they must not bind any
     * key in common, or Dagger rejects the graph at build time.
     */
    @PerFragment
    @ContributesAndroidInjector(modules=[AuthenticationViewModelsModule::class,FeaturesViewModelsModule::class ])
    abstract fun contributeCountryListFragment(): CountryListDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeSettingsFragment(): SettingsDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeTransactionHistoryFragment(): TransactionHistoryFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeMainSettingsFragment(): MainSettingsFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeCommunicationSettingsFragment(): CommunicationSettingsFragment

    /**
     * This class has an entry separate from KangarooSocialMediaLinksFragmentBottomSheet in
     * FlavorBuilderModule. Even if one class extends the other, each still needs its own entry,
     * because lookup uses the exact runtime class.
     */
    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeSocialMediaLinksBottomSheetFragment(): SocialMediaLinksFragmentBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeFrequentBuyerBottomSheetFragment(): FrequentBuyerFragmentBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeGiftCardsBottomSheetFragment(): GiftCardsFragmentBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeLocationsBottomSheetFragment(): BranchesFragmentBottomSheet
    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeAccountDetailBottomSheetFragment(): AccountDetailFragmentBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeAccountEditBottomSheetFragment(): AccountEditFragmentBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeAccountEditFragment(): AccountEditFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeALaCarteDetailFragment(): ALaCarteDetailDialog

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeProductFragment(): ProductsFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeQRCheckInFragment(): QRCheckInFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeScanReceiptFragment(): ScanReceiptFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeClaimVoucherFragment(): ClaimVoucherDialog

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeVoucherDetailFragment(): VoucherDetailDialog

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeTransferFragment(): TransferDialogFragment

    /**
     * NextOfferViewModelModule is installed only here, so its bindings are reachable from this
     * fragment's graph and from no other fragment contributed by either builder module.
     */
    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class, NextOfferViewModelModule::class])
    abstract fun contributeNextRewardFragment(): NextRewardFragment

    /**
     * InboxViewModelModule is added on top of FeaturesViewModelsModule for this fragment only, so
     * a binding it provides cannot be injected into WebViewDialogFragmentPager or the home
     * screens, whose subcomponents lack it.
     */
    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class, InboxViewModelModule::class])
    abstract fun contributeHomeInboxFragment(): InboxFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeDateDialogFragment(): DatePickerDialog

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeProductDetailFragment(): ProductDetailDialog

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeAllMessagesFragment(): AllMessagesBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeAccountEditChangePinFragment(): ChangePinDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[AuthenticationViewModelsModule::class])
    abstract fun contributeLoginFragment(): LoginFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[AuthenticationViewModelsModule::class])
    abstract fun contributeSignUpFragment(): SignUpFragment

    /**
     * dagger.android injects dialog and bottom-sheet fragments the same way as ordinary ones.
     * Their injected fields are set only when the fragment calls the support injector, which
     * dagger.android expects in onAttach before any injected field is read.
     */
    @PerFragment
    @ContributesAndroidInjector(modules=[AuthenticationViewModelsModule::class])
    abstract fun contributeResetPinFragment(): ResetPinDialogFragment

    /**
     * HomeFragment gets only FeaturesViewModelsModule, while KangarooHomeFragment in
     * FlavorBuilderModule also gets KangarooViewModelsModule, so a view model bound only in that
     * second module can be injected into that class and not into this one.
     */
    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeHomeFragment(): HomeFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeFeaturesFragment(): FeaturesFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeOffersFragment(): OffersFragment

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeOfferDetailFragment(): OfferDetailDialog

    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeRewardDetailFragment(): RewardDetailDialog

    /**
     * Any scoped binding inside a module installed here must carry the same PerFragment scope or
     * be unscoped, because Dagger rejects a subcomponent that references bindings with a scope
     * other than its own.
     */
    @PerFragment
    @ContributesAndroidInjector(modules=[FeaturesViewModelsModule::class])
    abstract fun contributeQRCodeFragment(): QRCodeFragment
}
