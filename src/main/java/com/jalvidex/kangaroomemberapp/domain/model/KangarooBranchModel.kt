/*
 * Holds a branch's business, contact, location and active-status details, and can be searched
 * through DynamicSearchAdapter.Searchable.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter
import java.io.Serializable

data class KangarooBranchModel (
    val businessId:String,
    val businessName:String,
    val branchId:String,
    val branchName:String,
    val web_site:String,
    val phone:String,
    val phoneIntl:String,
    val phoneCountryCode:String,
    val photoUrl:String,
    val address:String,
    val lat:Float,
    val long:Float,
    val isActive: Boolean): DynamicSearchAdapter.Searchable, Serializable {

    /**
     * Search goes by the address alone, so name and phone are not part of the criteria.
     */
    override fun getSearchCriteria(): String =  address
}
