package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Body of a points transfer to a phone recipient (POST users/me/transactions).
 */
data class KangarooPhonePointsTransferRequest(
    val amount: Float,
    val business_id: String,
    val strategy: String,
    val language: String,
    val recipient_user: KangarooPhonePointsTransferRequestRecipient,
    val sender: KangarooPointsTransferRequestSender,
)
