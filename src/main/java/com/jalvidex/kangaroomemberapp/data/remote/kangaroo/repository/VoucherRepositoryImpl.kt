/*
 * Repository that forwards each voucher request to the API with the access token of the active
 * session, read fresh on every call. Coupon lists pass through one shared mapper into domain
 * models. A claim returns the API's result as is. The activity link is built locally.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository

import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.VoucherApi
import com.jalvidex.kangaroomemberapp.data.utils.kangarooVoucherListResponseResultToDomain
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.VoucherRepository
import timber.log.Timber
import javax.inject.Inject

class VoucherRepositoryImpl @Inject constructor(
    private val nassPayCouponApi: VoucherApi,
    private val sessionManager: SessionManager
) : VoucherRepository {

    /**
     * The API result is mapped to domain models.
     */
    override suspend fun getCoupons(): Result<List<VoucherModel>> {
        return nassPayCouponApi.getCoupons(sessionManager.getActiveSession()?.accessToken)
            .let { it.kangarooVoucherListResponseResultToDomain() }
    }

    /**
     * Same flow as getCoupons, only against the used-coupons call, so both lists come back as the
     * same model type.
     */
    override suspend fun getUsedCoupons(): Result<List<VoucherModel>> {
        return nassPayCouponApi.getUsedCoupons(sessionManager.getActiveSession()?.accessToken)
            .let { it.kangarooVoucherListResponseResultToDomain() }
    }

    /**
     * The ids and pin go through unchanged; the API already returns a domain Result, so no mapping
     * follows.
     */
    override suspend fun claimCoupon(
        couponId: Int,
        offerId: Int,
        pin: String
    ): Result<Unit> {
        return nassPayCouponApi.claimCoupon(
            sessionManager.getActiveSession()?.accessToken,
            couponId,
            offerId,
            pin
        )
    }

    override suspend fun getActivityUrl(): Result<String> {
        // Built with no network call, so Success is always returned; with no active session the
        // template writes the text null where the token goes.
        val tokenUrl =
            "https://api.loyalty-platform.example/ui/user/transactions?access_token=${sessionManager.getActiveSession()?.accessToken}&app_key=${FlavorConfiguration.apiKey}"
        // The URL carries the access token, so only its base is logged
        Timber.d("activity url: https://api.loyalty-platform.example/ui/user/transactions")
        return Result.Success(tokenUrl)
    }
}
