/*
 * Data class whose properties are all nullable, describing an offer: point cost, dates kept as
 * plain strings, discount figures, two image lists and per-language entries.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

data class NassPayCouponOfferInclude(
    val id: Int?,
    val points: Int?,
    val expires_at: String?,
    val publish_at: String?,
    val coupon_convertible: Boolean?,
    val discount_value: Int?,
    val multip_factor: Int?,
    val real_value: Int?,
    val type: String?,
    val coupon_images: List<NassPayCouponImages>?,
    val title: String?,
    val description: String?,
    val slug: String?,
    val never_expires: Boolean?,
    val terms_conditions: String?,
    val images: List<NassPayCouponImages>?,
    val offer_languages: List<NassPayCouponOfferLanguages>?,
)
