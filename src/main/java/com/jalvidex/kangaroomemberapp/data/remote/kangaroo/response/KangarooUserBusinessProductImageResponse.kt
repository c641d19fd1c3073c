/*
 * Describes one product image by its path, three size variants and a default flag.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooUserBusinessProductImageResponse(
    val path: String,
    val large: String,
    val medium: String,
    val thumbnail: String,
    val default: Boolean,
)
