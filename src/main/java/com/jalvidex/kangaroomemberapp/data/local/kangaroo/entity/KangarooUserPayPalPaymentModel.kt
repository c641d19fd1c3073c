package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

/**
 * A PayPal payment created for a gift card: the member approves it at approvalUrl.
 */
data class KangarooUserPayPalPaymentModel(
    val paymentId: String,
    val provider: String,
    val status: String,
    val approvalUrl: String,
    val giftCardId: Int,
    val title: String,
    val price: Double,
    val currencySymbol: String,
    val quantity: Int
)
