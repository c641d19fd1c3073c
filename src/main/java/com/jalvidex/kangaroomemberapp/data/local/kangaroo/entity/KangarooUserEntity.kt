package com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in member as cached in Room. The table holds at most one row: the repository deletes
 * all rows before it inserts. Fields a mapper does not pass keep the defaults below.
 */
@Entity(tableName = "kangaroo_user")
data class KangarooUserEntity(
    @PrimaryKey
    val id: String = "",
    val email: String,
    val phone: String,
    val firstName: String,
    val lastName: String,
    val qrCode: String = "",
    val gender: String,
    val birthDate: String,
    val language: String,
    val countryCode: String,
    val profilePhotoUrl: String,
    val createdDate: String = "",
    val updatedDate: String = "",
    val emailVerified: Boolean = false,
    val phoneVerified: Boolean = false
)
