package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Profile of the member at a conglomerate business, holding the chosen default business.
 */
data class KangarooDefaultBusinessResponse(
    val default_business_id: String?,
)
