package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

/**
 * A "buy buyUnits, get getUnits" programme and how many purchases the member has made in it.
 */
data class FrequentBuyerProgramModel(
    val id: Int,
    val enabled: Boolean,
    val title: String,
    val purchasesCount: Int,
    val buyUnits: Int,
    val getUnits: Int,
    val resetInterval: Int,
    val createdAt: String
) : Serializable
