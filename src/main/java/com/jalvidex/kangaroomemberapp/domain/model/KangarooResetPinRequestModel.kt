/*
 * Describes a PIN reset request, with flags for phone or email delivery and empty-string defaults.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooResetPinRequestModel(
    val isPhoneRequest: Boolean = false,
    val isEmailRequest: Boolean = false,
    val email: String = "",
    val phone: String = "",
    val countryCode: String = ""
)
