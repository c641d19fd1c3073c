package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A branch's phone number in local and international form.
 */
data class KangarooBranchPhoneResponse(
    val number: String?,
    val intl_format: String?,
    val country_code: String?,
)
