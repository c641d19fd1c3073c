package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of users/pincode/reset-request.
 */
data class KangarooResetPinResponse(
    val status_code: Int,
    val message: String,
    val description: String,
)
