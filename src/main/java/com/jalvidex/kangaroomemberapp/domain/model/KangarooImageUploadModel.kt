package com.jalvidex.kangaroomemberapp.domain.model

/**
 * An uploaded image; path is its URL.
 */
data class KangarooImageUploadModel(
    val path: String
)
