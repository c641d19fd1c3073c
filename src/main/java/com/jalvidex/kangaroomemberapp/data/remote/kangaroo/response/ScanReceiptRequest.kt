/*
 * Holds a receipt-scan request: an intent, which defaults to "qr_code", and the raw QR code text.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class ScanReceiptRequest(
    val intent: String = "qr_code",
    val qr_code_info: String
)
