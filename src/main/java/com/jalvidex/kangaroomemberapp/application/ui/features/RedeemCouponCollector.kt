/*
 * Turns claim-voucher results into success or error posts on claimVoucherResponseLiveData; any
 * other result variant, such as loading, posts nothing.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.domain.base.Result

import kotlinx.coroutines.flow.FlowCollector

class RedeemCouponCollector(private val viewModel: FeaturesFragmentViewModel): FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        if (value is Result.Success) {
            viewModel.claimVoucherResponseLiveData.postSuccess(value.data)
        } else if (value is Result.Error) {
            // The error details carried by the result are not passed on; the user always gets this
            // fixed message.
            viewModel.claimVoucherResponseLiveData.postError("There was an error claiming this coupon")
        }
    }
}
