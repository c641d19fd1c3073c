package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Recipient of an email money transfer.
 */
data class KangarooEmailMoneyTransferRequestRecipient(
    val name: String,
    val email: String,
)
