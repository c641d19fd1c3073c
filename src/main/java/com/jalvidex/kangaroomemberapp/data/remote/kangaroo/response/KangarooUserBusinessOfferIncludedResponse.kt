/*
 * Wraps an offer's rules object as its only included field.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooUserBusinessOfferIncludedResponse (
    val rules: KangarooUserBusinessOfferRulesResponse
)
