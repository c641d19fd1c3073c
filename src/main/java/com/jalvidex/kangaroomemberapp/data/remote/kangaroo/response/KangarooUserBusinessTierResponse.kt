package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One tier level and what it takes to reach it.
 */
data class KangarooUserBusinessTierResponse(
    val id: Int,
    val name: String,
    val reach_spend: Float,
    val reach_visits: Long,
    val reach_points: Long,
)
