package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * An action available on an offer or message, such as "accept_giftcard".
 */
data class KangarooUserBusinessOfferActionsResponse(
    val type: String,
)
