/*
 * Carries the fields of a newly created account. Only id and updatedAt are non-null; every other
 * field may be null, so callers must handle that.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooCreateAccountModel(
    val id: String,
    val email: String?,
    val phoneNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val qrCode: String?,
    val gender: String?,
    val birthDate: String?,
    val language: String?,
    val countryCode: String?,
    val profilePhoto: String?,
    val createdAt: String?,
    val updatedAt: String,
    val emailVerified: Boolean?,
    val phoneVerified: Boolean?
)
