/*
 * Data class carrying a single non-null integer offer id.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

data class NassPayClaimCouponRequestOffer(
    val id: Int
)
