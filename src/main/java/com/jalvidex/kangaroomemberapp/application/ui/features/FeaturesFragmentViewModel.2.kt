package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.application.utils.SingleLiveEvent
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveEvent
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserPayPalPaymentModel
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.QRCheckInRequestResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.base.Result.Error
import com.jalvidex.kangaroomemberapp.domain.base.Result.Loading
import com.jalvidex.kangaroomemberapp.domain.base.Result.Success
import com.jalvidex.kangaroomemberapp.domain.model.BusinessType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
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
import com.jalvidex.kangaroomemberapp.domain.usecase.SetUserNotificationSettingsUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.TransferGiftCardUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.TransferMoneyUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.TransferPointsUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.UpdateDefaultBusinessUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.UpdateUserPinUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.UpdateUserProfileUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.UploadUserProfileImageUseCase

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * This ViewModel holds the business and user-business state shared by the feature screens. Work
 * started in viewModelScope is cancelled when the ViewModel is cleared. Values set with setValue
 * or a direct assignment must be written on the main thread.
 */
class FeaturesFragmentViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val getBusinessUseCase: GetBusinessUseCase,
    private val getBusinessFromNetworkUseCase: GetBusinessFromNetworkUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getUserTransactionHistoryUseCase: GetUserTransactionHistoryUseCase,
    private val getUserNotificationSettingsUseCase: GetUserNotificationSettingsUseCase,
    private val setUserNotificationSettingsUseCase: SetUserNotificationSettingsUseCase,
    private val getBusinessBranchesUseCase: GetBusinessBranchesUseCase,
    private val getUserBusinessesUseCase: GetUserBusinessesUserCase,
    private val getTierProgressUseCase: GetTierProgressUseCase,
    private val getRewardCompletionStatusUseCase: GetRewardCompletionStatusUseCase,
    private val getCompletedRewardsUseCase: GetCompletedRewardsUseCase,
    private val getRewardProgressUseCase: GetRewardProgressUseCase,
    private val getOfferListUseCase: GetOfferListUseCase,
    private val updateUserProfileUserCase: UpdateUserProfileUseCase,
    private val changeUserPinUseCase: UpdateUserPinUseCase,
    private val uploadUserProfileImageUseCase: UploadUserProfileImageUseCase,
    private val claimCouponUseCase: ClaimCouponUseCase,
    private val claimVoucherUseCase: ClaimVoucherUseCase,
    private val makePayPalPaymentUseCase: MakePayPalPaymentUseCase,
    private val makeGiftCardPurchaseUseCase: MakeGiftCardPurchaseUseCase,
    private val cacheMoneyTransferRequestUseCase: CacheMoneyTransferRequestUseCase,
    private val transferGiftCardUseCase: TransferGiftCardUseCase,
    private val transferMoneyUseCase: TransferMoneyUseCase,
    private val transferPointsUseCase: TransferPointsUseCase,
    private val matchCurrentCountryCodeUseCase: MatchCountryCodeUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val depositGiftCardUseCase: DepositGiftCardUseCase,
    private val recallGiftCardUseCase: RecallGiftCardUseCase,
    private val requestFireBaseTokenUseCase: RequestFirebaseTokenUseCase,
    private val getSocialMediaUseCase: GetSocialMediaUseCase,
    private val getPublicBusinessSettingsUseCase: GetPublicBusinessSettingsUseCase,
    private val getDefaultBusinessUseCase: GetDefaultBusinessUseCase,
    private val updateDefaultBusinessUseCase: UpdateDefaultBusinessUseCase,
    private val postFbShare: PostFbShare,
    private val redeemRewardUseCase: RedeemRewardUseCase,
    private val checkInUseCase: CheckInUseCase,
    private val getVouchersUseCase: GetVouchersUseCase,
) : ViewModel() {

    // These balance and list fields copy the last user business given to updateUserBusinessData.
    // Until the first one arrives they keep their defaults of zero, empty, or null.
    var businessList: List<KangarooBusinessModel>? = null
    lateinit var userBusiness: KangarooUserBusinessModel
    var userPointBalance: Long = 0
    var userCreditBalance: Double = 0.0
    var userReferrerReward: Int = 0
    // This holds the last request built by cacheMoneyTransferRequest. It stays null until that is
    // called.
    var cachedMoneyTransferRequest: KangarooTransferMoneyModel? = null

    // ViewModel LiveData
    val userProfileObservable = MutableLiveData<KangarooUserModel>()
    val userProfileImageObservable = MutableLiveData<String>()
    val userDataErrorObservable = SingleLiveEvent<String>()
    // SingleLiveEvent fields carry one-off events. StateLiveEvent and StateLiveData fields carry
    // success, error or loading states.
    val changeUserPinObservable = SingleLiveEvent<Boolean> ()
    val userProfileImageLoadingObservable = MutableLiveData<Boolean>()
    val conglomerateBusinessIdObservable = SingleLiveEvent<String>()
    val activeBusinessObservable = MutableLiveData<KangarooBusinessModel>()
    val businessTypeObservable = MutableLiveData(BusinessType.SINGLE)
    val userBusinessObservable = MutableLiveData<KangarooUserBusinessModel>()
    val userBusinessLoadingStateObservable = MutableLiveData<Boolean>()
    val branchesObservable = MutableLiveData<List<KangarooBranchModel>>()
    val switchBusinessObservable = StateLiveEvent<Unit>()
    val socialMediaLinkListObservable = MutableLiveData<List<KangarooSocialMediaListModel>>()
    val userSuccessfulPayPalPaymentObservable = SingleLiveEvent<KangarooUserPayPalPaymentModel>()
    val offerActionObservable = MutableLiveData<KangarooOfferModel>()
    val giftCardActionObservable = SingleLiveEvent<KangarooTransferMessageModel>()
    val giftCardDeliveryEvent = StateLiveEvent<Unit>()
    val moneyTransferDeliveryEvent = StateLiveEvent<Unit>()
    val pointsTransferDeliveryEvent = StateLiveEvent<Unit>()
    var tierStatusObservable = MutableLiveData<TierStatus>()
    val nextRewardObservable = MutableLiveData<KangarooRewardModel>()
    val signOutRequestedObservable = MutableLiveData<Boolean>()
    val drawerCloseRequestedObservable = MutableLiveData<Boolean>()
    val drawerOpenedObservable = MutableLiveData<Boolean>()
    val countriesListObservable = MutableLiveData<List<KangarooCountryModel>>()
    val currentCountryCodeObservable = MutableLiveData<KangarooCountryModel>()
    val requestFacebookDialogEvent = SingleLiveEvent<Pair<String, String>>()
    val postFbShareObservable = SingleLiveEvent<String>()
    val userNotificationSettingsObservable = StateLiveEvent<List<KangarooNotificationSettingsModel>>()
    val userNotificationSettingsSavedObservable = StateLiveEvent<Unit>()
    val userTransactionListObservable = StateLiveData<List<KangarooInboxMessageModel>>()
    val redeemRewardObservable = StateLiveEvent<Unit>()
    val userPointsBalanceObservable = MutableLiveData<Long>()
    val scrollToTopRequestedLiveData = MutableLiveData<Unit>()

    // Check In Observables
    val checkInResponseLiveData = StateLiveEvent<QRCheckInRequestResponse>()

    // Coupons Observables
    val vouchersLiveData = StateLiveData<List<VoucherModel>>()
    val claimVoucherResponseLiveData = StateLiveEvent<Unit>()

    // Current user reward program information storage
    var userReferralLink = ""
    var userProfileImageUrl = ""
    // These lists are replaced with new copies on every user business update. Code holding a
    // reference to an old list will not see later data.
    var userRewardsList: MutableList<KangarooRewardModel> = mutableListOf()
    var userCompletedRewardList: MutableList<KangarooRewardModel> = mutableListOf()
    var userOfferList: MutableList<KangarooOfferModel> = mutableListOf()
    var userProductList: MutableList<KangarooProductModel> = mutableListOf()
    var branchesList: MutableList<KangarooBranchModel> = mutableListOf()
    var giftCardsList: MutableList<KangarooGiftCardModel> = mutableListOf()
    var userAlaCarteList: MutableList<KangarooProductModel> = mutableListOf()

    // broadcasts
    val offerClaimedBroadcastObservable = SingleLiveEvent<Unit>()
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

    fun scrollMainScreenToTop() {
        // postValue can be called from any thread. Several posts made before the main thread
        // dispatches collapse into the last one.
        scrollToTopRequestedLiveData.postValue(Unit)
    }

    fun getBusinessData(): KangarooBusinessModel? {
        return activeBusinessObservable.value
    }

    fun getCurrentCountryCode(): KangarooCountryModel? {
        return currentCountryCodeObservable.value
    }

    fun fetchMasterBusiness() {
        viewModelScope.launch {
            // The loading flag is reset to false only when a user business is finally delivered.
            // Any failure along this chain leaves it true.
            userBusinessLoadingStateObservable.postValue(true)

            val businessId = sessionManager.getConglomerateBusinessId()

            // A conglomerate id cached in the session skips the public-settings request. Blank or
            // null counts as not cached.
            if (!businessId.isNullOrBlank()) {
                fetchDefaultBusiness(businessId)
                conglomerateBusinessIdObservable.postValue(businessId)
            } else {
                when (val result = getPublicBusinessSettingsUseCase.execute()) {
                    is Success -> {
                        val masterBusinessId = result.data.data.business.id

                        // The id is posted before fetchDefaultBusiness starts, so it is queued
                        // before fetchBusinesses reads it.
                        conglomerateBusinessIdObservable.postValue(masterBusinessId)
                        // Saving the id here means the next call takes the cached branch above.
                        sessionManager.saveConglomerateBusinessId(masterBusinessId)
                        fetchDefaultBusiness(masterBusinessId)
                    }

                    else -> Timber.d("error fetching master business id")
                }
            }
        }
    }

    /**
     * get the master business from the network, then load its default business
     */
    private fun fetchDefaultBusiness(masterBusinessId: String) {
        viewModelScope.launch {
            when (val business = getBusinessFromNetworkUseCase.execute(masterBusinessId)) {
                is Success -> {
                    // The master business first becomes the active business. fetchBusinesses later
                    // replaces it with the default business if that one is found in the list.
                    activeBusinessObservable.postValue(business.data)
                    sessionManager.setActiveBusinessId(businessId = business.data.id)
                    getDefaultBusinessUseCase.execute(
                            masterBusinessId = masterBusinessId,
                            defaultBusinessResource = business.data.id
                    ).onEach { defaultBusinessResource ->
                        when (defaultBusinessResource) {
                            is Success ->
                                defaultBusinessResource.data?.let { fetchBusinesses(it) }

                            else -> Timber.d("error fetching default business id")
                        }
                    }.collect()
                }

                else -> Timber.d("error fetching master active business data")
            }
        }
    }

    // The session's active business id changes only when the update succeeds. On failure the
    // session keeps the previous id and the failure is only logged.
    private fun updateDefaultBusiness(conglomerateBusinessId: String, defaultBusinessId: String) {
        viewModelScope.launch {
            updateDefaultBusinessUseCase.execute(
                masterBusinessId = conglomerateBusinessId,
                defaultBusinessId = defaultBusinessId
            ).onEach {
                when (it) {
                    is Success -> sessionManager.setActiveBusinessId(businessId = defaultBusinessId)
                    else -> Timber.d("FAILED UPDATING DEFAULT BUSINESS")
                }
            }.collect()
        }
    }

    fun refreshBusinessListFromNetwork() {
        viewModelScope.launch {
            // The conglomerate id must already be set by fetchMasterBusiness. If it is still null,
            // the !! throws NullPointerException.
            when(val result = getBusinessFromNetworkUseCase.execute(conglomerateBusinessIdObservable.value!!)) {
                is Success -> updateBusinessData(result.data)
                else -> switchBusinessObservable.postError("FAILED UPDATING BUSINESS")
            }
        }
    }

    fun fetchBusinesses(defaultBusinessId: String?) {
        viewModelScope.launch {
            // This has the same precondition: conglomerateBusinessIdObservable must hold the id
            // posted by fetchMasterBusiness, or the !! throws.
            when (val result = getBusinessUseCase.execute(conglomerateBusinessIdObservable.value!!)) {
                is Success -> {
                    businessList = result.data
                    // If no business has defaultBusinessId, or the id is null, the active business
                    // stays as it was and no user business is fetched. Branches are still loaded
                    // for the whole list.
                    result.data.find {
                        it.id == defaultBusinessId
                    }?.let {
                        activeBusinessObservable.postValue(it)
                        fetchUserBusiness(it)
                    }
                    fetchBusinessBranches(result.data)
                }

                else -> Timber.d("error fetching businesses list")
            }
        }
    }

    private fun fetchUserBusiness(businessModel: KangarooBusinessModel) {
        viewModelScope.launch {
            when (val result = getUserBusinessesUseCase.execute(businessModel)) {
                is Success -> updateUserBusinessData(result.data)
                is Result.Loading -> Unit
                else -> Timber.d("error fetching active user business data")
            }
        }
    }

    fun switchBusiness(businessId: String) {
        // The user business is replaced with an empty placeholder before anything is fetched.
        // Screens show no balances or rewards from the previous business while the new one loads.
        // updateUserBusinessData also resets every cached list from this placeholder.
        updateUserBusinessData(PlaceholderUserBusiness.getEmptyUserBusiness())
        switchBusinessObservable.postSuccess(Unit)
        viewModelScope.launch {
            // The default-business update and the user-business fetch below run in separate
            // coroutines. Neither waits for the other, and they can finish in either order.
            // collect { } only drives this flow, and its results are discarded.
            val switchBusinessFlow = updateDefaultBusinessUseCase.execute(
                masterBusinessId = sessionManager.getConglomerateBusinessId(),
                defaultBusinessId = businessId
            )
            switchBusinessFlow.collect { }
        }
        // The user business is fetched only if businessList is already loaded and contains
        // businessId. Otherwise the placeholder set above stays in place.
        businessList?.let { list ->
            list.find { it.id == businessId }?.let { business ->
                viewModelScope.launch {
                    when (val result = getUserBusinessesUseCase.execute(business)) {
                        is Success -> updateUserBusinessData(result.data)
                        else -> Timber.d("error fetching active user business data")
                    }
                }
            }
        }
    }


    private fun fetchBusinessBranches(businesses: List<KangarooBusinessModel>) {
        viewModelScope.launch {
            when (val result = getBusinessBranchesUseCase.execute(businesses)) {
                is Success -> branchesObservable.postValue(result.data)
                else -> Timber.d("error fetching business branches")
            }
        }
    }

    fun fetchUserProfile() {
        viewModelScope.launch {
            when (val result = getUserProfileUseCase.execute()) {
                is Success -> userProfileObservable.postValue(result.data!!)
                else -> Timber.d("fetch user profile error: ${(result as Error).message}")
            }
        }
    }

    private fun updateBusinessData(business: KangarooBusinessModel?) {
        // setValue must run on the main thread. This is called only from coroutines in
        // viewModelScope, which run on the main dispatcher.
        business?.let { activeBusinessObservable.setValue(it) }
    }

    // This must run on the main thread because tierStatusObservable is assigned directly. Every
    // caller in this class calls it from viewModelScope or from a main-thread entry point. The
    // list fields get new copies through toMutableList, so edits to them never reach the lists
    // inside userBusiness.
    private fun updateUserBusinessData(userBusiness: KangarooUserBusinessModel) {
        userBusinessObservable.postValue(userBusiness)
        userBusinessLoadingStateObservable.postValue(false)

        // This lateinit property is set only here. Reading it before the first user business
        // arrives throws UninitializedPropertyAccessException.
        this.userBusiness = userBusiness

        userPointBalance = userBusiness.pointBalance

        userCreditBalance = userBusiness.creditBalance

        userReferralLink = userBusiness.referralLink

        userReferrerReward = userBusiness.referrerReward

        userRewardsList = userBusiness.rewardList.toMutableList()

        userOfferList = userBusiness.offerList.toMutableList()

        userProductList = userBusiness.productList.toMutableList()

        branchesList = userBusiness.branchList.toMutableList()

        giftCardsList = userBusiness.giftCardList.toMutableList()

        userAlaCarteList = userBusiness.aLaCarteList.toMutableList()

        userCompletedRewardList = getCompletedRewardsUseCase.execute(userBusiness).toMutableList()

        this.tierStatusObservable.value = getTierProgressUseCase.execute(userBusiness)
    }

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
        viewModelScope.launch {
            when (val result = updateUserProfileUserCase.execute(
                firstName, lastName, birthday, language, gender
            )) {
                is Success -> fetchUserProfile()

                else -> Timber.d("error updating user profile")
            }
        }
    }

    fun changeUserPin(pin: String) {
        viewModelScope.launch {
            when (val result = changeUserPinUseCase.execute(pin)) {
                is Success -> changeUserPinObservable.postValue(true)

                else -> Timber.d("error updating user pin")
            }
        }
    }

    fun uploadUserProfileImage(imageFile: File) {
        viewModelScope.launch {
            when (val result = uploadUserProfileImageUseCase.execute(imageFile)) {
                is Success -> fetchUserProfile()

                else -> Timber.d("error uploading user image")
            }
        }
    }

    // The result depends on the last user business delivered. Before the first one arrives, the
    // use case receives null.
    fun checkRewardCompletionStatus(reward: KangarooRewardModel)
            = getRewardCompletionStatusUseCase.execute(reward, userBusinessObservable.value)

    private fun getOffers(business: KangarooBusinessModel, userBusiness: KangarooUserBusinessModel) {
        viewModelScope.launch {
            when (val result = getOfferListUseCase.execute(business, userBusiness)) {
                is Success -> userOfferList = result.data.toMutableList()
                is Error -> userDataErrorObservable.setValue(result.message)
                is Loading -> Unit
            }
        }
    }

    fun claimCoupon(offerId: Int) {
        viewModelScope.launch {
            when(val result = claimCouponUseCase.execute(offerId)) {
                is Success -> {
                    offerClaimedBroadcastObservable.postValue(Unit)
                    userOfferList.find {
                        offerId == it.id
                    }?.let { offer ->
                        activeBusinessObservable.value!!.offerList.apply {
                            remove(offer)
                            add(offer)
                        }
                        // The same list was changed in place, so the same business instance is
                        // posted again. This makes observers re-render after the change. It
                        // requires activeBusinessObservable to already hold a value, or the !!
                        // throws.
                        activeBusinessObservable.postValue(activeBusinessObservable.value!!)
                        // The loading flag goes to true here. It goes back to false only in
                        // updateUserBusinessData, so a failed refetch leaves it true.
                        userBusinessLoadingStateObservable.postValue(true)
                        fetchUserBusiness(activeBusinessObservable.value!!)
                    }
                }

                else -> Timber.d("error getting coupon")
            }
        }
    }

    fun depositGiftCard(depositId: Int) {
        viewModelScope.launch {
            when(val result = depositGiftCardUseCase.execute(depositId)) {
                is Success -> giftCardActionObservable.postValue(result.data)
                else -> Timber.d("error deposit gifr card")
            }
        }
    }

    fun recallGiftCard(recallId: Int) {
        viewModelScope.launch {
            when(val result = recallGiftCardUseCase.execute(recallId)) {
                is Success -> giftCardActionObservable.postValue(result.data)
                else -> Timber.d("error recall gift card")
            }
        }
    }

    fun makePayPalPayment(giftCard: KangarooGiftCardModel) {
        viewModelScope.launch {
            when(val result = makePayPalPaymentUseCase.execute(giftCard)) {
                is Success -> userSuccessfulPayPalPaymentObservable.postValue(result.data)
                else -> Timber.d("error with PayPal Api payment")
            }
        }
    }

    fun makeGiftCardPurchase(
        giftCardId: Int,
        isSuccessful: Boolean,
        paymentId: String,
        payerId: String,
        token: String
    ) {
        // Loading is posted synchronously, before the coroutine starts, so observers always see it
        // before the success or error.
        giftCardDeliveryEvent.postLoading()
        viewModelScope.launch {
            when (val result = makeGiftCardPurchaseUseCase.execute(
                    giftCardId, isSuccessful, paymentId, payerId, token)) {
                is Success -> giftCardDeliveryEvent.postSuccess(Unit)
                is Error -> giftCardDeliveryEvent.postError(result.message)
                else -> Unit
            }
        }
    }

    private fun transferGiftCard(transferRequest: KangarooTransferMoneyModel) {
        viewModelScope.launch {
            when (val result = transferGiftCardUseCase.execute(transferRequest)) {
                is Success -> giftCardActionObservable.postValue(result.data)
                else -> Timber.d("error transfer gift card")
            }
        }
    }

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
            when (val result = transferMoneyUseCase.execute(
                    isEmailTransfer, isPhoneTransfer, amount, language, senderName,
                    recipientName, recipientEmail, recipientPhone, countryCode)) {
                is Success -> moneyTransferDeliveryEvent.postSuccess(Unit)
                else -> Timber.d("error transfer money")
            }
        }
    }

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
            when (val result = transferPointsUseCase.execute(
                    isEmailTransfer, isPhoneTransfer, amount, language, senderName,
                    recipientName, recipientEmail, recipientPhone, countryCode)) {
                is Success -> pointsTransferDeliveryEvent.postSuccess(Unit)
                else -> Timber.d("error accessing points transfer")
            }
        }
    }

    fun cacheMoneyTransferRequest(amount: Float, giftCardId: Int, senderName: String,
                                  isPhoneTransfer: Boolean, isEmailTransfer: Boolean,
                                  recipientName: String, recipientEmail: String,
                                  recipientPhoneNumber: String, countryCode: String) {
        cachedMoneyTransferRequest = cacheMoneyTransferRequestUseCase.execute(amount,
                giftCardId, sessionManager.getActiveSession()?.getActiveBusinessId(), senderName,
                isPhoneTransfer, isEmailTransfer, recipientName, recipientEmail,
                recipientPhoneNumber, countryCode)
    }

    fun getCountries() {
        viewModelScope.launch {
            when (val result = getCountriesUseCase.execute()) {
                is Success -> countriesListObservable.setValue(result.data)
                is Error -> userDataErrorObservable.setValue(result.message)
                is Loading -> Unit
            }
        }
    }

    fun setCountryCode(country: KangarooCountryModel) {
        currentCountryCodeObservable.setValue(country)
    }

    private fun matchCurrentCountryCode(countryList: List<KangarooCountryModel>) {
        currentCountryCodeObservable.setValue(matchCurrentCountryCodeUseCase.execute(countryList))
    }

    fun onUserSignOut() {
        sessionManager.endSession()
    }

    fun requestTokenFirebase() {
        requestFireBaseTokenUseCase.execute()
    }

    private fun fetchSocialMediaList(businessId: String) {
        viewModelScope.launch {
            when (val result = getSocialMediaUseCase.execute(businessId)) {
                is Success -> socialMediaLinkListObservable.postValue(result.data)
                else -> Timber.d("error fetching social media list")
            }
        }
    }

    private fun getSocialMediaList() {
        viewModelScope.launch {
            getSocialMediaUseCase.getSocialMediaList()?.let {
                socialMediaLinkListObservable.value = it
            }
        }
    }

    fun postFbShare(offerShareId: String, facebookId: String) {
        viewModelScope.launch {
            when (val result = postFbShare.execute(offerShareId, facebookId)) {
                is Success -> postFbShareObservable.setValue(result.message)
                else -> postFbShareObservable.setValue("error with posting FB share data")
            }
        }
    }

    fun requestFacebookShareDialog(urlSharedByFacebook: String, offerIdSharedByFacebook: String) {
        requestFacebookDialogEvent.postValue(Pair(urlSharedByFacebook, offerIdSharedByFacebook))
    }

    fun requestDrawerClosure() {
        drawerCloseRequestedObservable.value = true
    }

    fun setDrawerState(isOpen: Boolean) {
        drawerOpenedObservable.value = isOpen
    }

    fun requestNavigation(destinationId: Int) {
        navigationRequestObservable.postSuccess(destinationId)
    }

    fun getUserNotificationSettings() {
        viewModelScope.launch {
            when (val result = getUserNotificationSettingsUseCase.execute()) {
                is Success -> userNotificationSettingsObservable.postSuccess(result.data)
                is Error -> userNotificationSettingsObservable.postError(result.message)
                else -> Unit
            }
        }
    }

    fun saveNotificationSettings(notificationSettingsList: List<KangarooNotificationSettingsModel>?) {
        // A null list does nothing, and no event is posted.
        notificationSettingsList?.let {
            viewModelScope.launch {
                when (setUserNotificationSettingsUseCase.execute(it)) {
                    is Success -> userNotificationSettingsSavedObservable.postSuccess(Unit)
                    is Error -> Unit
                    else -> Unit
                }
            }
        }
    }

    fun getTransactionHistory() {
        viewModelScope.launch {
            when(val result = getUserTransactionHistoryUseCase.execute()) {
                is Success -> userTransactionListObservable.postSuccess(result.data)
                is Error -> userTransactionListObservable.postError(result.message)
                else -> userTransactionListObservable.postLoading()
            }
        }
    }

    fun redeemReward(rewardId: Int, branchId: String) {
        viewModelScope.launch {
            when(redeemRewardUseCase.execute(rewardId, branchId))  {
                is Success -> redeemRewardObservable.postSuccess(Unit)
                is Error -> redeemRewardObservable.postError("An error occurred while redeeming the reward.")
                else -> redeemRewardObservable.postLoading()
            }
        }
    }

    fun checkIn(branchId: String?) {
        viewModelScope.launch {
            val result = checkInUseCase.execute(branchId)
            // Every result other than Success, including Loading, is reported as a check-in error.
            if(result is Success) {
                checkInResponseLiveData.postSuccess(result.data)
                // After a successful check-in, the user business is refetched so balances and
                // rewards update. This requires an active business to be loaded, or the !! throws.
                fetchUserBusiness(getBusinessData()!!)
            }
            else {
                checkInResponseLiveData.postError("An error occurred while checking in.")
            }
        }
    }

    fun broadcastSuccessfulGiftCardPurchase(data: GiftCardPurchaseBroadcast) {
        successfulGiftCardPurchaseObservable.postValue(data)
    }

    fun broadcastSuccessfulTransfer(msg: String) {
        successfulTransferObservable.postValue(msg)
    }

    fun broadcastCountrySelected(country: KangarooCountryModel) {
        countrySelectedObservable.postValue(country)
    }

    fun setLanguage(langCode: String) {
        languageChangeRequestObservable.postValue(langCode)
        // The whole master, default and user business chain reloads after the language request is
        // posted. This sets the loading flag to true again.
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

    fun redeemCoupon(couponId: Int, offerId: Int, pin: String?) {
        viewModelScope.launch {
            when(val result = claimVoucherUseCase.execute(couponId, offerId, pin)) {
                is Success -> {
                    claimVoucherResponseLiveData.postSuccess(Unit)
                }
                else -> claimVoucherResponseLiveData.postError(result.message ?: "an error occurred with the network request")
            }
        }
    }

    fun getVouchers() {
        viewModelScope.launch {
            when(val result = getVouchersUseCase.execute()) {
                is Success -> {
                    vouchersLiveData.postSuccess(result.data)
                }
                else -> Unit
            }
        }
    }

    fun broadcastVoucherRedeemed(coupon: VoucherModel) {
        voucherRedeemedBroadcastObservable.postValue(coupon)
    }

}
