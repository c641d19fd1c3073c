package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * OAuth token reply, also kept in the session cache. expires_in is in seconds.
 */
data class KangarooUserAuthResponse(
    val token_type: String,
    val expires_in: Int,
    val access_token: String,
    val refresh_token: String,
)
