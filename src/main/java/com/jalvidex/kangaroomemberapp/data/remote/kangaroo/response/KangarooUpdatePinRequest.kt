package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * JSON body of PATCH users/me that sets a new PIN.
 */
data class KangarooUpdatePinRequest(
    val pin_code: Long,
)
