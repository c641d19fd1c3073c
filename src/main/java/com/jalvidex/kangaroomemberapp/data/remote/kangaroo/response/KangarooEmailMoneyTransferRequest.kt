package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Body of a gift-card money transfer to an email recipient (POST users/me/transactions).
 */
data class KangarooEmailMoneyTransferRequest(
    val amount: Float,
    val giftcard_id: Int?,
    val business_id: String,
    val strategy: String,
    val language: String,
    val recipient_user: KangarooEmailMoneyTransferRequestRecipient,
    val sender: KangarooMoneyTransferRequestSender,
)
