package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Included block of a business fetched with include=social_media.
 */
data class KangarooBusinessSocialMediaIncludedResponse(
    val social_media: List<KangarooSocialMediaResponse>?,
)
