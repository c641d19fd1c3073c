package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A business with only its social media links included.
 */
data class KangarooBusinessSocialMediaResponse(
    val data: KangarooUserBusinessesDataBusiness,
    val included: KangarooBusinessSocialMediaIncludedResponse,
)
