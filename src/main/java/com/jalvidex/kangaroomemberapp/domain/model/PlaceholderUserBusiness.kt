package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Empty user-business data for a business whose member data is missing. Every balance is 0 and
 * every list is empty; the tier programme has id -1 and is disabled.
 */
object PlaceholderUserBusiness {

    val emptyTierProgram = KangarooTierProgramModel(
        id = -1,
        tiersSequence = emptyList(),
        tiersRelation = -1,
        resetType = -1,
        resetMonth = -1,
        basePreviousPeriod = -1,
        enabled = false,
        tiers = emptyList()
    )

    /**
     * A new instance on each call, since the message lists of a user business are reassigned.
     */
    fun getEmptyUserBusiness(): KangarooUserBusinessModel = KangarooUserBusinessModel(
        pointBalance = 0L, creditBalance = 0.0, tierProgram = emptyTierProgram,
        tierStartDate = "", tierEndDate = "", tierLevel = "", nextTierLevel = "", liveTierLevel = "",
        tierProgress = 0f, tierPointsRemaining = 0f, referralLink = "", minAmount = 0f,
        referrerReward = 0, refereeReward = 0, minDays = 0, programEnabled = false, ruleName = "",
        rewardList = emptyList(), offerList = emptyList(), productList = emptyList(),
        branchList = emptyList(), socialMediaLinkList = emptyList(), giftCardList = emptyList(),
        transactionList = emptyList(), notificationList = emptyList(),
        campaignMessagesList = emptyList(), giftCardMessageList = emptyList(),
        aLaCarteList = emptyList(), frequentBuyerProgramList = emptyList(), clearLogo = "",
        faqLink = "", aboutLink = ""
    )
}
