package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A completed gift-card purchase with the business and the member's new balance there.
 */
data class KangarooGiftCardPurchaseDataResponse(
    val id: String,
    val provider: String,
    val status: String,
    val giftcard: KangarooPaymentGiftCardResponse,
    val business: KangarooUserBusinessesDataBusiness,
    val balance: KangarooUserBusinessBalanceResponse,
)
