package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The stored image; path is the URL to put in the profile.
 */
data class KangarooImageUploadDataResponse(
    val path: String,
)
