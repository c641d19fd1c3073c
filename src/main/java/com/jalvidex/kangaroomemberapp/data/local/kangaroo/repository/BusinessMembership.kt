/*
 * Holds one business card's display data; only activated is mutable, defaulting to false.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository

data class BusinessMembership(
    val name: String,
    val logo: Int,
    val color: String,
    val balance: Int,
    val rewardCount: Int,
    val tierStatus: String,
    var activated: Boolean = false
)
