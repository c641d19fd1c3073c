/*
 * Claims a voucher through VoucherRepository as a cold flow that emits a single Result.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.VoucherRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ClaimVoucherUseCase @Inject constructor(
    private val nassPayCouponRepository: VoucherRepository
) {
    fun execute(couponId: Int, offerId: Int, pin: String): Flow<Result<Unit>> =
        flow {
            // The coupon id, offer id and pin are passed on without any checks, and the call runs
            // only when the flow is collected.
            emit(
                nassPayCouponRepository.claimCoupon(
                    couponId, offerId, pin
                )
            )
        }
}
