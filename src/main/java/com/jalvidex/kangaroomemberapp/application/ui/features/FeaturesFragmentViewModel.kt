package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each feature call launches its own coroutine in viewModelScope, so collection is cancelled when
 * this ViewModel is cleared; calling a method again starts a second collector alongside the first.
 */
class FeaturesFragmentViewModel : ViewModel() {
    /********************************* Vouchers **********************************************************************/
    fun getVouchers() {
        // update UI
        viewModelScope.launch {
            getVouchersUseCase.execute().collect {
                Timber.d("updating coupon list")
                when(it) {
                    is Result.Success -> {
                        vouchersLiveData.postSuccess(it.data as MutableList<VoucherModel>)
                    }
                    is Result.Error -> {
                        // The UI always receives this fixed message, not the details carried by
                        // Result.Error.
                        vouchersLiveData.postError("error retrieving coupons")
                    }
                    is Result.Loading -> {
                        vouchersLiveData.postLoading()
                    }
                    else -> {
                        // Any other result is only logged, so the LiveData keeps whatever state it
                        // last posted.
                        Timber.d("error retrieving coupons")
                    }
                }
            }
        }
    }
    /********************************* Transaction History ************************************************************/
    fun getTransactionHistory() {
        viewModelScope.launch {

            // Precondition: activeBusinessObservable must hold a value before this is called,
            // otherwise the !! throws NullPointerException.
            getUserTransactionHistoryUseCase.execute(activeBusinessObservable.value!!)
                .collect {

                }
        }
    }
    /********************************* Offers ************************************************************************/
    fun getOffers(userBusiness: KangarooUserBusinessModel?,
                  business: KangarooBusinessModel) {
        viewModelScope.launch {
            // The use case takes business first and userBusiness second, the reverse of this
            // method's parameters; userBusiness may be null.
            getOfferListUseCase.execute(business,
                userBusiness).collect(offersCollector())
        }
    }
    /********************************* Countries ********************************************************************/
    fun getCountries() {
        viewModelScope.launch {
            getCountriesUseCase.execute().collect(countriesCollector())
        }
    }
    /********************************* Payment *************************************************************************/
    fun makePayPalPayment(giftCard: KangarooGiftCardModel) {
        viewModelScope.launch {
            makePayPalPaymentUseCase.execute(giftCard).collect(makePayPalPaymentCollector())
        }
    }
    // after making paypal payment perform actual gift card purchase
    fun makeGiftCardPurchase(giftCardId: Int, isSuccessful: Boolean, paymentId: String, payerId: String, token: String) {
        viewModelScope.launch {
            // The PayPal result values are passed through unchanged, including when isSuccessful
            // is false.
            makeGiftCardPurchaseUseCase.execute(giftCardId,
                isSuccessful,
                paymentId,
                payerId,
                token)
                .collect(makeGiftCardPurchaseCollector())
        }
    }

    /******************************* Facebook **********************************************************************/
    fun postFbShare(offerShareId: String, facebookId: String?) {
        viewModelScope.launch {
            postFbShare.execute(offerShareId, facebookId).collect(postFbShareCollector())
        }
    }
    /******************************* Notification Settings **********************************************************************/
    fun getUserNotificationSettings() {
        viewModelScope.launch {
            getUserNotificationSettingsUseCase.execute().collect(userNotificationSettingsCollector())
        }
    }
}
