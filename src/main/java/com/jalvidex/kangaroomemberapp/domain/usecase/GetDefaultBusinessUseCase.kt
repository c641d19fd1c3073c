/*
 * Wraps one repository lookup of a conglomerate's default business in a cold flow that emits
 * Loading, then the lookup's result, then Complete.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooDefaultBusinessResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetDefaultBusinessUseCase @Inject constructor(
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository
) {
    fun execute(conglomerateBusinessId: String): Flow<Result<KangarooDefaultBusinessResponse>> {
        return flow {
            // The repository call runs only when the flow is collected, and every new collection
            // repeats it.
            emit(kangarooUserBusinessesRepository.getDefaultBusiness(conglomerateBusinessId))
        }.onStart {
            // onStart runs before the upstream block, so collectors see Loading ahead of the
            // repository result.
            emit(Result.Loading())
        }.onCompletion {
            emit(Result.Complete())
        }
    }
}
