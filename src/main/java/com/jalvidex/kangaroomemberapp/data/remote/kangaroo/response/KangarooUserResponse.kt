package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of users/me: the profile in profileData.
 */
data class KangarooUserResponse(
    val profileData: KangarooUserProfileDataResponse,
)
