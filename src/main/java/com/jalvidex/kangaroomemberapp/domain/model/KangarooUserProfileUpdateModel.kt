/*
 * Bundles six editable profile fields, all non-null strings, into one immutable value.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooUserProfileUpdateModel(
    val firstName:String,
    val lastName:String,
    val birthDate:String,
    val language:String,
    val gender:String,
    val profilePhotoUrl:String
)
