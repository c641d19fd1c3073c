package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * App profile of a business: colours and the FAQ and about links.
 */
data class KangarooUserBusinessProfileResponse(
    val colors: KangarooUserBusinessProfileColorsResponse?,
    val about_us_app_link: String?,
    val about_link: String?,
)
