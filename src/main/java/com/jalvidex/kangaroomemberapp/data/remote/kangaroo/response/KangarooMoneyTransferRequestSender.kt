package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Sender name shown to the recipient of a money transfer.
 */
data class KangarooMoneyTransferRequestSender(
    val name: String,
)
