/*
 * Branches response pairing the business data with its included branch records.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooBusinessBranchesResponse(
    val data: KangarooUserBusinessesDataBusiness, val included: KangarooBranchesIncludeResponse,
)
