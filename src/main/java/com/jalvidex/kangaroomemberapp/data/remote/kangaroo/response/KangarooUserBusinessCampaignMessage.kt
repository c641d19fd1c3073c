package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One message of users/me/businesses/{id}/campaign-messages. cell_email tells the delivery kind
 * (1 email, 2 SMS, 3 push).
 */
data class KangarooUserBusinessCampaignMessage(
    val id: Int,
    val cell_email: Int?,
    val subject: String?,
    val message: String?,
    val sent_at: String?,
    val campaign: KangarooCampaignResponse?,
)
