/*
 * Wraps one repository call that posts a share for an offer share id and a facebook id into a cold
 * flow, which emits Loading, then the repository's Result, then Complete.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPostFbShareResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PostFbShare @Inject constructor(
    private val kangarooBusinessRepository: KangarooBusinessRepository
) {
    suspend fun execute(
        offerShareId: String,
        facebookId: String
    ) : Flow<Result<KangarooPostFbShareResponse>> = flow {
        // The repository call runs only when the flow is collected, not when execute is called, so
        // each new collector posts the share again.
        emit(
            kangarooBusinessRepository.postFbShare(
                offerShareId,
                facebookId
            )
        )
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        // Complete comes after the repository Result.
        emit(Result.Complete())
    }
}
