/*
 * Holds the member's business, balance, reward, offer and country state for the feature screens,
 * and exposes it through LiveData holders that those screens observe. Most calls launch a
 * coroutine in viewModelScope that collects a use-case flow and maps each Result to a post on one
 * holder. Some flows are collected by helper classes given this ViewModel, and others by extension
 * functions imported under collect-prefixed aliases. Loading starts at fetchMasterBusiness, which
 * resolves the conglomerate id and hands it to fetchDefaultBusiness. updateUserBusinessData then
 * copies one user-business model into the plain fields, so those fields reflect the last model
 * passed in. Many methods only post a value, so one screen can signal another through this shared
 * instance.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.application.utils.SingleLiveEvent
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveEvent
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserPayPalPaymentModel
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooDefaultBusinessResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPostFbShareResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.QRCheckInRequestResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.ScanReceiptResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.base.Result.Error
import com.jalvidex.kangaroomemberapp.domain.base.Result.Loading
import com.jalvidex.kangaroomemberapp.domain.base.Result.Success
import com.jalvidex.kangaroomemberapp.domain.base.Result.Unauthorized
import com.jalvidex.kangaroomemberapp.domain.model.BusinessType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardPurchaseResponseModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationSettingsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaListModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import com.jalvidex.kangaroomemberapp.domain.model.PlaceholderUserBusiness
import com.jalvidex.kangaroomemberapp.domain.model.TierStatus
import com.jalvidex.kangaroomemberapp.domain.usecase.CacheMoneyTransferRequestUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.CheckInUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.ClaimCouponUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.ClaimVoucherUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.DepositGiftCardUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessBranchesUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessFromNetworkUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetBusinessUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetCompletedRewardsUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetCountriesUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetDefaultBusinessUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetOfferListUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetPublicBusinessSettingsUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetRewardCompletionStatusUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetRewardProgressUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetSocialMediaUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetTierProgressUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserBusinessesUserCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserNotificationSettingsUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserProfileUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetUserTransactionHistoryUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetVouchersUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.MakeGiftCardPurchaseUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.MakePayPalPaymentUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.MatchCountryCodeUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.PostFbShare
import com.jalvidex.kangaroomemberapp.domain.usecase.RecallGiftCardUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.RedeemRewardUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.RequestFirebaseTokenUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.ScanReceiptUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.SetUserNotificationSettingsUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.TransferGiftCardUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.TransferMoneyUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.TransferPointsUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.UpdateDefaultBusinessUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.UpdateUserPinUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.UpdateUserProfileUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.UploadUserProfileImageUseCase

// The extension files beside this class collect the use cases' flows under the members' own
// names; a member always wins over an extension, so the members reach them under these names.
import com.jalvidex.kangaroomemberapp.application.ui.features.changeUserPin as collectChangeUserPin
import com.jalvidex.kangaroomemberapp.application.ui.features.checkIn as collectCheckIn
import com.jalvidex.kangaroomemberapp.application.ui.features.claimCoupon as collectClaimCoupon
import com.jalvidex.kangaroomemberapp.application.ui.features.depositGiftCard as collectDepositGiftCard
import com.jalvidex.kangaroomemberapp.application.ui.features.fetchBusinessBranches as collectBusinessBranches
import com.jalvidex.kangaroomemberapp.application.ui.features.recallGiftCard as collectRecallGiftCard
import com.jalvidex.kangaroomemberapp.application.ui.features.redeemCoupon as collectRedeemCoupon
import com.jalvidex.kangaroomemberapp.application.ui.features.redeemReward as collectRedeemReward
import com.jalvidex.kangaroomemberapp.application.ui.features.refreshBusinessListFromNetwork as collectBusinessListFromNetwork
import com.jalvidex.kangaroomemberapp.application.ui.features.saveNotificationSettings as collectNotificationSettingsSave

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * This ViewModel holds the business and user-business state shared by the feature screens. Work
 * started in viewModelScope is cancelled when the ViewModel is cleared. Values set with setValue
 * or a direct assignment must be written on the main thread.
 * Each feature call launches its own coroutine in viewModelScope, so collection is cancelled when
 * this ViewModel is cleared; calling a method again starts a second collector alongside the first.
 */
class FeaturesFragmentViewModel @Inject constructor(
    internal val sessionManager: SessionManager,
    internal val getBusinessUseCase: GetBusinessUseCase,
    internal val getBusinessFromNetworkUseCase: GetBusinessFromNetworkUseCase,
    internal val getUserProfileUseCase: GetUserProfileUseCase,
    private val getUserTransactionHistoryUseCase: GetUserTransactionHistoryUseCase,
    private val getUserNotificationSettingsUseCase: GetUserNotificationSettingsUseCase,
    internal val setUserNotificationSettingsUseCase: SetUserNotificationSettingsUseCase,
    internal val getBusinessBranchesUseCase: GetBusinessBranchesUseCase,
    internal val getUserBusinessesUseCase: GetUserBusinessesUserCase,
    private val getTierProgressUseCase: GetTierProgressUseCase,
    private val getRewardCompletionStatusUseCase: GetRewardCompletionStatusUseCase,
    private val getCompletedRewardsUseCase: GetCompletedRewardsUseCase,
    private val getRewardProgressUseCase: GetRewardProgressUseCase,
    private val getOfferListUseCase: GetOfferListUseCase,
    internal val updateUserProfileUserCase: UpdateUserProfileUseCase,
    internal val changeUserPinUseCase: UpdateUserPinUseCase,
    internal val uploadUserProfileImageUseCase: UploadUserProfileImageUseCase,
    internal val claimCouponUseCase: ClaimCouponUseCase,
    internal val claimVoucherUseCase: ClaimVoucherUseCase,
    private val makePayPalPaymentUseCase: MakePayPalPaymentUseCase,
    private val makeGiftCardPurchaseUseCase: MakeGiftCardPurchaseUseCase,
    private val cacheMoneyTransferRequestUseCase: CacheMoneyTransferRequestUseCase,
    internal val transferGiftCardUseCase: TransferGiftCardUseCase,
    internal val transferMoneyUseCase: TransferMoneyUseCase,
    internal val transferPointsUseCase: TransferPointsUseCase,
    private val matchCurrentCountryCodeUseCase: MatchCountryCodeUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    internal val depositGiftCardUseCase: DepositGiftCardUseCase,
    internal val recallGiftCardUseCase: RecallGiftCardUseCase,
    private val requestFireBaseTokenUseCase: RequestFirebaseTokenUseCase,
    internal val getSocialMediaUseCase: GetSocialMediaUseCase,
    private val getPublicBusinessSettingsUseCase: GetPublicBusinessSettingsUseCase,
    internal val getDefaultBusinessUseCase: GetDefaultBusinessUseCase,
    internal val updateDefaultBusinessUseCase: UpdateDefaultBusinessUseCase,
    private val postFbShare: PostFbShare,
    internal val redeemRewardUseCase: RedeemRewardUseCase,
    internal val checkInUseCase: CheckInUseCase,
    private val getVouchersUseCase: GetVouchersUseCase,
    private val scanReceiptUseCase: ScanReceiptUseCase,
) : ViewModel() {

    // Stays null until it is assigned. While it is null, collectBusinesses starts no branch load
    // and switchBusiness finds no business to switch to.
    var businessList: List<KangarooBusinessModel>? = null
    // This is lateinit, so reading it before the first updateUserBusinessData call throws
    // UninitializedPropertyAccessException.
    lateinit var userBusiness: KangarooUserBusinessModel
    // This and the next two fields are copied from the model by updateUserBusinessData. They keep
    // their zero defaults until that first call.
    var userPointBalance: Long = 0
    var userCreditBalance: Double = 0.0
    var userReferrerReward: Int = 0
    // Written by cacheMoneyTransferRequest and read by the no-argument transferMoney. A later
    // cacheMoneyTransferRequest call replaces the earlier request.
    var cachedMoneyTransferRequest: KangarooTransferMoneyModel? = null

    // ViewModel LiveData
    val userProfileObservable = MutableLiveData<KangarooUserModel>()
    val userProfileImageObservable = MutableLiveData<String>()
    // Receives session-expiry text and the exception messages from the offer and country
    // collectors.
    val userDataErrorObservable = SingleLiveEvent<String>()
    val changeUserPinObservable = SingleLiveEvent<Boolean> ()
    val userProfileImageLoadingObservable = MutableLiveData<Boolean>()
    // Receives the conglomerate id from either path of fetchMasterBusiness.
    val conglomerateBusinessIdObservable = SingleLiveEvent<String>()
    val activeBusinessObservable = MutableLiveData<KangarooBusinessModel>()
    // Starts as SINGLE, and no code in this class changes it.
    val businessTypeObservable = MutableLiveData(BusinessType.SINGLE)
    val userBusinessObservable = MutableLiveData<KangarooUserBusinessModel>()
    // Set to true when fetchMasterBusiness starts. Only updateUserBusinessData sets it back to
    // false.
    val userBusinessLoadingStateObservable = MutableLiveData<Boolean>()
    val branchesObservable = MutableLiveData<List<KangarooBranchModel>>()
    // switchBusiness posts success here before either of its coroutines runs, so observers hear of
    // the switch before the new data arrives.
    val switchBusinessObservable = StateLiveEvent<Unit>()
    val socialMediaLinkListObservable = MutableLiveData<List<KangarooSocialMediaListModel>>()
    val userSuccessfulPayPalPaymentObservable = SingleLiveEvent<KangarooUserPayPalPaymentModel>()
    val offerActionObservable = MutableLiveData<KangarooOfferModel>()
    val giftCardActionObservable = SingleLiveEvent<KangarooTransferMessageModel>()
    val giftCardDeliveryEvent = StateLiveEvent<Unit>()
    val moneyTransferDeliveryEvent = StateLiveEvent<Unit>()
    val pointsTransferDeliveryEvent = StateLiveEvent<Unit>()
    // Declared var, so the holder itself can be replaced. Observers attached to the old instance
    // would then stop receiving tier updates.
    var tierStatusObservable = MutableLiveData<TierStatus>()
    val nextRewardObservable = MutableLiveData<KangarooRewardModel>()
    val signOutRequestedObservable = MutableLiveData<Boolean>()
    val drawerCloseRequestedObservable = MutableLiveData<Boolean>()
    val drawerOpenedObservable = MutableLiveData<Boolean>()
    val countriesListObservable = MutableLiveData<List<KangarooCountryModel>>()
    val currentCountryCodeObservable = MutableLiveData<KangarooCountryModel>()
    // The pair holds the shared URL first and the offer id second, matching the argument order of
    // requestFacebookShareDialog.
    val requestFacebookDialogEvent = SingleLiveEvent<Pair<String, String>>()
    val postFbShareObservable = SingleLiveEvent<String>()
    val userNotificationSettingsObservable = StateLiveEvent<List<KangarooNotificationSettingsModel>>()
    val userNotificationSettingsSavedObservable = StateLiveEvent<Unit>()
    val userTransactionListObservable = StateLiveData<List<KangarooInboxMessageModel>>()
    val redeemRewardObservable = StateLiveEvent<Unit>()
    val userPointsBalanceObservable = MutableLiveData<Long>()
    val scrollToTopRequestedLiveData = MutableLiveData<Unit>()

    // Check In Observables
    val checkInResponseLiveData = StateLiveEvent<QRCheckInRequestResponse?>()

    // Receipt Scan Observables
    val scanReceiptResponseLiveData = StateLiveEvent<ScanReceiptResponse>()

    // Transfers: the method picked for the transfer the feature host completes
    val activeTransferMethodObservable = MutableLiveData<TransferMethod>()

    // Default business of the conglomerate, and the state of loading the member's businesses
    var defaultBusiness: KangarooDefaultBusinessResponse? = null
    // Set to true only by fetchUserBusinesses, after collectBusinesses has returned.
    val businessesProcessedObservable = MutableLiveData<Boolean>()
    val errorMessageObservable = MutableLiveData<String>()

    // Coupons Observables
    val vouchersLiveData = StateLiveData<List<VoucherModel>>()
    val claimVoucherResponseLiveData = StateLiveEvent<Unit>()

    // Current user reward program information storage
    var userReferralLink = ""
    var userProfileImageUrl = ""
    // These lists are replaced, not edited, on every updateUserBusinessData call. Edits made to
    // one of them survive only until the next model arrives.
    var userRewardsList: MutableList<KangarooRewardModel> = mutableListOf()
    var userCompletedRewardList: MutableList<KangarooRewardModel> = mutableListOf()
    var userOfferList: MutableList<KangarooOfferModel> = mutableListOf()
    var userProductList: MutableList<KangarooProductModel> = mutableListOf()
    var branchesList: MutableList<KangarooBranchModel> = mutableListOf()
    var giftCardsList: MutableList<KangarooGiftCardModel> = mutableListOf()
    var userAlaCarteList: MutableList<KangarooProductModel> = mutableListOf()

    // broadcasts
    val offerClaimedBroadcastObservable = SingleLiveEvent<Unit>()
    // Carries the destination id passed to requestNavigation, wrapped as a success state.
    val navigationRequestObservable = StateLiveEvent<Int>()
    val successfulGiftCardPurchaseObservable = SingleLiveEvent<GiftCardPurchaseBroadcast>()
    val successfulTransferObservable = SingleLiveEvent<String>()
    val countrySelectedObservable = SingleLiveEvent<KangarooCountryModel>()
    val languageChangeRequestObservable = SingleLiveEvent<String>()
    val accountSaveObservable = SingleLiveEvent<String>()
    val offerSharedBroadcastObservable = SingleLiveEvent<OfferShareBroadcast>()
    val partnerRewardRedeemedObservable = SingleLiveEvent<Boolean>()
    val giftCardDepositBroadcastObservable = SingleLiveEvent<Boolean>()
    val pointsDepositBroadcastObservable = SingleLiveEvent<Boolean>()
    val voucherRedeemedBroadcastObservable = SingleLiveEvent<VoucherModel>()


    // Uses postValue, so it can be called from any thread. Posts made before the main thread runs
    // are merged into one delivery.
    fun scrollMainScreenToTop() {
        scrollToTopRequestedLiveData.postValue(Unit)
    }

    // Reads the holder on every access, so it returns null until updateBusinessData has received a
    // non-null business.
    val businessData: KangarooBusinessModel?
        get() = activeBusinessObservable.value

    // Returns null until getCountries succeeds or setCountryCode is called.
    fun getCurrentCountryCode(): KangarooCountryModel? {
        return currentCountryCodeObservable.value
    }

    // Example: when the session already holds an id such as "abc", the public-settings request is
    // skipped and "abc" goes straight to fetchDefaultBusiness. When the session holds no id, the
    // id comes from the public business settings and is saved, so later calls take the first path.
    fun fetchMasterBusiness() {
        viewModelScope.launch {
            userBusinessLoadingStateObservable.postValue(true)

            val businessId = sessionManager.getConglomerateBusinessId()

            // A null, empty or whitespace-only stored id all fall through to the network lookup.
            if (!businessId.isNullOrBlank()) {
                // fetchDefaultBusiness launches its own coroutine and returns at once. The id is
                // posted below without waiting for the default business to load.
                fetchDefaultBusiness(businessId)
                conglomerateBusinessIdObservable.postValue(businessId)
            } else {
                // Any result other than Success is only logged. In that case no id is posted or
                // saved, and no default-business load starts.
                when (val result = getPublicBusinessSettingsUseCase.execute()) {
                    is Success -> {
                        // The master id is read from the business nested inside the settings
                        // payload.
                        val masterBusinessId = result.data.data.business.id

                        conglomerateBusinessIdObservable.postValue(masterBusinessId)
                        // Saving the id here makes the next fetchMasterBusiness call skip the
                        // settings request.
                        sessionManager.saveConglomerateBusinessId(masterBusinessId)
                        fetchDefaultBusiness(masterBusinessId)
                    }

                    else -> Timber.d("error fetching master business id")
                }
            }
        }
    }

    /**
     * get the default business of the master business, then load the member's businesses
     */
    private fun fetchDefaultBusiness(masterBusinessId: String) {
        // Starts a separate coroutine, so a caller that is already running in viewModelScope does
        // not wait for this load to finish.
        viewModelScope.launch {
            FetchDefaultBusinessCoroutine(this@FeaturesFragmentViewModel, masterBusinessId).execute()
        }
    }

    private fun updateDefaultBusiness(conglomerateBusinessId: String, defaultBusinessId: String) {
        viewModelScope.launch {
            collectDefaultBusinessUpdate(conglomerateBusinessId, defaultBusinessId)
        }
    }

    fun refreshBusinessListFromNetwork() {
        viewModelScope.launch {
            collectBusinessListFromNetwork()
        }
    }

    // Unlike fetchUserBusinesses, this does not mark the businesses as processed when it finishes.
    fun fetchBusinesses(defaultBusinessId: String?) {
        viewModelScope.launch {
            collectBusinesses(defaultBusinessId)
        }
    }

    /**
     * Loads the member's businesses with the default business found by fetchDefaultBusiness as
     * the active one, then marks the businesses as processed.
     */
    suspend fun fetchUserBusinesses() {
        // A null defaultBusiness passes a null id to collectBusinesses.
        collectBusinesses(defaultBusiness?.default_business_id)
        // Runs only after collectBusinesses returns normally. If that call throws, the flag is
        // never set.
        businessesProcessedObservable.value = true
    }

    private suspend fun collectBusinesses(defaultBusinessId: String?) {
        // If no business has defaultBusinessId, or the id is null, the first business becomes
        // the active one. Branches are then loaded for the whole list.
        FetchBusinessesCoroutine(this, defaultBusinessId).execute()
        // businessList is read after execute returns, so branches load for whatever list is in
        // place at that moment.
        businessList?.let { fetchBusinessBranches(it) }
    }

    // Each call loads the member's data for the given business in a new coroutine. transferPoint
    // uses it to refresh balances.
    internal fun fetchUserBusiness(businessModel: KangarooBusinessModel) {
        viewModelScope.launch {
            FetchUserBusinessCoroutine(this@FeaturesFragmentViewModel, businessModel).execute()
        }
    }

    // Resets to the placeholder user business first, so screens stop showing the previous business
    // while the new one loads.
    fun switchBusiness(businessId: String) {
        // updateUserBusinessData also sets the balances to the placeholder's values and clears the
        // loading flag.
        updateUserBusinessData(PlaceholderUserBusiness.getEmptyUserBusiness())
        switchBusinessObservable.postSuccess(Unit)
        viewModelScope.launch {
            // The default-business update and the user-business fetch below run in separate
            // coroutines. Neither waits for the other, and they can finish in either order.
            sessionManager.getConglomerateBusinessId()?.let { conglomerateBusinessId ->
                collectDefaultBusinessUpdate(conglomerateBusinessId, businessId)
            }
        }
        // If the list is null or holds no business with this id, only the default-business update
        // runs, and the placeholder stays in place.
        businessList?.let { list ->
            list.find { it.id == businessId }?.let { business ->
                viewModelScope.launch {
                    // Calls the overload that takes the business model, inside a fresh coroutine.
                    switchBusiness(business)
                }
            }
        }
    }


    // Unlike most feature calls, this launches nothing itself and delegates straight to the
    // aliased extension.
    internal fun fetchBusinessBranches(businesses: List<KangarooBusinessModel>) {
        collectBusinessBranches(businesses)
    }

    // Also called after a successful profile image upload, so the profile is reloaded with the new
    // image.
    fun fetchUserProfile() {
        viewModelScope.launch {
            FetchUserProfileCoroutine(this@FeaturesFragmentViewModel).execute()
        }
    }

    // A null business is ignored, and the active business stays as it was. setValue requires the
    // main thread.
    internal fun updateBusinessData(business: KangarooBusinessModel?) {
        business?.let { activeBusinessObservable.setValue(it) }
    }

    // userBusinessObservable is updated through postValue, which delivers later, while
    // tierStatusObservable is set at once below. Observers can therefore see the new tier before
    // they see the new user business.
    internal fun updateUserBusinessData(userBusiness: KangarooUserBusinessModel) {
        userBusinessObservable.postValue(userBusiness)
        userBusinessLoadingStateObservable.postValue(false)

        // The first call here initializes the lateinit field.
        this.userBusiness = userBusiness

        userPointBalance = userBusiness.pointBalance

        userCreditBalance = userBusiness.creditBalance

        userReferralLink = userBusiness.referralLink

        userReferrerReward = userBusiness.referrerReward

        // toMutableList returns a new list, so editing these fields never changes the lists held
        // by the model.
        userRewardsList = userBusiness.rewardList.toMutableList()

        userOfferList = userBusiness.offerList.toMutableList()

        userProductList = userBusiness.productList.toMutableList()

        branchesList = userBusiness.branchList.toMutableList()

        giftCardsList = userBusiness.giftCardList.toMutableList()

        userAlaCarteList = userBusiness.aLaCarteList.toMutableList()

        // Derived from the same model through the use case, not copied from a field of it.
        userCompletedRewardList = getCompletedRewardsUseCase.execute(userBusiness).toMutableList()

        // A direct write, so this method must run on the main thread.
        this.tierStatusObservable.value = getTierProgressUseCase.execute(userBusiness)
    }

    // Computes the tier for any model passed in, without touching this ViewModel's state.
    fun getTierProgress(userBusiness: KangarooUserBusinessModel): TierStatus {
        return getTierProgressUseCase.execute(userBusiness)
    }

    fun updateUserProfile(
        firstName: String,
        lastName: String,
        birthday: String,
        language: String,
        gender: String
    ) {
        // Each call starts its own update coroutine, so two quick calls run two updates side by
        // side.
        viewModelScope.launch {
            collectUserProfileUpdate(firstName, lastName, birthday, language, gender)
        }
    }

    // Delegates without launching a coroutine. The member and the extension share a name, which is
    // why the alias is used.
    fun changeUserPin(pin: String) {
        collectChangeUserPin(pin)
    }

    // On Success, fetchUserProfile starts a separate reload. The loading flag is cleared when this
    // collection ends, which can be before that reload finishes.
    fun uploadUserProfileImage(imageFile: File) {
        viewModelScope.launch {
            uploadUserProfileImageUseCase.execute(imageFile).collect {
                when (it) {
                    is Loading -> userProfileImageLoadingObservable.postValue(true)
                    is Success -> fetchUserProfile()
                    is Unauthorized -> {
                        // Sets the expiry message before the sign-out request is posted.
                        userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                        signOutRequestedObservable.postValue(true)
                    }
                    is Result.OutcomeException -> Timber.d("error uploading user image")
                    else -> Unit
                }
            }
            // The spinner shown while uploading goes away whatever the outcome.
            userProfileImageLoadingObservable.postValue(false)
        }
    }

    // Uses the current value of userBusinessObservable. This is null before the first post, and it
    // can still be the previous model while a postValue is pending.
    fun checkRewardCompletionStatus(reward: KangarooRewardModel)
            = getRewardCompletionStatusUseCase.execute(reward, userBusinessObservable.value)

    /********************************* Offers ************************************************************************/
    fun getOffers(userBusiness: KangarooUserBusinessModel?,
                  business: KangarooBusinessModel) {
        // Only userOfferList is refreshed from the result. The other copied fields and
        // userBusinessObservable are left unchanged.
        viewModelScope.launch {
            getOfferListUseCase.execute(business,
                userBusiness).collect(offersCollector())
        }
    }

    // Success replaces userOfferList with a copy of the returned model's offers. Loading and other
    // results are ignored.
    private fun offersCollector() = FlowCollector<Result<KangarooUserBusinessModel>> {
        when (it) {
            is Success -> userOfferList = it.data.offerList.toMutableList()
            is Error -> userDataErrorObservable.value = it.exception.message
            else -> Unit
        }
    }

    // Delegates directly, like depositGiftCard below. Any coroutine launch happens inside the
    // aliased extension.
    fun claimCoupon(offerId: Int) {
        collectClaimCoupon(offerId)
    }

    fun depositGiftCard(depositId: Int) {
        collectDepositGiftCard(depositId)
    }

    // Unlike claimCoupon and depositGiftCard, the alias is called inside a coroutine launched
    // here.
    fun recallGiftCard(recallId: Int) {
        viewModelScope.launch {
            collectRecallGiftCard(recallId)
        }
    }

    /********************************* Payment *************************************************************************/
    fun makePayPalPayment(giftCard: KangarooGiftCardModel) {
        // This is the first step of a gift-card purchase. On success the payment model is posted,
        // and the screen then calls makeGiftCardPurchase.
        viewModelScope.launch {
            makePayPalPaymentUseCase.execute(giftCard).collect(makePayPalPaymentCollector())
        }
    }

    // userSuccessfulPayPalPaymentObservable receives a value only on Success. Failures are logged
    // and nothing is posted.
    private fun makePayPalPaymentCollector() = FlowCollector<Result<KangarooUserPayPalPaymentModel>> {
        when (it) {
            is Success -> userSuccessfulPayPalPaymentObservable.postValue(it.data)
            is Result.OutcomeException -> Timber.d("error with PayPal Api payment")
            else -> Unit
        }
    }

    // after making paypal payment perform actual gift card purchase
    fun makeGiftCardPurchase(giftCardId: Int, isSuccessful: Boolean, paymentId: String, payerId: String, token: String) {
        // Loading is posted before the coroutine starts, so observers switch to loading at once.
        giftCardDeliveryEvent.postLoading()
        viewModelScope.launch {
            makeGiftCardPurchaseUseCase.execute(giftCardId,
                isSuccessful,
                paymentId,
                payerId,
                token)
                .collect(makeGiftCardPurchaseCollector())
        }
    }

    // A failure whose exception has no message posts the localized unknown_error string.
    private fun makeGiftCardPurchaseCollector() = FlowCollector<Result<KangarooGiftCardPurchaseResponseModel>> {
        when (it) {
            is Success -> giftCardDeliveryEvent.postSuccess(Unit)
            is Result.OutcomeException -> giftCardDeliveryEvent.postError(
                it.exception.message ?: BaseApplication.applicationContext().getString(R.string.unknown_error))
            else -> Unit
        }
    }

    // Sends the request held by cachedMoneyTransferRequest, passed in by the no-argument
    // transferMoney.
    private fun transferGiftCard(transferRequest: KangarooTransferMoneyModel) {
        viewModelScope.launch {
            collectTransferGiftCard(transferRequest)
        }
    }

    // This overload sends a transfer built from the form fields. The no-argument overload sends
    // the cached gift-card request instead.
    fun transferMoney(
        isEmailTransfer: Boolean,
        isPhoneTransfer: Boolean,
        amount: Float,
        language: String,
        senderName: String,
        recipientName: String,
        recipientEmail: String,
        recipientPhone: String,
        countryCode: String
    ) {
        viewModelScope.launch {
            collectTransferMoney(isEmailTransfer, isPhoneTransfer, amount, language, senderName,
                    recipientName, recipientEmail, recipientPhone, countryCode)
        }
    }

    // Takes the same parameters as transferMoney but sends through the points collector.
    fun transferPoints(
        isEmailTransfer: Boolean,
        isPhoneTransfer: Boolean,
        amount: Float,
        language: String,
        senderName: String,
        recipientName: String,
        recipientEmail: String,
        recipientPhone: String,
        countryCode: String
    ) {
        viewModelScope.launch {
            collectTransferPoints(isEmailTransfer, isPhoneTransfer, amount, language, senderName,
                    recipientName, recipientEmail, recipientPhone, countryCode)
        }
    }

    /**
     * Sends the money (gift card) transfer cached by cacheMoneyTransferRequest. Nothing is sent
     * while no request is cached.
     */
    fun transferMoney() {
        cachedMoneyTransferRequest?.let { transferGiftCard(it) }
    }

    /**
     * After a points transfer the active business's user data is loaded again, so the balance
     * shows the points sent.
     */
    fun transferPoint() {
        // Does nothing while there is no active business.
        businessData?.let { fetchUserBusiness(it) }
    }

    fun cacheMoneyTransferRequest(amount: Float, giftCardId: Int, senderName: String,
                                  isPhoneTransfer: Boolean, isEmailTransfer: Boolean,
                                  recipientName: String, recipientEmail: String,
                                  recipientPhoneNumber: String, countryCode: String) {
        // When there is no active session, a null business id goes into the request. Each call
        // overwrites any earlier cached request.
        cachedMoneyTransferRequest = cacheMoneyTransferRequestUseCase.execute(amount,
                giftCardId, sessionManager.getActiveSession()?.activeBusinessId, senderName,
                isPhoneTransfer, isEmailTransfer, recipientName, recipientEmail,
                recipientPhoneNumber, countryCode)
    }

    /********************************* Countries ********************************************************************/
    fun getCountries() {
        // Each call starts a new collection. Every success replaces the list and the matched
        // country.
        viewModelScope.launch {
            getCountriesUseCase.execute().collect(countriesCollector())
        }
    }

    // On Success the list is set before matching, and the match overwrites any country chosen
    // earlier with setCountryCode.
    private fun countriesCollector() = FlowCollector<Result<List<KangarooCountryModel>>> {
        when (it) {
            is Success -> {
                countriesListObservable.value = it.data
                matchCurrentCountryCode(it.data)
            }
            is Error -> userDataErrorObservable.value = it.exception.message
            else -> Unit
        }
    }

    // Lets the member pick a country after the automatic match.
    fun setCountryCode(country: KangarooCountryModel) {
        currentCountryCodeObservable.setValue(country)
    }

    private fun matchCurrentCountryCode(countryList: List<KangarooCountryModel>) {
        currentCountryCodeObservable.setValue(matchCurrentCountryCodeUseCase.execute(countryList))
    }

    // Only ends the session. The holders and fields in this ViewModel keep their values.
    fun onUserSignOut() {
        sessionManager.endSession()
    }

    fun requestTokenFirebase() {
        requestFireBaseTokenUseCase.execute()
    }

    private fun fetchSocialMediaList(businessId: String) {
        viewModelScope.launch {
            FetchSocialMediaListCoroutine(this@FeaturesFragmentViewModel, businessId).execute()
        }
    }

    private fun getSocialMediaList() {
        viewModelScope.launch {
            getSocialMediaUseCase.getSocialMediaList()?.let {
                socialMediaLinkListObservable.value = it
            }
        }
    }

    /******************************* Facebook **********************************************************************/
    fun postFbShare(offerShareId: String, facebookId: String) {
        // Inside this method, postFbShare.execute resolves to the injected property, not to this
        // function.
        viewModelScope.launch {
            postFbShare.execute(offerShareId, facebookId).collect(postFbShareCollector())
        }
    }

    // Both outcomes post fixed text to the same holder, so observers can tell them apart only by
    // that text.
    private fun postFbShareCollector() = FlowCollector<Result<KangarooPostFbShareResponse>> {
        when (it) {
            // The reply has no body to read, so the member is told the share was recorded.
            is Success -> postFbShareObservable.value = "offer shared"
            is Result.OutcomeException -> postFbShareObservable.value = "error with posting FB share data"
            else -> Unit
        }
    }

    // postValue lets this be called from any thread.
    fun requestFacebookShareDialog(urlSharedByFacebook: String, offerIdSharedByFacebook: String) {
        requestFacebookDialogEvent.postValue(Pair(urlSharedByFacebook, offerIdSharedByFacebook))
    }

    fun requestDrawerClosure() {
        drawerCloseRequestedObservable.value = true
    }

    // Records the drawer's state as reported by the screen. Nothing in this class reads it.
    fun setDrawerState(isOpen: Boolean) {
        drawerOpenedObservable.value = isOpen
    }

    fun requestNavigation(destinationId: Int) {
        navigationRequestObservable.postSuccess(destinationId)
    }

    /******************************* Notification Settings **********************************************************************/
    fun getUserNotificationSettings() {
        // Loading results are ignored, so the holder shows only success or error.
        viewModelScope.launch {
            getUserNotificationSettingsUseCase.execute().collect(userNotificationSettingsCollector())
        }
    }

    private fun userNotificationSettingsCollector() = FlowCollector<Result<List<KangarooNotificationSettingsModel>>> {
        when (it) {
            is Success -> userNotificationSettingsObservable.postSuccess(it.data)
            is Error -> userNotificationSettingsObservable.postError(
                it.exception.message ?: BaseApplication.applicationContext().getString(R.string.unknown_error))
            else -> Unit
        }
    }

    // A null list launches nothing, and no saved event is posted.
    fun saveNotificationSettings(notificationSettingsList: List<KangarooNotificationSettingsModel>?) {
        notificationSettingsList?.let {
            viewModelScope.launch {
                collectNotificationSettingsSave(it)
            }
        }
    }

    /********************************* Transaction History ************************************************************/
    fun getTransactionHistory() {
        viewModelScope.launch {

            // The !! throws when no active business is set, so updateBusinessData must have
            // received a business before this is called.
            getUserTransactionHistoryUseCase.execute(activeBusinessObservable.value!!)
                .collect {
                    when (it) {
                        is Success -> userTransactionListObservable.postSuccess(it.data)
                        is Result.OutcomeException -> userTransactionListObservable.postError(
                            it.exception.message ?: BaseApplication.applicationContext().getString(R.string.unknown_error))
                        is Loading -> userTransactionListObservable.postLoading()
                        else -> Unit
                    }
                }
        }
    }

    // Passes the reward and branch ids unchanged to the aliased extension, in a new coroutine.
    fun redeemReward(rewardId: Int, branchId: String) {
        viewModelScope.launch {
            collectRedeemReward(rewardId, branchId)
        }
    }

    // A null branch id is passed through as-is, and no coroutine is launched here.
    fun checkIn(branchId: String?) {
        collectCheckIn(branchId)
    }

    /********************************* Receipt Scan *******************************************************************/
    fun scanReceipt(receiptData: String) {
        viewModelScope.launch {
            // Loading results are ignored. A failure with no message posts the localized
            // receipt_scann_error string.
            scanReceiptUseCase.execute(receiptData).collect {
                when (it) {
                    is Success -> scanReceiptResponseLiveData.postSuccess(it.data)
                    is Result.OutcomeException -> scanReceiptResponseLiveData.postError(
                        it.exception.message ?: BaseApplication.applicationContext().getString(R.string.receipt_scann_error))
                    else -> Unit
                }
            }
        }
    }

    // This and the following broadcast methods use postValue, so they can be called from any
    // thread. They change no other state.
    fun broadcastSuccessfulGiftCardPurchase(data: GiftCardPurchaseBroadcast) {
        successfulGiftCardPurchaseObservable.postValue(data)
    }

    fun broadcastSuccessfulTransfer(msg: String) {
        successfulTransferObservable.postValue(msg)
    }

    fun broadcastCountrySelected(country: KangarooCountryModel) {
        countrySelectedObservable.postValue(country)
    }

    // Posts the new language, then restarts the master-business load so business data is fetched
    // again.
    fun setLanguage(langCode: String) {
        languageChangeRequestObservable.postValue(langCode)
        fetchMasterBusiness()
    }

    fun broadcastAccountSave(updatedLangCode: String) {
        accountSaveObservable.postValue(updatedLangCode)
    }

    fun broadcastOfferShared(urlShared: String, offerId: String) {
        offerSharedBroadcastObservable.postValue(
            OfferShareBroadcast(urlShared, offerId)
        )
    }

    fun broadcastPartnerRewardRedeemed() {
        partnerRewardRedeemedObservable.postValue(true)
    }

    fun broadcastGiftCardDeposit() {
        giftCardDepositBroadcastObservable.postValue(true)

    }

    fun broadcastPointsDeposit() {
        pointsDepositBroadcastObservable.postValue(true)
    }

    // A null pin is passed through to the aliased extension unchanged.
    fun redeemCoupon(couponId: Int, offerId: Int, pin: String?) {
        viewModelScope.launch {
            collectRedeemCoupon(couponId, offerId, pin)
        }
    }

    /********************************* Vouchers **********************************************************************/
    fun getVouchers() {
        // update UI
        viewModelScope.launch {
            // Every emission is logged. Unlike most collectors here, an Error posts fixed text
            // rather than the exception message.
            getVouchersUseCase.execute().collect {
                Timber.d("updating coupon list")
                when(it) {
                    is Result.Success -> {
                        vouchersLiveData.postSuccess(it.data)
                    }
                    is Result.Error -> {
                        vouchersLiveData.postError("error retrieving coupons")
                    }
                    is Result.Loading -> {
                        vouchersLiveData.postLoading()
                    }
                    else -> {
                        // Results other than Success, Error and Loading, such as Unauthorized, are
                        // only logged, and the holder is not updated.
                        Timber.d("error retrieving coupons")
                    }
                }
            }
        }
    }

    // Uses postValue, so the redeemed voucher reaches observers on the main thread.
    fun broadcastVoucherRedeemed(coupon: VoucherModel) {
        voucherRedeemedBroadcastObservable.postValue(coupon)
    }

}
