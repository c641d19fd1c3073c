/*
 * Loads a user's business record from the network for the given business and wraps it in a cold
 * Flow. The flow emits Loading, then the repository's Result, then Complete.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetUserBusinessesUserCase @Inject constructor(private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository) {

    /**
     * No network call happens here; it runs in the collector's coroutine each time the flow is
     * collected.
     */
    fun execute(
        businessModel: KangarooBusinessModel
    ): Flow<Result<KangarooUserBusinessModel>> {
        return flow {
            emit(kangarooUserBusinessesRepository.getUserBusinessesFromNetwork(businessModel))
        }.onStart {
            emit(Result.Loading())
        }.onCompletion {
            // This is skipped if the repository call throws, and the exception propagates to the
            // collector instead.
            emit(Result.Complete())
        }
    }
}
