/*
 * Holds the large, medium and thumbnail image strings, plus a default flag.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooUserBusinessOfferImageResponse (
    val large: String,
    val medium: String,
    val thumbnail: String,
    val default: Boolean
)
