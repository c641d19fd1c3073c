/*
 * Carries one user's identity, contact and profile fields as immutable values, with dates kept as
 * plain strings.
 */
package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Equality, hashCode and copy() cover all fifteen properties.
 */
data class KangarooUserModel(
    val id: String,
    val email: String,
    val phone: String,
    val firstName: String,
    val lastName: String,
    val qrCode: String,
    val gender: String,
    val birthDate: String,
    val language: String,
    val countryCode: String,
    val profilePhotoUrl: String,
    val createdDate: String,
    val updatedDate: String,
    val emailVerified: Boolean,
    val phoneVerified: Boolean
)
