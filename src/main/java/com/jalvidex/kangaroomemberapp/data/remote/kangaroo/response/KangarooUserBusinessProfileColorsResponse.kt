package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Brand colours of a business as hex strings.
 */
data class KangarooUserBusinessProfileColorsResponse(
    val brand_color_100: String?,
    val brand_color_200: String?,
    val brand_color_300: String?,
    val brand_color_400: String?,
)
