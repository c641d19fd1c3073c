/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

class NassPayClaimCouponRequestResponse
