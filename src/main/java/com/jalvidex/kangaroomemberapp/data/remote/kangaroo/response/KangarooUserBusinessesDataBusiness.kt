package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A business as it heads a user-business reply (also the business of a purchase and the master
 * business of the public settings).
 */
data class KangarooUserBusinessesDataBusiness(
    val id: String,
    val name: String?,
    val logo_transparent_background: KangarooBusinessLogoResponse?,
)
