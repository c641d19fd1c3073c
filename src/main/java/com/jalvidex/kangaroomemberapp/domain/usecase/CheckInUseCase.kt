/*
 * Exposes a branch check-in as a cold flow that emits the repository's Result once. The repository
 * is called only when the flow is collected, and again on each new collection.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.QRCheckInRequestResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckInUseCase  @Inject constructor(
    private val userBusinessesRepository: KangarooUserBusinessesRepository
){

    fun execute(branchId: String): Flow<Result<QRCheckInRequestResponse?>> =
        flow {
            val result = userBusinessesRepository.checkIn(
                branchId
            )
            // Failures arrive as a Result value, not as an exception from this flow.
            emit(result)
        }
}
