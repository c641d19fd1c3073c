package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of users/me/banners. A null data list is mapped to an empty banner list.
 */
data class BannersRequest(
    val data: List<BannerResult>?,
)
