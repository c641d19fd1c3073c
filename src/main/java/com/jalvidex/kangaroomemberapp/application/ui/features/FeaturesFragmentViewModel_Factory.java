/*
 * Builds FeaturesFragmentViewModel objects for Dagger. The constructor, or the static create
 * method, stores one Provider for each of the 39 dependencies: a SessionManager plus 38 objects
 * from the domain use-case package. get() then asks every stored Provider for its value and passes
 * the results, in a fixed order, to newInstance, which calls the view model's constructor. Nothing
 * is resolved when the factory is built, and each call to get() resolves all 39 dependencies again
 * and returns a new view model. The parameter order of the constructor, create and newInstance,
 * and the argument order of the get() call, must all follow the view model constructor's order.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features;

import com.jalvidex.kangaroomemberapp.application.services.SessionManager;
import com.jalvidex.kangaroomemberapp.domain.usecase.CacheMoneyTransferRequestUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.CheckInUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.ClaimCouponUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.ClaimVoucherUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.DepositGiftCardUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessBranchesUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessFromNetworkUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetCompletedRewardsUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetCountriesUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetDefaultBusinessUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetOfferListUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetPublicBusinessSettingsUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetRewardCompletionStatusUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetRewardProgressUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetSocialMediaUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetTierProgressUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserBusinessesUserCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserNotificationSettingsUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserProfileUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserTransactionHistoryUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.GetVouchersUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.ScanReceiptUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.MakeGiftCardPurchaseUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.MakePayPalPaymentUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.MatchCountryCodeUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.PostFbShare;
import com.jalvidex.kangaroomemberapp.domain.usecase.RecallGiftCardUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.RedeemRewardUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.RequestFirebaseTokenUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.SetUserNotificationSettingsUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.TransferGiftCardUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.TransferMoneyUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.TransferPointsUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.UpdateDefaultBusinessUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.UpdateUserPinUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.UpdateUserProfileUseCase;
import com.jalvidex.kangaroomemberapp.domain.usecase.UploadUserProfileImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked-conversion warnings for the whole class and has no runtime effect. The class
 * is final and implements Factory, so callers use it as a Provider of FeaturesFragmentViewModel
 * through get().
 */
@SuppressWarnings("unchecked")
public final class FeaturesFragmentViewModel_Factory implements Factory<FeaturesFragmentViewModel> {
  /**
   * Every field holds a Provider, not the dependency itself. A value is fetched only inside get(),
   * so creating this factory never builds a SessionManager or any use case, and the new view model
   * receives whatever each Provider returns on that call.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * getBusinessUseCaseProvider and getBusinessFromNetworkUseCaseProvider hold different types and
   * are fetched second and third; the view model receives both objects rather than one chosen
   * between them.
   */
  private final Provider<GetBusinessUseCase> getBusinessUseCaseProvider;

  private final Provider<GetBusinessFromNetworkUseCase> getBusinessFromNetworkUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * The providers from here through setUserNotificationSettingsUseCaseProvider are fetched inside
   * get() in this declaration order, at positions 5 to 7 of the argument list.
   */
  private final Provider<GetUserTransactionHistoryUseCase> getUserTransactionHistoryUseCaseProvider;

  private final Provider<GetUserNotificationSettingsUseCase> getUserNotificationSettingsUseCaseProvider;

  private final Provider<SetUserNotificationSettingsUseCase> setUserNotificationSettingsUseCaseProvider;

  private final Provider<GetBusinessBranchesUseCase> getBusinessBranchesUseCaseProvider;

  /**
   * The type is spelled GetUserBusinessesUserCase while the field is
   * getUserBusinessesUseCaseProvider, so a search by type must use the type's spelling.
   */
  private final Provider<GetUserBusinessesUserCase> getUserBusinessesUseCaseProvider;

  private final Provider<GetTierProgressUseCase> getTierProgressUseCaseProvider;

  /**
   * The three reward providers (completion status, completed rewards, progress) take positions 11
   * to 13. Each has its own type, so the Dagger graph needs a separate binding for each one before
   * it builds.
   */
  private final Provider<GetRewardCompletionStatusUseCase> getRewardCompletionStatusUseCaseProvider;

  private final Provider<GetCompletedRewardsUseCase> getCompletedRewardsUseCaseProvider;

  private final Provider<GetRewardProgressUseCase> getRewardProgressUseCaseProvider;

  private final Provider<GetOfferListUseCase> getOfferListUseCaseProvider;

  /**
   * The field name ends in UserCaseProvider although the type is UpdateUserProfileUseCase, and the
   * matching parameter of create and newInstance, updateUserProfileUserCase, keeps the same
   * spelling.
   */
  private final Provider<UpdateUserProfileUseCase> updateUserProfileUserCaseProvider;

  /**
   * Holds a Provider of UpdateUserPinUseCase under the name changeUserPinUseCaseProvider. Dagger
   * picks the binding by type, not by field name, so renaming the field changes nothing that is
   * injected.
   */
  private final Provider<UpdateUserPinUseCase> changeUserPinUseCaseProvider;

  private final Provider<UploadUserProfileImageUseCase> uploadUserProfileImageUseCaseProvider;

  /**
   * The coupon and voucher claim providers are positions 18 and 19. ClaimVoucherUseCase and
   * GetVouchersUseCase (position 38) are separate types and reach the view model as separate
   * arguments.
   */
  private final Provider<ClaimCouponUseCase> claimCouponUseCaseProvider;

  private final Provider<ClaimVoucherUseCase> claimVoucherUseCaseProvider;

  /**
   * The PayPal payment and gift card purchase providers sit at positions 20 and 21 of every
   * parameter list, and get() passes their values to newInstance in those same positions.
   */
  private final Provider<MakePayPalPaymentUseCase> makePayPalPaymentUseCaseProvider;

  private final Provider<MakeGiftCardPurchaseUseCase> makeGiftCardPurchaseUseCaseProvider;

  /**
   * The cached money-transfer request provider is position 22. The gift card, money and points
   * transfer providers follow at 23 to 25, and each is resolved from its own binding.
   */
  private final Provider<CacheMoneyTransferRequestUseCase> cacheMoneyTransferRequestUseCaseProvider;

  private final Provider<TransferGiftCardUseCase> transferGiftCardUseCaseProvider;

  private final Provider<TransferMoneyUseCase> transferMoneyUseCaseProvider;

  private final Provider<TransferPointsUseCase> transferPointsUseCaseProvider;

  /**
   * Named matchCurrentCountryCodeUseCaseProvider but typed Provider<MatchCountryCodeUseCase>; the
   * newInstance parameter keeps the field-style name.
   */
  private final Provider<MatchCountryCodeUseCase> matchCurrentCountryCodeUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  /**
   * The gift card deposit and recall providers are positions 28 and 29, right after
   * getCountriesUseCaseProvider at 27.
   */
  private final Provider<DepositGiftCardUseCase> depositGiftCardUseCaseProvider;

  private final Provider<RecallGiftCardUseCase> recallGiftCardUseCaseProvider;

  /**
   * The field spells FireBase with a capital B while the type spells Firebase; Java names are
   * case-sensitive, so each reference must match its own spelling exactly.
   */
  private final Provider<RequestFirebaseTokenUseCase> requestFireBaseTokenUseCaseProvider;

  private final Provider<GetSocialMediaUseCase> getSocialMediaUseCaseProvider;

  private final Provider<GetPublicBusinessSettingsUseCase> getPublicBusinessSettingsUseCaseProvider;

  /**
   * getDefaultBusinessUseCaseProvider and updateDefaultBusinessUseCaseProvider are positions 33
   * and 34, and get() resolves them one right after the other.
   */
  private final Provider<GetDefaultBusinessUseCase> getDefaultBusinessUseCaseProvider;

  private final Provider<UpdateDefaultBusinessUseCase> updateDefaultBusinessUseCaseProvider;

  private final Provider<PostFbShare> postFbShareProvider;

  /**
   * redeemRewardUseCaseProvider and checkInUseCaseProvider, at positions 36 and 37, follow
   * postFbShareProvider at 35.
   */
  private final Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider;

  private final Provider<CheckInUseCase> checkInUseCaseProvider;

  private final Provider<GetVouchersUseCase> getVouchersUseCaseProvider;

  /**
   * Last in every list, at position 39. A new view model dependency must be added to the fields,
   * the constructor, create, newInstance and the get() call, each time at the place that matches
   * the view model constructor.
   */
  private final Provider<ScanReceiptUseCase> scanReceiptUseCaseProvider;

  /**
   * Stores the 39 providers as given and calls none of them. No argument is checked for null, so a
   * null Provider shows up only as a NullPointerException when get() dereferences it.
   */
  public FeaturesFragmentViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<GetBusinessUseCase> getBusinessUseCaseProvider,
      Provider<GetBusinessFromNetworkUseCase> getBusinessFromNetworkUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetUserTransactionHistoryUseCase> getUserTransactionHistoryUseCaseProvider,
      Provider<GetUserNotificationSettingsUseCase> getUserNotificationSettingsUseCaseProvider,
      Provider<SetUserNotificationSettingsUseCase> setUserNotificationSettingsUseCaseProvider,
      Provider<GetBusinessBranchesUseCase> getBusinessBranchesUseCaseProvider,
      Provider<GetUserBusinessesUserCase> getUserBusinessesUseCaseProvider,
      Provider<GetTierProgressUseCase> getTierProgressUseCaseProvider,
      Provider<GetRewardCompletionStatusUseCase> getRewardCompletionStatusUseCaseProvider,
      Provider<GetCompletedRewardsUseCase> getCompletedRewardsUseCaseProvider,
      Provider<GetRewardProgressUseCase> getRewardProgressUseCaseProvider,
      Provider<GetOfferListUseCase> getOfferListUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUserCaseProvider,
      Provider<UpdateUserPinUseCase> changeUserPinUseCaseProvider,
      Provider<UploadUserProfileImageUseCase> uploadUserProfileImageUseCaseProvider,
      Provider<ClaimCouponUseCase> claimCouponUseCaseProvider,
      Provider<ClaimVoucherUseCase> claimVoucherUseCaseProvider,
      Provider<MakePayPalPaymentUseCase> makePayPalPaymentUseCaseProvider,
      Provider<MakeGiftCardPurchaseUseCase> makeGiftCardPurchaseUseCaseProvider,
      Provider<CacheMoneyTransferRequestUseCase> cacheMoneyTransferRequestUseCaseProvider,
      Provider<TransferGiftCardUseCase> transferGiftCardUseCaseProvider,
      Provider<TransferMoneyUseCase> transferMoneyUseCaseProvider,
      Provider<TransferPointsUseCase> transferPointsUseCaseProvider,
      Provider<MatchCountryCodeUseCase> matchCurrentCountryCodeUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<DepositGiftCardUseCase> depositGiftCardUseCaseProvider,
      Provider<RecallGiftCardUseCase> recallGiftCardUseCaseProvider,
      Provider<RequestFirebaseTokenUseCase> requestFireBaseTokenUseCaseProvider,
      Provider<GetSocialMediaUseCase> getSocialMediaUseCaseProvider,
      Provider<GetPublicBusinessSettingsUseCase> getPublicBusinessSettingsUseCaseProvider,
      Provider<GetDefaultBusinessUseCase> getDefaultBusinessUseCaseProvider,
      Provider<UpdateDefaultBusinessUseCase> updateDefaultBusinessUseCaseProvider,
      Provider<PostFbShare> postFbShareProvider,
      Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider,
      Provider<CheckInUseCase> checkInUseCaseProvider,
      Provider<GetVouchersUseCase> getVouchersUseCaseProvider,
      Provider<ScanReceiptUseCase> scanReceiptUseCaseProvider) {
    // The assignments of final fields can run in any order among themselves, but each field must
    // be assigned exactly once in this constructor, or the class will not compile.
    this.sessionManagerProvider = sessionManagerProvider;
    this.getBusinessUseCaseProvider = getBusinessUseCaseProvider;
    this.getBusinessFromNetworkUseCaseProvider = getBusinessFromNetworkUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getUserTransactionHistoryUseCaseProvider = getUserTransactionHistoryUseCaseProvider;
    this.getUserNotificationSettingsUseCaseProvider = getUserNotificationSettingsUseCaseProvider;
    this.setUserNotificationSettingsUseCaseProvider = setUserNotificationSettingsUseCaseProvider;
    this.getBusinessBranchesUseCaseProvider = getBusinessBranchesUseCaseProvider;
    this.getUserBusinessesUseCaseProvider = getUserBusinessesUseCaseProvider;
    this.getTierProgressUseCaseProvider = getTierProgressUseCaseProvider;
    this.getRewardCompletionStatusUseCaseProvider = getRewardCompletionStatusUseCaseProvider;
    this.getCompletedRewardsUseCaseProvider = getCompletedRewardsUseCaseProvider;
    this.getRewardProgressUseCaseProvider = getRewardProgressUseCaseProvider;
    this.getOfferListUseCaseProvider = getOfferListUseCaseProvider;
    this.updateUserProfileUserCaseProvider = updateUserProfileUserCaseProvider;
    this.changeUserPinUseCaseProvider = changeUserPinUseCaseProvider;
    this.uploadUserProfileImageUseCaseProvider = uploadUserProfileImageUseCaseProvider;
    this.claimCouponUseCaseProvider = claimCouponUseCaseProvider;
    this.claimVoucherUseCaseProvider = claimVoucherUseCaseProvider;
    this.makePayPalPaymentUseCaseProvider = makePayPalPaymentUseCaseProvider;
    this.makeGiftCardPurchaseUseCaseProvider = makeGiftCardPurchaseUseCaseProvider;
    this.cacheMoneyTransferRequestUseCaseProvider = cacheMoneyTransferRequestUseCaseProvider;
    this.transferGiftCardUseCaseProvider = transferGiftCardUseCaseProvider;
    this.transferMoneyUseCaseProvider = transferMoneyUseCaseProvider;
    this.transferPointsUseCaseProvider = transferPointsUseCaseProvider;
    this.matchCurrentCountryCodeUseCaseProvider = matchCurrentCountryCodeUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.depositGiftCardUseCaseProvider = depositGiftCardUseCaseProvider;
    this.recallGiftCardUseCaseProvider = recallGiftCardUseCaseProvider;
    this.requestFireBaseTokenUseCaseProvider = requestFireBaseTokenUseCaseProvider;
    this.getSocialMediaUseCaseProvider = getSocialMediaUseCaseProvider;
    this.getPublicBusinessSettingsUseCaseProvider = getPublicBusinessSettingsUseCaseProvider;
    this.getDefaultBusinessUseCaseProvider = getDefaultBusinessUseCaseProvider;
    this.updateDefaultBusinessUseCaseProvider = updateDefaultBusinessUseCaseProvider;
    this.postFbShareProvider = postFbShareProvider;
    this.redeemRewardUseCaseProvider = redeemRewardUseCaseProvider;
    this.checkInUseCaseProvider = checkInUseCaseProvider;
    this.getVouchersUseCaseProvider = getVouchersUseCaseProvider;
    this.scanReceiptUseCaseProvider = scanReceiptUseCaseProvider;
  }

  /**
   * Implements Provider.get() for the Factory by reading each of the 39 providers once, in field
   * order, and handing the results to newInstance. A second call fetches all 39 again and builds a
   * separate view model; whether two view models share use-case objects depends only on what each
   * Provider returns.
   */
  @Override
  public FeaturesFragmentViewModel get() {
    // Java evaluates arguments left to right, so sessionManagerProvider.get() runs first and
    // scanReceiptUseCaseProvider.get() runs last. If any get() throws, the providers after it are
    // not called and no view model is built; for example, a failure in the twentieth,
    // makePayPalPaymentUseCaseProvider, leaves the last 19 untouched.
    return newInstance(sessionManagerProvider.get(), getBusinessUseCaseProvider.get(), getBusinessFromNetworkUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getUserTransactionHistoryUseCaseProvider.get(), getUserNotificationSettingsUseCaseProvider.get(), setUserNotificationSettingsUseCaseProvider.get(), getBusinessBranchesUseCaseProvider.get(), getUserBusinessesUseCaseProvider.get(), getTierProgressUseCaseProvider.get(), getRewardCompletionStatusUseCaseProvider.get(), getCompletedRewardsUseCaseProvider.get(), getRewardProgressUseCaseProvider.get(), getOfferListUseCaseProvider.get(), updateUserProfileUserCaseProvider.get(), changeUserPinUseCaseProvider.get(), uploadUserProfileImageUseCaseProvider.get(), claimCouponUseCaseProvider.get(), claimVoucherUseCaseProvider.get(), makePayPalPaymentUseCaseProvider.get(), makeGiftCardPurchaseUseCaseProvider.get(), cacheMoneyTransferRequestUseCaseProvider.get(), transferGiftCardUseCaseProvider.get(), transferMoneyUseCaseProvider.get(), transferPointsUseCaseProvider.get(), matchCurrentCountryCodeUseCaseProvider.get(), getCountriesUseCaseProvider.get(), depositGiftCardUseCaseProvider.get(), recallGiftCardUseCaseProvider.get(), requestFireBaseTokenUseCaseProvider.get(), getSocialMediaUseCaseProvider.get(), getPublicBusinessSettingsUseCaseProvider.get(), getDefaultBusinessUseCaseProvider.get(), updateDefaultBusinessUseCaseProvider.get(), postFbShareProvider.get(), redeemRewardUseCaseProvider.get(), checkInUseCaseProvider.get(), getVouchersUseCaseProvider.get(), scanReceiptUseCaseProvider.get());
  }

  /**
   * Static entry point that passes the same 39 providers, in the same order, to the constructor.
   * It adds no caching or checks, so create(...) and a direct constructor call give equivalent
   * factories.
   */
  public static FeaturesFragmentViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetBusinessUseCase> getBusinessUseCaseProvider,
      Provider<GetBusinessFromNetworkUseCase> getBusinessFromNetworkUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetUserTransactionHistoryUseCase> getUserTransactionHistoryUseCaseProvider,
      Provider<GetUserNotificationSettingsUseCase> getUserNotificationSettingsUseCaseProvider,
      Provider<SetUserNotificationSettingsUseCase> setUserNotificationSettingsUseCaseProvider,
      Provider<GetBusinessBranchesUseCase> getBusinessBranchesUseCaseProvider,
      Provider<GetUserBusinessesUserCase> getUserBusinessesUseCaseProvider,
      Provider<GetTierProgressUseCase> getTierProgressUseCaseProvider,
      Provider<GetRewardCompletionStatusUseCase> getRewardCompletionStatusUseCaseProvider,
      Provider<GetCompletedRewardsUseCase> getCompletedRewardsUseCaseProvider,
      Provider<GetRewardProgressUseCase> getRewardProgressUseCaseProvider,
      Provider<GetOfferListUseCase> getOfferListUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUserCaseProvider,
      Provider<UpdateUserPinUseCase> changeUserPinUseCaseProvider,
      Provider<UploadUserProfileImageUseCase> uploadUserProfileImageUseCaseProvider,
      Provider<ClaimCouponUseCase> claimCouponUseCaseProvider,
      Provider<ClaimVoucherUseCase> claimVoucherUseCaseProvider,
      Provider<MakePayPalPaymentUseCase> makePayPalPaymentUseCaseProvider,
      Provider<MakeGiftCardPurchaseUseCase> makeGiftCardPurchaseUseCaseProvider,
      Provider<CacheMoneyTransferRequestUseCase> cacheMoneyTransferRequestUseCaseProvider,
      Provider<TransferGiftCardUseCase> transferGiftCardUseCaseProvider,
      Provider<TransferMoneyUseCase> transferMoneyUseCaseProvider,
      Provider<TransferPointsUseCase> transferPointsUseCaseProvider,
      Provider<MatchCountryCodeUseCase> matchCurrentCountryCodeUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<DepositGiftCardUseCase> depositGiftCardUseCaseProvider,
      Provider<RecallGiftCardUseCase> recallGiftCardUseCaseProvider,
      Provider<RequestFirebaseTokenUseCase> requestFireBaseTokenUseCaseProvider,
      Provider<GetSocialMediaUseCase> getSocialMediaUseCaseProvider,
      Provider<GetPublicBusinessSettingsUseCase> getPublicBusinessSettingsUseCaseProvider,
      Provider<GetDefaultBusinessUseCase> getDefaultBusinessUseCaseProvider,
      Provider<UpdateDefaultBusinessUseCase> updateDefaultBusinessUseCaseProvider,
      Provider<PostFbShare> postFbShareProvider,
      Provider<RedeemRewardUseCase> redeemRewardUseCaseProvider,
      Provider<CheckInUseCase> checkInUseCaseProvider,
      Provider<GetVouchersUseCase> getVouchersUseCaseProvider,
      Provider<ScanReceiptUseCase> scanReceiptUseCaseProvider) {
    // Returns a new factory object on every call; two factories built from the same providers
    // share nothing except those providers.
    return new FeaturesFragmentViewModel_Factory(sessionManagerProvider, getBusinessUseCaseProvider, getBusinessFromNetworkUseCaseProvider, getUserProfileUseCaseProvider, getUserTransactionHistoryUseCaseProvider, getUserNotificationSettingsUseCaseProvider, setUserNotificationSettingsUseCaseProvider, getBusinessBranchesUseCaseProvider, getUserBusinessesUseCaseProvider, getTierProgressUseCaseProvider, getRewardCompletionStatusUseCaseProvider, getCompletedRewardsUseCaseProvider, getRewardProgressUseCaseProvider, getOfferListUseCaseProvider, updateUserProfileUserCaseProvider, changeUserPinUseCaseProvider, uploadUserProfileImageUseCaseProvider, claimCouponUseCaseProvider, claimVoucherUseCaseProvider, makePayPalPaymentUseCaseProvider, makeGiftCardPurchaseUseCaseProvider, cacheMoneyTransferRequestUseCaseProvider, transferGiftCardUseCaseProvider, transferMoneyUseCaseProvider, transferPointsUseCaseProvider, matchCurrentCountryCodeUseCaseProvider, getCountriesUseCaseProvider, depositGiftCardUseCaseProvider, recallGiftCardUseCaseProvider, requestFireBaseTokenUseCaseProvider, getSocialMediaUseCaseProvider, getPublicBusinessSettingsUseCaseProvider, getDefaultBusinessUseCaseProvider, updateDefaultBusinessUseCaseProvider, postFbShareProvider, redeemRewardUseCaseProvider, checkInUseCaseProvider, getVouchersUseCaseProvider, scanReceiptUseCaseProvider);
  }

  /**
   * Builds the view model straight from already-resolved objects, with no Provider involved. get()
   * uses it, and other code that already holds the 39 instances can call it directly; every
   * argument is passed through unchanged and unchecked.
   */
  public static FeaturesFragmentViewModel newInstance(SessionManager sessionManager,
      GetBusinessUseCase getBusinessUseCase,
      GetBusinessFromNetworkUseCase getBusinessFromNetworkUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      GetUserTransactionHistoryUseCase getUserTransactionHistoryUseCase,
      GetUserNotificationSettingsUseCase getUserNotificationSettingsUseCase,
      SetUserNotificationSettingsUseCase setUserNotificationSettingsUseCase,
      GetBusinessBranchesUseCase getBusinessBranchesUseCase,
      GetUserBusinessesUserCase getUserBusinessesUseCase,
      GetTierProgressUseCase getTierProgressUseCase,
      GetRewardCompletionStatusUseCase getRewardCompletionStatusUseCase,
      GetCompletedRewardsUseCase getCompletedRewardsUseCase,
      GetRewardProgressUseCase getRewardProgressUseCase,
      GetOfferListUseCase getOfferListUseCase,
      UpdateUserProfileUseCase updateUserProfileUserCase,
      UpdateUserPinUseCase changeUserPinUseCase,
      UploadUserProfileImageUseCase uploadUserProfileImageUseCase,
      ClaimCouponUseCase claimCouponUseCase, ClaimVoucherUseCase claimVoucherUseCase,
      MakePayPalPaymentUseCase makePayPalPaymentUseCase,
      MakeGiftCardPurchaseUseCase makeGiftCardPurchaseUseCase,
      CacheMoneyTransferRequestUseCase cacheMoneyTransferRequestUseCase,
      TransferGiftCardUseCase transferGiftCardUseCase,
      TransferMoneyUseCase transferMoneyUseCase, TransferPointsUseCase transferPointsUseCase,
      MatchCountryCodeUseCase matchCurrentCountryCodeUseCase,
      GetCountriesUseCase getCountriesUseCase,
      DepositGiftCardUseCase depositGiftCardUseCase, RecallGiftCardUseCase recallGiftCardUseCase,
      RequestFirebaseTokenUseCase requestFireBaseTokenUseCase,
      GetSocialMediaUseCase getSocialMediaUseCase,
      GetPublicBusinessSettingsUseCase getPublicBusinessSettingsUseCase,
      GetDefaultBusinessUseCase getDefaultBusinessUseCase,
      UpdateDefaultBusinessUseCase updateDefaultBusinessUseCase, PostFbShare postFbShare,
      RedeemRewardUseCase redeemRewardUseCase, CheckInUseCase checkInUseCase,
      GetVouchersUseCase getVouchersUseCase,
      ScanReceiptUseCase scanReceiptUseCase) {
    // The argument order here must equal the view model constructor's parameter order. Parameter
    // names play no part, so only positions and types tie the two lists together.
    return new FeaturesFragmentViewModel(sessionManager, getBusinessUseCase, getBusinessFromNetworkUseCase, getUserProfileUseCase, getUserTransactionHistoryUseCase, getUserNotificationSettingsUseCase, setUserNotificationSettingsUseCase, getBusinessBranchesUseCase, getUserBusinessesUseCase, getTierProgressUseCase, getRewardCompletionStatusUseCase, getCompletedRewardsUseCase, getRewardProgressUseCase, getOfferListUseCase, updateUserProfileUserCase, changeUserPinUseCase, uploadUserProfileImageUseCase, claimCouponUseCase, claimVoucherUseCase, makePayPalPaymentUseCase, makeGiftCardPurchaseUseCase, cacheMoneyTransferRequestUseCase, transferGiftCardUseCase, transferMoneyUseCase, transferPointsUseCase, matchCurrentCountryCodeUseCase, getCountriesUseCase, depositGiftCardUseCase, recallGiftCardUseCase, requestFireBaseTokenUseCase, getSocialMediaUseCase, getPublicBusinessSettingsUseCase, getDefaultBusinessUseCase, updateDefaultBusinessUseCase, postFbShare, redeemRewardUseCase, checkInUseCase, getVouchersUseCase, scanReceiptUseCase);
  }
}
