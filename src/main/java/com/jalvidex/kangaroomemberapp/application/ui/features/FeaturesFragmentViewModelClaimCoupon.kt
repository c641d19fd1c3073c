/*
 * Claims an offer as a coupon in the view model's scope and reacts to each result the use case
 * emits. A success refreshes business data and vouchers, then signals the claim. An unauthorized
 * result reports an expired session and requests sign-out. All other results are only logged.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.viewModelScope

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.domain.base.Result

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

fun FeaturesFragmentViewModel.claimCoupon(offerId: Int) {
    viewModelScope.launch {

        claimCouponUseCase.execute(offerId).collect {

            when (it) {
                is Result.Loading -> {
                    Timber.d("claim coupon loading")
                }
                is Result.Success -> {
                    fetchMasterBusiness()
                    getVouchers()
                    // The claimed data is set at once, while the null is posted to run later.
                    // Observers therefore see the data first, and the value is cleared afterwards,
                    // so later subscribers do not receive it again.
                    offerActionObservable.value = it.data
                    offerClaimedBroadcastObservable.postValue(Unit)
                    offerActionObservable.postValue(null)
                }
                is Result.Unauthorized -> {
                    userDataErrorObservable.value =
                        BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                    signOutRequestedObservable.postValue(true)
                }
                is Result.Complete -> {
                    Timber.d("claim coupon completed")
                }
                else -> {
                    Timber.d("claim coupon unsuccessful")
                }
            }.exhaustive

        }
    }
}
