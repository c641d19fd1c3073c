/*
 * Pairs a tier name with a float progress value; both properties are mutable vars.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class TierStatus(
    var name: String,
    var progress: Float
)
