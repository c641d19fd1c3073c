package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A null data list maps to an empty message list.
 */
data class KangarooUserBusinessTransferMessagesListResponse(
    val data: List<KangarooUserBusinessTransferMessageResponse>?,
)
