/*
 * Maps an icon URL to a display title or a SocialMediaPlatform by substring matching. Both
 * functions test the same keywords in the same order, which keeps the title and the platform of
 * one model in agreement.
 */
@file:JvmName("KangarooSocialMediaListModelKt")

package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Matching is case-sensitive and the first hit wins, so a URL containing both "facebook" and
 * "twitter" gives "Facebook". A URL with no keyword gives "Our website".
 */
fun socialMediaIconParser(iconUrl: String): String {
    return when {
        iconUrl.contains("facebook")     -> "Facebook"
        iconUrl.contains("twitter")      -> "Twitter"
        iconUrl.contains("instagram")    -> "Instagram"
        iconUrl.contains("pinterest")    -> "Pinterest"
        iconUrl.contains("yelp")         -> "Yelp"
        iconUrl.contains("youtube")      -> "YouTube"
        iconUrl.contains("foursquare")   -> "Foursquare"
        // Keywords use underscores, so "yellowpages" falls through to the website default.
        iconUrl.contains("yellow_pages") -> "Yellow Pages"
        iconUrl.contains("trip_advisor") -> "Trip Advisor"
        iconUrl.contains("google_plus")  -> "Google Plus"
        else                             -> "Our website"
    }
}

/**
 * The keyword order must stay the same as in socialMediaIconParser, or a model's title and
 * platform can disagree.
 */
fun socialMediaPlatformParser(iconUrl: String): SocialMediaPlatform {
    return when {
        iconUrl.contains("facebook")     -> SocialMediaPlatform.FACEBOOK
        iconUrl.contains("twitter")      -> SocialMediaPlatform.TWITTER
        iconUrl.contains("instagram")    -> SocialMediaPlatform.INSTAGRAM
        iconUrl.contains("pinterest")    -> SocialMediaPlatform.PINTEREST
        iconUrl.contains("yelp")         -> SocialMediaPlatform.YELP
        iconUrl.contains("youtube")      -> SocialMediaPlatform.YOUTUBE
        iconUrl.contains("foursquare")   -> SocialMediaPlatform.FOURSQUARE
        iconUrl.contains("yellow_pages") -> SocialMediaPlatform.YELLOW_PAGES
        iconUrl.contains("trip_advisor") -> SocialMediaPlatform.TRIP_ADVISOR
        iconUrl.contains("google_plus")  -> SocialMediaPlatform.GOOGLE_PLUS
        else                             -> SocialMediaPlatform.BUSINESS_WEBSITE
    }
}
