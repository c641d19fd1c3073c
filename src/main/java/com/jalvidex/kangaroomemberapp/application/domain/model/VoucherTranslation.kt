/*
 * Holds a voucher's localized texts with the language they belong to, and equality compares every
 * field.
 */
package com.jalvidex.kangaroomemberapp.application.domain.model

data class VoucherTranslation(
    val description: String,
    val title: String,
    val termsAndConditions: String,
    val link: String,
    val languageId: Int,
    val languageName: String,
    val languageAbbreviation: String
)
