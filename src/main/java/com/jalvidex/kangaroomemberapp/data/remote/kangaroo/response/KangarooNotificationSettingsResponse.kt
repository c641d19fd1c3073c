package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of the notification settings calls. A null data list maps to the placeholder setting.
 */
data class KangarooNotificationSettingsResponse(
    val data: List<KangarooBusinessNotificationSettings>?,
)
