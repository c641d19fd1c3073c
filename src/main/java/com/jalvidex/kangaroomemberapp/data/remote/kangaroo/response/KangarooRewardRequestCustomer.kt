package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The member after a redemption, with the balance left.
 */
data class KangarooRewardRequestCustomer(
    val balance: KangarooUserBusinessBalanceResponse,
)
