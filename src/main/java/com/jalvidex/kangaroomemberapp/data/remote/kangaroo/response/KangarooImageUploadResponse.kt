package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of POST users/me/images.
 */
data class KangarooImageUploadResponse(
    val data: KangarooImageUploadDataResponse,
)
