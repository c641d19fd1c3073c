package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of users/me/businesses: the member's businesses in data.
 */
data class KangarooBusinessesListResponse(
    val data: List<KangarooBusinessDataResponse>,
)
