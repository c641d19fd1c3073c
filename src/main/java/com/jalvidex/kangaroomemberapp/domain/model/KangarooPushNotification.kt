/*
 * Names the string keys and flag values that a Kangaroo push notification payload carries, grouped
 * under one nested object.
 */
package com.jalvidex.kangaroomemberapp.domain.model

class KangarooPushNotification{
    // Keys and values carried in the push notification payload
    object PNConstants{
        /**
         * Both flags are strings rather than Booleans, so any check must compare text such as "1".
         */
        val IS_AN_OFFER = "1"
        val IS_NOT_AN_OFFER = "0"

        val OFFER_ID = "offerId"
        val IS_OFFER = "isOffer"
        val NB_OF_NOTIFICATION = "pushNbOfNotifications"
        val BUSINESS_ID = "pushBusinessId"
        val CAMPAIGN_FK = "campaignFk"
        val BRANCH_ID = "branchId"
        val ENTITY_TYPE = "entityType"
    }
}
