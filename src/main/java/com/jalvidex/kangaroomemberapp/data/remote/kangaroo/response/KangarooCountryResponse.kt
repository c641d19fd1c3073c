package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One entry of the countries list, read by position into KangarooCountryModel.
 */
data class KangarooCountryResponse(
    val id: Int,
    val name: String,
    val code: String,
    val code_iso3: String,
    val phone_code: Int,
)
