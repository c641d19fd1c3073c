/*
 * Emits Loading, then the repository's getBusinesses result, then Complete, matching the network
 * use case but calling the repository's non-network method.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetBusinessUseCase @Inject constructor(
    private val kangarooBusinessRepository: KangarooBusinessRepository,
) {
    fun execute(): Flow<Result<List<KangarooBusinessModel>>> = flow {
        emit(kangarooBusinessRepository.getBusinesses())
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        emit(Result.Complete())
    }
}
