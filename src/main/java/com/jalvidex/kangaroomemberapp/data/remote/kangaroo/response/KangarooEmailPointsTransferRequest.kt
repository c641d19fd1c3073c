package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Body of a points transfer to an email recipient (POST users/me/transactions).
 */
data class KangarooEmailPointsTransferRequest(
    val amount: Float,
    val business_id: String,
    val strategy: String,
    val language: String,
    val recipient_user: KangarooEmailPointsTransferRequestRecipient,
    val sender: KangarooPointsTransferRequestSender,
)
