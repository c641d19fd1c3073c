package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The gift card a payment or purchase is for.
 */
data class KangarooPaymentGiftCardResponse(
    val id: Int,
    val title: String,
    val price: Double,
    val currency: String,
    val quantity: Int,
)
