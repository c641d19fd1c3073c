package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Recipient of a phone money transfer; country_code goes with the number.
 */
data class KangarooPhoneMoneyTransferRequestRecipient(
    val name: String,
    val phone: String,
    val country_code: String,
)
