package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Only the large size of a logo is read; also used for branch logos and the transparent logo.
 */
data class KangarooBusinessLogoResponse(
    val large: String?,
)
