/*
 * Immutable record of one notification; Serializable lets it travel through Java serialization,
 * and data class gives value equality and copy.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

data class KangarooNotificationModel(
    val id: Int,
    val typeId: Int,
    val type: String,
    val title: String,
    val description: String,
    val points: Long,
    val amount: Double,
    val hidden: Boolean,
    val createdDate: String
) : Serializable
