package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

/**
 * The stored part of a PayPal payment (no status, no currency).
 */
data class KangarooUserPayPalPaymentEntity(
    val paymentId: String,
    val approvalUrl: String,
    val provider: String,
    val giftCardId: Int,
    val title: String,
    val price: Double,
    val quantity: Int
)
