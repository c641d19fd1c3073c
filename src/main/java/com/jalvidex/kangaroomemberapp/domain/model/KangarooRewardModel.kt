/*
 * Holds one reward offer with its point cost, values, dates, terms and image link.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

/**
 * Serializable, so it can travel in a Bundle; the dates stay as raw strings.
 */
data class KangarooRewardModel(
    val id: Int,
    val type: String,
    val title: String,
    val description: String,
    val points: Long,
    val expiryDate: String,
    val publishDate: String,
    val neverExpires: Boolean,
    val amount: Double,
    val realValue: Long,
    val discountValue: Long,
    val termsAndConditions: String,
    val link: String,
    val partnerReward: Boolean,
    val redeemForGiftCard: Boolean,
    val slug: String,
    val imageUrl: String

) : Serializable
