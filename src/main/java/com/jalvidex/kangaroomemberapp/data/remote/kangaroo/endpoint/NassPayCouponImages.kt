/*
 * Holds three nullable image strings at different sizes; any may be null.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

data class NassPayCouponImages(
    val large: String?,
    val medium: String?,
    val thumbnail: String?,
)
