/*
 * Holds one referral rule: a minimum amount condition, what referee and referer each earn, an
 * expiry figure, and a link with its enabled flag.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooUserBusinessReferralResponse(
    val id: Int,
    val rule_name: String,
    val cond_min_amount: Float,
    val referee_earns: Int,
    val referer_earns: Int,
    val expires_in: Int,
    val link_referral_enabled: Boolean,
    val referral_link: String,
)
