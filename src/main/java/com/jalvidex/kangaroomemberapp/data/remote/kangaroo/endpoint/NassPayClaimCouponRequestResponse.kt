/*
 * Declares a class with no properties, so it holds no fields.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

class NassPayClaimCouponRequestResponse(
)
