package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A catalog reward of a business. Every field may be missing; the mapper fills defaults.
 */
data class KangarooUserBusinessRewardResponse(
    val id: Int?,
    val type: String?,
    val title: String?,
    val description: String?,
    val points: Long?,
    val expires_at: String?,
    val publish_at: String?,
    val never_expires_flag: Boolean?,
    val amount: Double?,
    val real_value: Float?,
    val discount_value: Float?,
    val partner_reward: Boolean?,
    val terms_conditions: String?,
    val link: String?,
    val redeem_for_gift_card: Boolean?,
    val slug: String?,
    val images: List<KangarooUserBusinessOfferImageResponse>?,
    val reward_languages: List<KangarooRewardTranslation>?,
)
