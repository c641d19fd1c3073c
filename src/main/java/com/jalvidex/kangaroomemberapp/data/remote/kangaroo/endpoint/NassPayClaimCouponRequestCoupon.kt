/*
 * Wraps the numeric coupon id nested inside a coupon claim request.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

data class NassPayClaimCouponRequestCoupon(
    val id: Int
)
