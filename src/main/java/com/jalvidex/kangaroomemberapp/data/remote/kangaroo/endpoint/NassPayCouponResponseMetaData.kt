/*
 * Paging metadata for a coupon list; each field may be null.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

data class NassPayCouponResponseMetaData(
    val current_page: Int?,
    val from: Int?,
    val path: String?,
    val per_page: Int?,
    val to: Int?
)
