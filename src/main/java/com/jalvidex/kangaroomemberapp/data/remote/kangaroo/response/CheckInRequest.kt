/*
 * Check-in request body; intent has a default, so callers give only branch_id.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class CheckInRequest(
    val intent: String = "check_in",
    val branch_id: String
)
