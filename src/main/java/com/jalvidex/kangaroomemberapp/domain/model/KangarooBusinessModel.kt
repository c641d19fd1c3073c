package com.jalvidex.kangaroomemberapp.domain.model

import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter
import java.io.Serializable

/**
 * A business the member belongs to. userBusiness holds the member's data there (balance, offers,
 * rewards, messages...) once it has been fetched, and is null before. Serializable because it is
 * passed in fragment arguments.
 */
data class KangarooBusinessModel(
    val id: String,
    val name: String,
    val loyalty_type: String,
    val about: String,
    val logoUrl: String,
    val coverPhotoUrl: String,
    val categoryId: Int,
    val categoryName: String,
    val categoryCode: String,
    val timezone: String,
    val currencyName: String,
    val currencySymbol: String,
    val currencyIsoCode: String,
    val currencyDenominator: Int,
    var userBusiness: KangarooUserBusinessModel?
) : Serializable, DynamicSearchAdapter.Searchable {
    /** Whether its card is open on the home screen; screen state, not from the API. */
    var activated = false

    /** Searches match the business name. */
    override fun getSearchCriteria(): String = name
}
