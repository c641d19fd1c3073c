/*
 * Describes a country with its codes and dialing prefix; DynamicSearchAdapter search matches only
 * on the country name, not the codes.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter

data class KangarooCountryModel(
    val id: Int,
    val countryName: String,
    val countryCode: String,
    val isoCode: String,
    val phoneCode: Int
) : DynamicSearchAdapter.Searchable {
    override fun getSearchCriteria(): String {
        return countryName
    }
}
