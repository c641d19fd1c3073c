package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

import com.jalvidex.kangaroomemberapp.domain.model.KangarooTierModel

/**
 * A business's tier program, stored as one JSON column of the business row (DataTypeConverters).
 */
data class KangarooTierProgramEntity(
    val id: Int,
    val tiersSequence: List<String>,
    val tiersRelation: Int,
    val resetType: Int,
    val resetMonth: Int,
    val basePreviousPeriod: Int,
    val enabled: Boolean,
    val tiers: List<KangarooTierModel>
)
