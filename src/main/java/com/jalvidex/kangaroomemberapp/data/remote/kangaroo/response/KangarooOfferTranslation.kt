package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One language's texts for an offer.
 */
data class KangarooOfferTranslation(
    val offer_title: String?,
    val offer_description: String?,
    val offer_terms_and_conditions: String?,
    val offer_link: String?,
    val language: KangarooLanguage,
)
