package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One branch of a business. phone, logo and address objects are always present; their fields may
 * be null.
 */
data class KangarooUserBusinessBranchesResponse(
    val id: String,
    val name: String?,
    val web_site: String?,
    val phone: KangarooBranchPhoneResponse,
    val logo: KangarooBusinessLogoResponse,
    val address: KangarooBranchAddressResponse,
    val is_active: Boolean?,
)
