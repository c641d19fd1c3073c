package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Body of a gift-card money transfer to a phone recipient (POST users/me/transactions).
 */
data class KangarooPhoneMoneyTransferRequest(
    val amount: Float,
    val giftcard_id: Int?,
    val business_id: String,
    val strategy: String,
    val language: String,
    val recipient_user: KangarooPhoneMoneyTransferRequestRecipient,
    val sender: KangarooMoneyTransferRequestSender,
)
