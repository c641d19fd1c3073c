/*
 * Social-media earning settings: an active flag and the maximum reward points.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import java.io.Serializable

data class KangarooUserBusinessOfferSocialMedia (
    val active: Boolean,
    val reward_points_max: Int
): Serializable
