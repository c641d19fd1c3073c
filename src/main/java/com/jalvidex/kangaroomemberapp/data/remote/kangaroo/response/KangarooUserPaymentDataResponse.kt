package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A PayPal payment started for a gift card; approval_url is the page the member approves it on.
 */
data class KangarooUserPaymentDataResponse(
    val id: String,
    val provider: String,
    val status: String,
    val approval_url: String,
    val giftcard: KangarooPaymentGiftCardResponse,
)
