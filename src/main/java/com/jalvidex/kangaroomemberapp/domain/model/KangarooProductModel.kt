package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

/**
 * A product, or an à-la-carte product reward that costs points. A discountPrice of 0 means the
 * product is not on sale; points is 0 for plain products.
 */
data class KangarooProductModel(
    val id: Int,
    val title: String,
    val description: String,
    val regularPrice: Float,
    val discountPrice: Float,
    val termsAndConditions: String,
    val link: String,
    val imageUrl: String,
    val points: Float = 0f
) : Serializable
