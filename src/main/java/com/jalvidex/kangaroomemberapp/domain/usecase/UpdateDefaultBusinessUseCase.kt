/*
 * Wraps the repository's default-business update in a cold flow that brackets its single result
 * with markers: a collector receives Loading, then the repository's Result, then Complete.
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

class UpdateDefaultBusinessUseCase @Inject constructor(
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository
) {
    fun execute(conglomerateBusinessId: String, defaultBusinessId: String): Flow<Result<KangarooDefaultBusinessResponse>> =
        flow {
            emit(
                kangarooUserBusinessesRepository.updateDefaultBusiness(
                    conglomerateBusinessId,
                    defaultBusinessId
                )
            )
        }.onStart {
            // onStart runs before the flow body, so Loading reaches the collector before the
            // repository call begins.
            emit(Result.Loading())
        }.onCompletion {
            emit(Result.Complete())
        }
}
