/*
 * Wraps a list of QR code info strings as one data-class value.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class ScanReceiptResponse(
    val qr_code_info: List<String>
)
