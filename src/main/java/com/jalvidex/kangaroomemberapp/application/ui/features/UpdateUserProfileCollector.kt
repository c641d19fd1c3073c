/*
 * Handles the result of saving the user profile: success ignores the returned model and calls
 * fetchUserProfile, Unauthorized sets the session-expired message and requests sign-out, and a
 * failure is only logged.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * A saved profile is loaded again, so every screen shows what the server now holds.
 */
internal fun updateUserProfileCollector(viewModel: FeaturesFragmentViewModel) =
    FlowCollector<Result<KangarooUserModel>> { value ->
        when (value) {
            is Result.Success -> viewModel.fetchUserProfile()
            is Result.Unauthorized -> {
                // The same expired-session handling as the other features collectors: the message
                // is set first, then the sign-out request is posted.
                viewModel.userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                viewModel.signOutRequestedObservable.postValue(true)
            }
            is Result.OutcomeException -> Timber.d("error updating user profile")
            else -> Unit
        }
    }
