/*
 * Claims a voucher for a coupon and offer, handing each result to RedeemCouponCollector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

internal suspend fun FeaturesFragmentViewModel.redeemCoupon(couponId: Int, offerId: Int, pin: String?) {
    // A missing pin is sent as an empty string.
    claimVoucherUseCase.execute(couponId, offerId, pin ?: "").collect(
        RedeemCouponCollector(this)
    )
}
