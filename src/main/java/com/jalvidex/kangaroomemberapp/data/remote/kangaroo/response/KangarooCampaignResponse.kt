package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A campaign attached to a campaign message. offers, when present and non-empty, make it an offer
 * campaign; the push_* texts are used for push-type messages.
 */
data class KangarooCampaignResponse(
    val id: Int?,
    val subject: String?,
    val html_content: String?,
    val plain_content: String?,
    val offers: List<KangarooUserBusinessOfferResponse>?,
    val push_title: String?,
    val push_body: String?,
    val push_link: String?,
    val push_image: String?,
)
