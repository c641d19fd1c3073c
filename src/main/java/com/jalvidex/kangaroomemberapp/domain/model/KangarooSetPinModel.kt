/*
 * Pairs a verification code with the new PIN, both held as Long numbers.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooSetPinModel(
    val verificationCode: Long,
    val pin: Long
)
