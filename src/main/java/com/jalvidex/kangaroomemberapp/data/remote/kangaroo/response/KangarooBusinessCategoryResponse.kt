package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Category of a business; the mapper defaults each missing field.
 */
data class KangarooBusinessCategoryResponse(
    val id: Int?,
    val name: String?,
    val code: String?,
)
