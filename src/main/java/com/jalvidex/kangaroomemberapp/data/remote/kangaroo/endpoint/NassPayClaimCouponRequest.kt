/*
 * Request body for claiming a coupon, pairing an intent and PIN with offer and coupon objects.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

data class NassPayClaimCouponRequest(
    val intent: String,
    val pin_code: String,
    val offer: NassPayClaimCouponRequestOffer,
    val coupon: NassPayClaimCouponRequestCoupon
)
