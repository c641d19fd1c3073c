/*
 * Holds a gift card purchase result: purchase identity and status, the card and quantity bought,
 * the business, and the user's reported point and credit balances.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooGiftCardPurchaseResponseModel(
    val purchaseId: String,
    val provider: String,
    val status: String,
    val giftCardId: Int,
    val giftCardTitle: String,
    val giftCardPrice: Int,
    val giftCardCurrency: String,
    val giftCardQuantity: Int,
    val businessId: String,
    val businessName: String,
    val userPointBalance: Int,
    val userCreditBalance:Double,
)
