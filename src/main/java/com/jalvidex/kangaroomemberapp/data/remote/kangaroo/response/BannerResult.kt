package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One banner of users/me/banners; every field may be missing and the mapper fills placeholders.
 */
data class BannerResult(
    val id: Int?,
    val published_at: String?,
    val image_path: String?,
    val link: String?,
)
