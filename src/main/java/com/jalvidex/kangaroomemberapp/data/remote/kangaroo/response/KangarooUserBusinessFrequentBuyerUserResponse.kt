package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The member's progress in a frequent buyer programme.
 */
data class KangarooUserBusinessFrequentBuyerUserResponse(
    val purchases_count: Int?,
)
