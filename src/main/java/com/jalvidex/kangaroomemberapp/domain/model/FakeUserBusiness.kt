/*
 * Provides shared placeholder user-business and tier-program values, filled with empty strings,
 * zeros, false and -1. The tier program is built as soon as the object is first accessed. The user
 * business is built lazily and embeds that same tier-program instance. Both getters return one
 * shared instance on every call, so every caller sees the same objects.
 */
package com.jalvidex.kangaroomemberapp.domain.model

object FakeUserBusiness {

    /**
     * A value of -1 for the ids, levels and user marks that no tier exists; empty lists mean no
     * levels or metrics.
     */
    private val emptyTierProgram: KangarooTierProgramModel = KangarooTierProgramModel(
        tierId = -1,
        tierLevels = emptyList(),
        currentTierLevel = -1,
        user = -1,
        highestCompletedLevelId = -1,
        highestCompletedLevelOrder = -1,
        hasHigherLevels = false,
        progressMetrics = emptyList()
    )

    /**
     * `by lazy` defers construction until the first read and is synchronized by default, so
     * concurrent first calls still get one instance.
     */
    private val emptyUserBusiness: KangarooUserBusinessModel by lazy {
        // The arguments are positional, so their order must match the KangarooUserBusinessModel
        // constructor. Reordering parameters of the same type there would silently shift these
        // values.
        KangarooUserBusinessModel(
            0L,
            0.0,
            emptyTierProgram,
            "",
            "",
            "",
            "",
            "",
            0f,
            0f,
            "",
            0f,
            0,
            0,
            0,
            false,
            "",
            emptyList(),
            mutableListOf(
                KangarooOfferModel(
                    id = 9999,
                    redemptionConstraint = "",
                    offerType = "points_multiplier",
                    offerLabel = "Facebook Sharing",
                    offerValue = "",
                    offerUsesCount = 0,
                    offerValidityPeriod = 0,
                    markSoldOutOn = "",
                    currencyIsoCode = "",
                    offerAvailableBalanceRequired = true,
                    offerRedeemBalanceRequired = 0,
                    offerAvailabilityPeriod = 0,
                    startDateTime = "",
                    offerAvailabilityClosePeriod = 0,
                    offerAvailabilityClosePeriodType = "",
                    offerPhotoImage = "https://www.loyalty.example/images/brand-logo.png",
                    redeemableByCode = true,
                    inMyWallet = true,
                    renominationDate = null,
                    startTimeStamp = null
                )
            ),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }

    /**
     * Returns the cached lazy instance, not a fresh copy.
     */
    fun getEmptyUserBusiness(): KangarooUserBusinessModel {
        return emptyUserBusiness
    }

    fun getEmptyTierProgram(): KangarooTierProgramModel {
        return emptyTierProgram
    }
}
