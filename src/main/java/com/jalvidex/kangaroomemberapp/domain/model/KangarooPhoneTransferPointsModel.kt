package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Holds what is needed to send points to a recipient by phone.
 */
data class KangarooPhoneTransferPointsModel(
    val amount: Float,
    val businessId: String,
    val language: String,
    val senderName: String,
    val recipientName: String,
    val recipientPhone: String,
    val countryCode: String,
)
