/*
 * Reads the member's available and used coupons and claims a coupon, each time wrapping a
 * bearer-authorized endpoint call in the inherited safeApiCall. To claim, it first builds a
 * request body from the coupon id, offer id and PIN, then posts it.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

import com.jalvidex.kangaroomemberapp.data.remote.base.BaseApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooUserBusinessEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.NassPayCouponsRequestResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import javax.inject.Inject

class VoucherApi @Inject constructor(
    private val endpoint: KangarooUserBusinessEndpoint
) : BaseApi() {



    suspend fun getCoupons(accessToken: String?):  Result<NassPayCouponsRequestResponse> {
            return safeApiCall(
                apiCall = { endpoint.getUserCoupons(authorizationToken = "Bearer $accessToken")},
                errorMessage = "Error fetching user data for business")
        }

    /**
     * Works the same way as getCoupons, but calls the endpoint for coupons that have already been
     * used.
     */
    suspend fun getUsedCoupons(accessToken: String?):  Result<NassPayCouponsRequestResponse> {
        return safeApiCall(
                apiCall = { endpoint.getUsedUserCoupons(authorizationToken = "Bearer $accessToken") },
                errorMessage = "Error fetching user data for business")
    }


    /**
     * Returns Result<Unit>, so a successful claim gives no data back to the caller.
     */
    suspend fun claimCoupon(accessToken: String?, couponId: Int, offerId: Int, pin: String):  Result<Unit> {

        val claimCouponFromRequest: ClaimCouponVoucherRequest?

        val coupon : ClaimCouponRequestCoupon?
        val offer : ClaimCouponRequestOffer?

        coupon = ClaimCouponRequestCoupon(couponId)
        offer = ClaimCouponRequestOffer(offerId)


        // The arguments are positional: the method name first, then the PIN, the offer wrapper and
        // the coupon wrapper, in the order the constructor expects.
        claimCouponFromRequest = ClaimCouponVoucherRequest(
                "claim_coupon", // this is the method
                pin,
                offer,
                coupon
        )

        return safeApiCall(
                apiCall = { endpoint.claimVoucherCoupon(authorizationToken = "Bearer $accessToken", body = claimCouponFromRequest) },
                errorMessage = "Error fetching user data for business")
    }
}
