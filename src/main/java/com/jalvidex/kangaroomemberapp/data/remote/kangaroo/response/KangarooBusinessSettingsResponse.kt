/*
 * Business settings response: a required currency object plus an optional time zone string.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooBusinessSettingsResponse(
    val currency: KangarooBusinessCurrencyResponse,
    val time_zone: String?,
)
