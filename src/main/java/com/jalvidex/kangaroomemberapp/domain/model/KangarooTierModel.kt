/*
 * Describes one tier by id and name, with its spend, visit and point thresholds.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

data class KangarooTierModel(val id: Int,
                             val name: String,
                             val spendRequirement: Float,
                             val visitRequirement: Long,
                             val pointRequirement: Long) : Serializable
