/*
 * Carries a PIN reset reply: a numeric status code plus message and description text.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooResetPinResultModel(
    val statusCode: Int,
    val message: String,
    val description: String
)
