package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The sections that the include query asked for. A section that was not asked for is null.
 */
data class KangarooUserBusinessesIncludedResponse(
    val balance: KangarooUserBusinessBalanceResponse?,
    val tiers: List<KangarooUserBusinessTiersResponse>?,
    val tier_progress: KangarooUserBusinessTierProgressResponse?,
    val tier_level: KangarooUserBusinessTierResponse?,
    val referral_programs: List<KangarooUserBusinessReferralResponse>?,
    val catalog_items: List<KangarooUserBusinessRewardResponse>?,
    val offers: List<KangarooUserBusinessOfferResponse>?,
    val products: List<KangarooUserBusinessProductResponse>?,
    val branches: List<KangarooUserBusinessBranchesResponse>?,
    val social_media: List<KangarooSocialMediaResponse>?,
    val giftcards: List<KangarooUserBusinessGiftCardsResponse>?,
    val transactions: List<KangarooUserBusinessTransactionResponse>?,
    val notifications: List<KangarooUserBusinessesNotificationResponse>?,
    val product_rewards: List<KangarooUserBusinessALaCarteData>?,
    val frequent_buyer_programs: List<KangarooUserBusinessFrequentBuyerProgramResponse>?,
    val business_profile: KangarooUserBusinessProfileResponse?,
)
