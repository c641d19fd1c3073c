/*
 * Wraps the social-media earning settings inside an offer's rules, as Serializable.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

data class KangarooUserBusinessOfferEarning(
    val social_media: KangarooUserBusinessOfferSocialMedia
): Serializable
