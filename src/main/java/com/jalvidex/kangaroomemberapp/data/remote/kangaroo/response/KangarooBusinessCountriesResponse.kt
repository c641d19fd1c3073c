/*
 * Countries response, a plain wrapper around the list of country entries.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooBusinessCountriesResponse(
    val data: List<KangarooCountryResponse>
)
