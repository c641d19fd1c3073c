package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of a reward redemption.
 */
data class KangarooRewardRequestResult(
    val data: KangarooRewardRequestResultData,
)
