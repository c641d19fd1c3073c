/*
 * Holds one gift card entry: its points, expiry string, discount, factor and real values, type,
 * display texts, link, and its list of images.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooUserBusinessGiftCardsResponse(
    val id: Int,
    val points: Int,
    val expires_at: String,
    val discount_value: Float,
    val multip_factor: Float,
    val real_value: Float,
    val type: String,
    val title: String,
    val description: String,
    val terms_conditions: String,
    val link: String,
    val images: List<KangarooUserBusinessGiftCardsImageResponse>,
)
