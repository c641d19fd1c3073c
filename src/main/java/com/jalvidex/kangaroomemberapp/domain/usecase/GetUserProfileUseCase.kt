/*
 * Exposes the user profile as a cold flow that emits Loading, the cached account details, the
 * network account details and then Complete, so a collector can show stored data before the fresh
 * copy arrives.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetUserProfileUseCase @Inject constructor(private val kangarooUserRepository: KangarooUserRepository) {

    fun execute(): Flow<Result<KangarooUserModel>> =
        flow {
            // Cached details first, then fresh ones from the network
            emit(kangarooUserRepository.getUserAccountDetailsFromCache())
            // Runs only after the cached result has been emitted and the collector has handled it,
            // since emit suspends until the collector returns.
            emit(kangarooUserRepository.getUserAccountDetailsFromNetwork())
        }.onStart {
            emit(Result.Loading())
        }.onCompletion {
            // Added by onCompletion once the flow block has finished, so it arrives after the
            // network result.
            emit(Result.Complete())
        }
}
