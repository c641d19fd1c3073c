/*
 * Holds one coupon from the coupons endpoint; every field, including its offer, is nullable.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

data class NassPayCouponResponse(
    val id: Int?,
    val qrcode: String?,
    val coupon_locked: Boolean?,
    val coupon_redeemed: Boolean?,
    val coupon_type: String?,
    val expires_at: String?,
    val offer: NassPayCouponOfferInclude?,
)
