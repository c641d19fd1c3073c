package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A product of a business. Every field may be missing; the mapper fills defaults.
 */
data class KangarooUserBusinessProductResponse(
    val id: Int?,
    val title: String?,
    val description: String?,
    val real_price: Float?,
    val actual_price: Float?,
    val terms_conditions: String?,
    val link: String?,
    val images: List<KangarooUserBusinessProductImageResponse>?,
    val product_languages: List<KangarooProductTranslation>?,
)
