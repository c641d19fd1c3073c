package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One language's title and description for a product.
 */
data class KangarooProductTranslation(
    val title: String?,
    val description: String?,
    val language: KangarooLanguage?,
)
