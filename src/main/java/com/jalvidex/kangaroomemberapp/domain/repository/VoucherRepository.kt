/*
 * Contract for voucher data: listing available and used coupons, an activity URL, and claiming a
 * coupon with a pin.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.domain.base.Result

interface VoucherRepository {
    suspend fun getCoupons(): Result<List<VoucherModel>>

    /**
     * A success may still carry a null URL.
     */
    suspend fun getActivityUrl(): Result<String?>

    suspend fun getUsedCoupons(): Result<List<VoucherModel>>

    suspend fun claimCoupon(couponId: Int, offerId: Int, pin: String): Result<Unit>
}
