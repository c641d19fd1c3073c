package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Only the large size of a gift-card image is read.
 */
data class KangarooUserBusinessGiftCardsImageResponse(
    val large: String?,
)
