/*
 * Wraps a coupon's integer id for nesting inside a claim request.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

data class ClaimCouponRequestCoupon( val id: Int )
