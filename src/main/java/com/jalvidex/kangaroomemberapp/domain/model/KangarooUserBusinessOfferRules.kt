/*
 * Holds the earning section of offer rules, which nests the social-media settings.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

data class KangarooUserBusinessOfferRules(
    val earning: KangarooUserBusinessOfferEarning
): Serializable
