package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of users/me/businesses/{id}: the business and the member's data there.
 */
data class KangarooUserBusinessesResponse(
    val data: KangarooUserBusinessesDataBusiness,
    val included: KangarooUserBusinessesIncludedResponse,
)
