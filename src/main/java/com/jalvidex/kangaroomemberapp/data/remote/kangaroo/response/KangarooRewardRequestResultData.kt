package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The redemption transaction.
 */
data class KangarooRewardRequestResultData(
    val customer: KangarooRewardRequestCustomer,
)
