package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The member's place in the tier programme.
 */
data class KangarooUserBusinessTierProgressResponse(
    val start_date: String?,
    val end_date: String?,
    val tier_level: String?,
    val next_tier_level: String?,
    val tier_level_live: String?,
    val tier_progress: Float?,
    val left_points: Float?,
)
