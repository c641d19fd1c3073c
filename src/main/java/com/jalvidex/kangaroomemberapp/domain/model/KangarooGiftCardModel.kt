/*
 * Describes a gift card offer that can be passed around as Serializable and searched; search
 * matches on its real value alone.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter
import java.io.Serializable

data class KangarooGiftCardModel(
    val id: Int,
    val points: Int,
    val expiryData: String,
    val discountValue: Float,
    val multipFactor: Float,
    val realValue: Float,
    val type: String,
    val title: String,
    val description: String,
    val imageUrl: String
) : DynamicSearchAdapter.Searchable, Serializable {
    /**
     * The search text is the Float's string form, so a realValue of 25f matches "25.0".
     */
    override fun getSearchCriteria(): String = realValue.toString()
}
