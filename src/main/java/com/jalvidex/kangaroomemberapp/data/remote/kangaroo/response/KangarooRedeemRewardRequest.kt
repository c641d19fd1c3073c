package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Body of POST users/me/transactions that redeems a catalog reward at a branch.
 */
data class KangarooRedeemRewardRequest(
    val intent: String = "redeem",
    val catalog_item_id: Int,
    val branch_id: String,
)
