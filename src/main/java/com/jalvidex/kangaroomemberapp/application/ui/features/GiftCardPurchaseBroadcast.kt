/*
 * Carries a gift card id together with optional payment, token and payer values.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

data class GiftCardPurchaseBroadcast(val giftCardId:Int, val paymentId : String?, val token : String?, val payerId :String?)
