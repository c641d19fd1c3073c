package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A null data list maps to an empty message list.
 */
data class KangarooUserBusinessCampaignMessagesResponse(
    val data: List<KangarooUserBusinessCampaignMessage>?,
)
