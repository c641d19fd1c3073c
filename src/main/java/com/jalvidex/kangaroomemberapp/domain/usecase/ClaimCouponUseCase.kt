/*
 * Wraps an offer claim in a flow that emits Loading first, then the repository's Result, then
 * Complete. The repository call runs at collection time, so each collection claims again.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

class ClaimCouponUseCase @Inject constructor(
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository
) {
    fun execute(
        offerId: Int
    ): Flow<Result<KangarooOfferModel?>> =
        flow {
            Timber.d("claim coupon called from usecase")
            emit(
                kangarooUserBusinessesRepository.claimCoupon(offerId)
            )
        }.onStart {
            emit(
                Result.Loading()
            )
        }.onCompletion {
            emit(
                Result.Complete()
            )
        }
}
