/*
 * Supplies one shared placeholder offer, created lazily on the first call and reused after that.
 * Its offerType is discount_percentage and its id is 9999, the same id as the points_multiplier
 * offer inside FakeUserBusiness's placeholder.
 */
package com.jalvidex.kangaroomemberapp.domain.model

object FakeUserOfferNassPay {

    private val emptyUserOfferNassPay: KangarooOfferModel by lazy {
        KangarooOfferModel(
            id = 9999,
            redemptionConstraint = "",
            offerType = "discount_percentage",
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
    }

    /**
     * Every call returns the same object.
     */
    fun getEmptyUserOfferNassPay(): KangarooOfferModel {
        return emptyUserOfferNassPay
    }

}
