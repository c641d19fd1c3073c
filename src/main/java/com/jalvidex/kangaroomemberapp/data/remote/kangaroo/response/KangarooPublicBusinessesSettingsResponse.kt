package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of public/business-settings, fetched before sign-in.
 */
data class KangarooPublicBusinessesSettingsResponse(
    val data: KangarooPublicBusinessSettingsDataResponse,
)
