/*
 * Immutable voucher data that supports Java serialization, and every property is an Int, Boolean
 * or String, so nothing extra is needed.
 */
package com.jalvidex.kangaroomemberapp.application.domain.model

import java.io.Serializable

data class VoucherModel(
    val couponId: Int,
    val offerId: Int,
    val type: String,
    val claimed: Boolean,
    val image: String,
    val expiryDate: String,
    val location: String,
    val description: String,
    val title: String,
    val link: String,
    val termsAndConditions: String
) : Serializable
