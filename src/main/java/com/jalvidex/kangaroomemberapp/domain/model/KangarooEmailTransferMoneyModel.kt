/*
 * Holds an email money transfer: amount, business, optional gift card, language, and sender and
 * recipient details.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooEmailTransferMoneyModel(
    val amount: Float,
    val giftCardId: Int?,
    val businessId: String,
    val language: String,
    val senderName: String,
    val recipientName: String,
    val recipientEmail: String,
)
