package com.jalvidex.kangaroomemberapp.domain.model

/**
 * A campaign message either announces something or carries offers.
 */
enum class CampaignType {
    ANNOUNCEMENT,
    OFFER
}
