package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One notification of the member at a business.
 */
data class KangarooUserBusinessesNotificationResponse(
    val id: Int,
    val type_id: Int,
    val type: String,
    val title: String,
    val description: String,
    val points: Long,
    val amount: Double,
    val hidden: Boolean,
    val created_at: String,
)
