package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A member's balance at a business: points and gift-card credit.
 */
data class KangarooUserBusinessBalanceResponse(
    val points: Long?,
    val giftcard: Double?,
)
