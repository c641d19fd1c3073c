/*
 * Describes a tier program: integer settings, an enabled flag, the tier order by name and the tier
 * objects. Java serialization of it also serializes each KangarooTierModel in tiers.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

data class KangarooTierProgramModel(val id: Int,
                                    val tiersSequence: List<String>,
                                    val tiersRelation: Int,
                                    val resetType: Int,
                                    val resetMonth: Int,
                                    val basePreviousPeriod: Int,
                                    val enabled: Boolean,
                                    val tiers: List<KangarooTierModel>) : Serializable
