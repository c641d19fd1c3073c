/*
 * Business details from the API: only id among the scalar fields is required, the nested logo,
 * cover photo, category and settings objects are non-null, and userBusiness may be absent.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooBusinessDataResponse(
    val id: String,
    val name: String?,
    val loyalty_type: String?,
    val about: String?,
    val logo: KangarooBusinessLogoResponse,
    val cover_photo: KangarooBusinessCoverPhotoResponse,
    val category: KangarooBusinessCategoryResponse,
    val settings: KangarooBusinessSettingsResponse,
    val userBusiness: KangarooUserBusinessesResponse?,
)
