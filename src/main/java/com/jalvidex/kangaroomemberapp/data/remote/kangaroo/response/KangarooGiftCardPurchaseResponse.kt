package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of POST users/me/purchases.
 */
data class KangarooGiftCardPurchaseResponse(
    val data: KangarooGiftCardPurchaseDataResponse,
)
