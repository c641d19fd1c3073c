package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One gift-card or points transfer message. type_id 29 marks a points transfer; offer is the gift
 * card, absent for a money transfer. actions holds the accept/recall action the member can take.
 */
data class KangarooUserBusinessTransferMessageResponse(
    val id: Int,
    val type_id: Int?,
    val description: String,
    val created_at: String,
    val points: Int,
    val amount: Double,
    val hidden: Boolean,
    val gift_card_queue: KangarooGiftCardQueueResponse,
    val offer: KangarooUserBusinessOfferResponse?,
    val actions: List<KangarooUserBusinessOfferActionsResponse>,
)
