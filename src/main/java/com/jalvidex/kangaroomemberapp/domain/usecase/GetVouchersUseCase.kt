/*
 * Combines the current coupons and the recently used coupons into one list and emits it between a
 * Loading and a Complete result. Both repository calls run one after the other on each collection.
 * The success checks then decide which part, or which failure, is emitted.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.VoucherRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Emits the coupons in reverse order, followed by the last five used coupons in reverse order.
 * If only one of the two requests succeeds, only its part is emitted.
 */

class GetVouchersUseCase @Inject constructor(
    private val voucherRepository: VoucherRepository
) {

    /**
     * A new list is assigned on every collection, so a list emitted earlier is not changed by
     * later runs.
     */
    lateinit var combinedCouponList: MutableList<VoucherModel>

    fun execute(): Flow<Result<List<VoucherModel>>> = flow {
        combinedCouponList = mutableListOf()
        val resultCoupons = voucherRepository.getCoupons()
        val resultUsedCashbacks = voucherRepository.getUsedCoupons()

        if(resultCoupons is Result.Success && resultUsedCashbacks is Result.Success){

            combinedCouponList.addAll(resultCoupons.data.reversed())
            // takeLast(5) keeps the five most recent entries, and reversed flips their order. For
            // example, used coupons a through g add g, f, e, d, c.
            combinedCouponList.addAll(resultUsedCashbacks.data.takeLast(5).reversed())

            emit(Result.Success(combinedCouponList))
        }
        else if(resultCoupons is Result.Success) emit(Result.Success(resultCoupons.data.reversed()))
        else if(resultUsedCashbacks is Result.Success) emit(Result.Success(resultUsedCashbacks.data.takeLast(5).reversed()))
        else emit(resultCoupons)
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        // Complete is emitted after the single data or error result, so it is the last value that
        // collectors see.
        emit(Result.Complete())
    }
}
