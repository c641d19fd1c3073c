package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Body of POST users/me/purchases that completes (or cancels) a PayPal gift-card purchase.
 * success tells whether the PayPal approval came back; the payment fields are null when it did not.
 */
data class KangarooGiftCardPurchaseRequest(
    val intent: String = "buy_giftcard",
    val provider: String = "paypal",
    val giftcard_id: Int,
    val success: Boolean,
    val payment_id: String?,
    val payer_id: String?,
    val payment_token: String?,
)
