/*
 * Pairs one page of offers with its page number and an optional next page number.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooOffersList(
    val list: List<KangarooOfferModel>,
    val page: Int,
    val nextPage: Int?
)
