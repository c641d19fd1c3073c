/*
 * Wraps one repository call that saves a list of notification settings in a flow, so a collector
 * sees a Loading marker, then the repository's result, then a Complete marker, and can show and
 * clear progress around the save.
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

class SetUserNotificationSettingsUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository
) {

    fun execute(
        notificationSettingsList: List<KangarooNotificationSettingsModel>
    ): Flow<Result<List<KangarooNotificationSettingsModel>>> = flow {
            // The repository call runs only when the flow is collected, and again on each new
            // collection.
            emit(kangarooUserRepository.setUserNotificationSettings(notificationSettingsList))
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        emit(Result.Complete())
    }

}
