/*
 * Reacts to reward-redemption results for FeaturesFragmentViewModel. A success reloads business
 * and voucher data, signals the redemption and publishes the points balance from the response. An
 * unauthorized result reports an expired session and requests sign-out. An error posts a fixed
 * message.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooRewardRequestResult
import com.jalvidex.kangaroomemberapp.domain.base.Result

import kotlinx.coroutines.flow.FlowCollector

class RedeemRewardCollector(private val viewModel: FeaturesFragmentViewModel): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Success -> {
                // Both reloads are started before the success post and balance update below.
                viewModel.fetchMasterBusiness()
                viewModel.getVouchers()
                viewModel.redeemRewardObservable.postSuccess(Unit)
                // The cast expects the success payload to be a KangarooRewardRequestResult; any
                // other payload throws here, after the reloads and success post have already run.
                viewModel.userPointsBalanceObservable.postValue((value.data as KangarooRewardRequestResult).data.customer.balance.points)
            }
            is Result.Loading -> { /* nothing to do while loading */ }
            is Result.Unauthorized -> {
                // Set directly rather than posted, and before the sign-out request below.
                viewModel.userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                viewModel.signOutRequestedObservable.postValue(true)
            }
            is Result.Error -> {
                viewModel.redeemRewardObservable.postError("There was an error redeeming your reward")
            }
            else -> {}
        }
    }
}
