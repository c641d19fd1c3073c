package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Included block of a business fetched with include=branches.
 */
data class KangarooBranchesIncludeResponse(
    val branches: List<KangarooUserBusinessBranchesResponse>?,
)
