/*
 * Saves the member's notification settings and mirrors the outcome onto view-model observables. A
 * success publishes the returned settings and then a separate saved signal. An unauthorized result
 * reports the expired session and requests sign-out. An error posts a fixed message on the
 * settings observable only, so the saved signal fires only on success.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationSettingsModel

import kotlinx.coroutines.flow.collect

internal suspend fun FeaturesFragmentViewModel.saveNotificationSettings(
    notificationSettingsList: List<KangarooNotificationSettingsModel>
) {
    // Loading results post nothing; observers see a change only once a success, unauthorized or
    // error result arrives.
    setUserNotificationSettingsUseCase.execute(notificationSettingsList).collect {
        when (it) {
            is Result.Loading -> {
                // nothing to do while loading
            }
            is Result.Success -> {
                userNotificationSettingsObservable.postSuccess(it.data)
                userNotificationSettingsSavedObservable.postSuccess(Unit)
            }
            is Result.Unauthorized -> {
                // The message is set directly, ahead of the posted sign-out request.
                userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                signOutRequestedObservable.postValue(true)
            }
            is Result.Error -> {
                userNotificationSettingsObservable.postError("There was an error saving your communication preferences")
            }
            else -> {}
        }
    }
}
