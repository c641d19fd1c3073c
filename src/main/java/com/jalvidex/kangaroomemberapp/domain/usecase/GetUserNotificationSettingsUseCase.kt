/*
 * Wraps the single repository call for notification settings in a cold flow, so each collector
 * sees Loading, then the repository's Result, then Complete.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationSettingsModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetUserNotificationSettingsUseCase @Inject constructor(private val kangarooUserRepository: KangarooUserRepository) {

    fun execute(): Flow<Result<List<KangarooNotificationSettingsModel>>> = flow {
        // The repository call is made again on every collection, because the flow block runs once
        // per collector and keeps no cached value.
        emit(kangarooUserRepository.getUserNotificationSettings())
    }.onStart {
        emit(Result.Loading())
    }.onCompletion { emit(Result.Complete()) }
}
