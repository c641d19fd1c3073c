package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Sender and recipient names of a queued gift-card transfer.
 */
data class KangarooGiftCardQueueResponse(
    val recipient_name: String?,
    val sender_name: String,
)
