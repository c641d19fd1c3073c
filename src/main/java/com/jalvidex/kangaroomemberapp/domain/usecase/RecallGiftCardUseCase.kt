/*
 * Turns one repository gift-card recall into a flow that emits Loading, then the repository's
 * Result for recallId, then Complete, in that order for each collector.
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

class RecallGiftCardUseCase @Inject constructor(
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository
) {
    fun execute(recallId: Int): Flow<Result<KangarooTransferMessageModel>> = flow {
        // Nothing is called until collection, and a second collector triggers a second recall.
        emit(kangarooUserBusinessesRepository.recallGiftCard(recallId))
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        emit(Result.Complete())
    }
}
