package com.jalvidex.kangaroomemberapp.application.ui.features

/**
 * What a transfer sends: points or money (store credit).
 */
enum class TransferMethod {
    KANGAROO_POINT,
    KANGAROO_MONEY
}
