package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Kind of a transfer. Names are written into parcels, so renaming a constant breaks reading them
 * back. NONE means no kind was chosen yet.
 */
enum class TransferType {
    POINTS,
    MONEY,
    GIFT_CARD,
    NONE
}
