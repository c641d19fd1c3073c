/*
 * Pairs an integer reward ratio with a nested, non-null earning block.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooUserBusinessOfferRulesResponse(
    val reward_ratio: Int,
    val earning: KangarooUserBusinessOfferEarningResponse,
)
