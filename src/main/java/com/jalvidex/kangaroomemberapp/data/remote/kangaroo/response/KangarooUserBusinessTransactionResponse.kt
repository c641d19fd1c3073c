package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One transaction of the member; name tells its kind, such as "Reward".
 */
data class KangarooUserBusinessTransactionResponse(
    val id: Int,
    val amount: Double,
    val points: Long,
    val name: String,
    val created_at: String,
    val updated_at: String,
)
