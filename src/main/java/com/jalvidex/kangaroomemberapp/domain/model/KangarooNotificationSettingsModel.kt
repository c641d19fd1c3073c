/*
 * Immutable per-business notification preferences, one flag each for email, SMS and push.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooNotificationSettingsModel(
    val id: String,
    val businessId: String,
    val businessName: String,
    val allowEmail: Boolean,
    val allowSms: Boolean,
    val allowPush: Boolean
)
