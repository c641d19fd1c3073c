/*
 * Immutable offer with pricing, points, dates, terms and optional actions and included data. Java
 * serialization of an offer also needs any non-null actions list and included object to be
 * serializable, or it fails.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

data class KangarooOfferModel(
    val id: Int,
    val type: String,
    val title: String,
    val description: String,
    val points: Long,
    val amount: Long,
    val expiryDate: String,
    val publishDate: String,
    val neverExpires: Boolean,
    val realPrice: Long,
    val discountPrice: Long,
    val termsAndConditions: String,
    val link: String,
    val multiFactor: Long,
    val slug: String,
    val imageUrl: String,
    val claimableOnApp: Boolean,
    val redeemed: Boolean,
    val actions: List<KangarooOfferActionModel>?,
    val included: KangarooUserBusinessOfferIncluded?
) : Serializable
