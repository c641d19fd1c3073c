package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of POST users; the new account is in data.
 */
data class KangarooCreateAccountResponse(
    val data: KangarooCreateAccountDataResponse,
)
