package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Recipient of a phone points transfer; country_code goes with the number.
 */
data class KangarooPhonePointsTransferRequestRecipient(
    val name: String,
    val phone: String,
    val country_code: String,
)
