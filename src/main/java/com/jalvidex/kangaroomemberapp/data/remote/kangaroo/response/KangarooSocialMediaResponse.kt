package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One social link: icon is the icon URL that names the platform, url is the target.
 */
data class KangarooSocialMediaResponse(
    val icon: String?,
    val url: String?,
)
