package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Only the large size of the cover photo is read.
 */
data class KangarooBusinessCoverPhotoResponse(
    val large: String?,
)
