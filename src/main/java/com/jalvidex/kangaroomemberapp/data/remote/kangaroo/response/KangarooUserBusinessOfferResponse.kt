/*
 * Holds one offer's data as a plain value: point and amount figures, expiry and publish times as
 * strings, discount and factor values, coupon flags, text fields, and nested images, translations,
 * actions and an included block.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Every property is nullable, so callers must handle any field being absent.
 */
data class KangarooUserBusinessOfferResponse(
    val id: Int?,
    val points: Long?,
    val amount: Long?,
    val expires_at: String?,
    val publish_at: String?,
    val never_expires_flag: Boolean?,
    val discount_value: Float?,
    val multip_factor: Float?,
    val real_value: Float?,
    val coupon_auto_get: Boolean?,
    val is_coupon_redeemed: Boolean?,
    val type: String?,
    val title: String?,
    val description: String?,
    val terms_conditions: String?,
    val link: String?,
    val slug: String?,
    val images: List<KangarooUserBusinessOfferImageResponse>?,
    val offer_languages: List<KangarooOfferTranslation>?,
    val actions: List<KangarooUserBusinessOfferActionsResponse>?,
    val included: KangarooUserBusinessOfferIncludedResponse?,
)
