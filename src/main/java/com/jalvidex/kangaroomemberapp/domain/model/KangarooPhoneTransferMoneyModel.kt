package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Phone counterpart of KangarooEmailTransferMoneyModel; countryCode goes with the phone number.
 */
data class KangarooPhoneTransferMoneyModel(
    val amount: Float,
    val giftCardId: Int?,
    val businessId: String,
    val language: String,
    val senderName: String,
    val recipientName: String,
    val recipientPhone: String,
    val countryCode: String,
)
