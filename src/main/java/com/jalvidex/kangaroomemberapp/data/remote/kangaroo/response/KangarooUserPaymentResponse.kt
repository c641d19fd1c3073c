package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of POST users/me/payments.
 */
data class KangarooUserPaymentResponse(
    val data: KangarooUserPaymentDataResponse,
)
