package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

/**
 * An action the member can take on an offer or message. Serializable because offers are.
 */
data class KangarooOfferActionModel(
    val type: String
) : Serializable
