package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One business's notification opt-ins. Read from users/me/settings/notifications and sent back in the
 * PUT body. id is null for a setting that has not been stored yet.
 */
data class KangarooBusinessNotificationSettings(
    val id: String?,
    val business: KangarooBusinessNotificationSettingsBusinessObject?,
    val allow_email: Boolean,
    val allow_sms: Boolean,
    val allow_push: Boolean,
)
