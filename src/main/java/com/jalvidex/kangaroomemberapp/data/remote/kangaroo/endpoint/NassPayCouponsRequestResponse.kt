/*
 * Top-level coupon list response: coupons, a string list and paging metadata.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

data class NassPayCouponsRequestResponse(
    val data: List<NassPayCouponResponse>?,
    val list: List<String>?,
    val meta: NassPayCouponResponseMetaData?
)
