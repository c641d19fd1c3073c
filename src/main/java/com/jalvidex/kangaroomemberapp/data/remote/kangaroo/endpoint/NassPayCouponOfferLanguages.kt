/*
 * Data class whose properties are all nullable, holding per-language titles, links, descriptions
 * and terms for an offer and its coupon.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooLanguage

data class NassPayCouponOfferLanguages(
    val id: Int?,
    val language_id: Int?,
    val offer_title: String?,
    val offer_link: String?,
    val offer_description: String?,
    val offer_terms_conditions: String?,
    val coupon_title: String?,
    val coupon_description: String?,
    val coupon_terms_conditions: String?,
    val coupon_link: String?,
    val coupon_available_at: String?,
    val language: KangarooLanguage?,
)
