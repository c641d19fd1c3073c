/*
 * Lists the transaction kinds. Parcels store these constant names, so renaming one changes which
 * names valueOf accepts.
 */
package com.jalvidex.kangaroomemberapp.domain.model

enum class KangarooTransactionType {
    REWARD,
    GIFT_CARD_DEPOSIT,
    GIFT_CARD_PURCHASE,
    GIFT_CARD_TRANSFER,
    GIFT_CARD_PAYMENT,
    COUPON_TAGGED,
    REDEMPTION,
    GIFT_CARD_CONVERTED_AMOUNT,
    POINTS_CONVERTED_TO_GIFTCARD,
    POINTS_TRANSFER,
    POINTS_DEPOSIT
}
