package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Social sharing rule of an offer: whether it is active and the most points it gives.
 */
data class KangarooUserBusinessOfferSocialMediaResponse(
    val active: Boolean,
    val reward_points_max: Int,
)
