package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Sender name shown to the recipient of a points transfer.
 */
data class KangarooPointsTransferRequestSender(
    val name: String,
)
