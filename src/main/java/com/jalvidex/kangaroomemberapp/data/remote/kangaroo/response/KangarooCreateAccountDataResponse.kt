package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * The account created by POST users. Only id and updated_at are always present.
 */
data class KangarooCreateAccountDataResponse(
    val id: String,
    val email: String?,
    val phoneNumber: String?,
    val first_name: String?,
    val last_name: String?,
    val qrCode: String?,
    val gender: String?,
    val birth_date: String?,
    val language: String?,
    val country_code: String?,
    val profile_photo: String?,
    val created_at: String?,
    val updated_at: String,
    val email_verified: Boolean?,
    val phone_verified: Boolean?,
)
