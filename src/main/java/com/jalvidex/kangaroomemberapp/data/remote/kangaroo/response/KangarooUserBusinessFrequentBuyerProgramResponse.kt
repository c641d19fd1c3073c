package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A "buy N, get M" programme of a business.
 */
data class KangarooUserBusinessFrequentBuyerProgramResponse(
    val id: Int?,
    val enabled: Boolean?,
    val title: String?,
    val frequent_buyer_users: List<KangarooUserBusinessFrequentBuyerUserResponse>?,
    val buy_units: Int?,
    val get_units: Int?,
    val reset_interval: Int?,
    val created_at: String?,
)
