package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Platform of a social media link, parsed from its icon URL.
 */
enum class SocialMediaPlatform {
    FACEBOOK,
    TWITTER,
    INSTAGRAM,
    PINTEREST,
    YELP,
    YOUTUBE,
    FOURSQUARE,
    TRIP_ADVISOR,
    YELLOW_PAGES,
    GOOGLE_PLUS,
    BUSINESS_WEBSITE
}
