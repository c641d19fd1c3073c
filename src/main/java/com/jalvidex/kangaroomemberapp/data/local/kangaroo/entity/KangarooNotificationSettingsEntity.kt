package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

/**
 * One business's notification settings for the member, one flag per delivery channel.
 */
data class KangarooNotificationSettingsEntity(
    val id: String,
    val businessId: String,
    val businessName: String,
    val allowEmail: Boolean,
    val allowSms: Boolean,
    val allowPush: Boolean
)
