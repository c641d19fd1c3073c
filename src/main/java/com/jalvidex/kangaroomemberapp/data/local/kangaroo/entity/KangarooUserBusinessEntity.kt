/*
 * Holds one member's complete state with a single business in one flat value: point and credit
 * balances, tier program status and progress, referral rules, branding colours and links, plus
 * lists of rewards, offers, products, branches, gift cards, transactions, notifications and
 * messages. Only the tier program is another entity; every list holds domain models directly.
 * Campaign messages, gift-card messages, frequent-buyer programs, logo and brand colours are
 * declared var, so they can be reassigned after construction, while every other field stays fixed.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

import com.jalvidex.kangaroomemberapp.domain.model.FrequentBuyerProgramModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaListModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel

/**
 * No parameter has a default or allows null, so a caller must supply every field, using empty
 * lists or strings when data is absent. Being a data class, equality and copy() cover all fields,
 * including the list contents.
 */
data class KangarooUserBusinessEntity (
    val pointBalance: Long,
    val creditBalance: Double,
    val tierProgram: KangarooTierProgramEntity,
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
    val aLaCarteList: List<KangarooProductModel>,
    var campaignMessagesList: List<KangarooCampaignMessageModel>,
    var giftCardMessageList: List<KangarooTransferMessageModel>,
    var frequentBuyerProgramList: List<FrequentBuyerProgramModel>,
    var clearLogo: String,
    var brand_color_100: String,
    var brand_color_200: String,
    var brand_color_300: String,
    var brand_color_400: String,
    val faqLink: String,
    val aboutLink: String,
)
