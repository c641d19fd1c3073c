/*
 * Wraps the repository's network fetch of businesses in a cold flow. Each collection emits
 * Loading, then the repository's result, then Complete.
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

class GetBusinessFromNetworkUseCase @Inject constructor(
    private val kangarooBusinessRepository: KangarooBusinessRepository,
) {
    /**
     * The repository call runs only when the flow is collected, and it runs again for every new
     * collector.
     */
    fun execute(): Flow<Result<List<KangarooBusinessModel>>> = flow {
        emit(kangarooBusinessRepository.getBusinessesFromNetwork())
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        emit(Result.Complete())
    }
}
