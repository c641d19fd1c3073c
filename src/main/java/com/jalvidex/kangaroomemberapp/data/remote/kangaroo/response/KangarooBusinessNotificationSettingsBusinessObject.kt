package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The business a notification setting belongs to. name is left null in requests.
 */
data class KangarooBusinessNotificationSettingsBusinessObject(
    val id: String?,
    val name: String?,
)
