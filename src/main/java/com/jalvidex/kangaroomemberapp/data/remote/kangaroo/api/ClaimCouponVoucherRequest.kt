/*
 * Request body pairing an intent and PIN code with the offer and coupon id wrappers.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

data class ClaimCouponVoucherRequest(
    val intent: String,
    val pin_code: String,
    val offer: ClaimCouponRequestOffer,
    val coupon: ClaimCouponRequestCoupon,
)
