package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Recipient of an email points transfer.
 */
data class KangarooEmailPointsTransferRequestRecipient(
    val name: String,
    val email: String,
)
