package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Currency settings of a business; each field may be missing.
 */
data class KangarooBusinessCurrencyResponse(
    val name: String?,
    val symbol: String?,
    val iso_code: String?,
    val denominator: Int?,
)
