package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of users/me/transactions. A null data list maps to an empty list.
 */
data class KangarooUserBusinessesTransactionsListResponse(
    val data: List<KangarooUserBusinessTransactionResponse>?,
)
