package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A null data list maps to null.
 */
data class KangarooUserBusinessesNotificationsListResponse(
    val data: List<KangarooUserBusinessesNotificationResponse>?,
)
