/*
 * Holds one member's loyalty account snapshot as a single value: balances, tier status and
 * progress, referral terms, branding and all the catalog, transaction and message lists. It is
 * passed around as one object, and Java serialization lets it travel as a whole. Most properties
 * are read-only, but the message lists, frequent buyer programs, logo and brand colors are var and
 * can be reassigned after construction.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

/**
 * Java serialization succeeds only if every nested model type is itself serializable. The four
 * brand colors default to fixed hex strings, so callers may leave them out. Because they sit
 * before faqLink and aboutLink, leaving them out means passing those two later arguments by name.
 */
data class KangarooUserBusinessModel(

    val pointBalance: Long,
    val creditBalance: Double,
    val tierProgram: KangarooTierProgramModel,
    val tierStartDate: String,
    val tierEndDate: String,
    val tierLevel: String,
    val nextTierLevel: String,
    val liveTierLevel: String,
    val tierProgress: Float,
    val tierPointsRemaining: Float,
    val referralLink: String,
    val minAmount: Float,
    val referrerReward: Int,
    val refereeReward: Int,
    val minDays: Int,
    val programEnabled: Boolean,
    val ruleName: String,
    val rewardList: List<KangarooRewardModel>,
    val offerList: List<KangarooOfferModel>,
    val productList: List<KangarooProductModel>,
    val branchList: List<KangarooBranchModel>,
    val socialMediaLinkList: List<KangarooSocialMediaListModel>,
    val giftCardList: List<KangarooGiftCardModel>,
    val transactionList: List<KangarooTransactionModel>,
    val notificationList: List<KangarooNotificationModel>,
    var campaignMessagesList: List<KangarooCampaignMessageModel>,
    var giftCardMessageList: List<KangarooTransferMessageModel>,
    val aLaCarteList: List<KangarooProductModel>,
    var frequentBuyerProgramList: List<FrequentBuyerProgramModel>,
    var clearLogo: String,
    var brand_color_100: String = "#EAF6FA",
    var brand_color_200 : String = "#A0DAEB",
    var brand_color_300 : String = "#61C7E4",
    var brand_color_400 : String = "#3BAED3",

    val faqLink: String,
    val aboutLink: String
) : Serializable
