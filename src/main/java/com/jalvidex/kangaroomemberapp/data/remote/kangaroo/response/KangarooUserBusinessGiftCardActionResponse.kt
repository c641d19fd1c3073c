package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of a gift-card deposit or recall: the updated message.
 */
data class KangarooUserBusinessGiftCardActionResponse(
    val data: KangarooUserBusinessTransferMessageResponse,
)
