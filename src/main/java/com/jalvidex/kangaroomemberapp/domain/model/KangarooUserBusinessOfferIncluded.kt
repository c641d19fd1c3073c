/*
 * Holds the rules block nested in an offer's included data, as Serializable.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

data class KangarooUserBusinessOfferIncluded(
    val rules: KangarooUserBusinessOfferRules
): Serializable
