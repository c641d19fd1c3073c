/*
 * Holds an offer's earning details, which consist only of social media data.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooUserBusinessOfferEarningResponse(
    val social_media: KangarooUserBusinessOfferSocialMediaResponse,
)
