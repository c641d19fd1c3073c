package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The conglomerate (master) business the app belongs to.
 */
data class KangarooPublicBusinessSettingsDataResponse(
    val business: KangarooUserBusinessesDataBusiness,
)
