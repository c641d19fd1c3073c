/*
 * Wraps the repository's receipt scan in a cold Flow that emits a single Result.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.ScanReceiptResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScanReceiptUseCase @Inject constructor(
    private val userBusinessesRepository: KangarooUserBusinessesRepository
) {

    /**
     * The repository call runs only when the flow is collected, and again on each new collection.
     * An exception it throws reaches the collector instead of becoming a Result.
     */
    fun execute(receiptData: String): Flow<Result<ScanReceiptResponse>> = flow {
        emit(userBusinessesRepository.scanReceipt(receiptData))
    }
}
