package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * A branch's address text and coordinates.
 */
data class KangarooBranchAddressResponse(
    val formatted: String?,
    val lat: Float?,
    val long: Float?,
)
