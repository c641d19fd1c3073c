/*
 * Wraps a single repository gift-card deposit call in a cold Flow, so each collector sees Loading,
 * then the repository's Result, then Complete; nothing runs until collection starts.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DepositGiftCardUseCase @Inject constructor(
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository
) {
    fun execute(depositId: Int): Flow<Result<KangarooTransferMessageModel>> = flow {
        emit (kangarooUserBusinessesRepository.depositGiftCard(depositId))
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        // Complete is emitted after the repository Result, so collectors can treat it as the end
        // of this request.
        emit(Result.Complete())
    }
}
