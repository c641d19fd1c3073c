package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One language's texts for a reward.
 */
data class KangarooRewardTranslation(
    val title: String?,
    val description: String?,
    val terms_conditions: String?,
    val link: String?,
    val language: KangarooLanguage?,
)
