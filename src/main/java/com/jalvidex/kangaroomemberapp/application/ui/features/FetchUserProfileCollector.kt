/*
 * Publishes each fetched user profile to the view model reached through FetchUserProfileCoroutine:
 * a success posts the profile, records its photo URL and posts that URL on its own observable,
 * Unauthorized sets the session-expired message and requests sign-out, and a failure logs the
 * exception message.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FetchUserProfileCollector(private val coroutine: FetchUserProfileCoroutine): FlowCollector<Result<KangarooUserModel>> {
    override suspend fun emit(value: Result<KangarooUserModel>) {
        val viewModel = coroutine.viewModel
        when (value) {
            // The cached profile arrives first, then the one from the network.
            is Result.Success -> {
                viewModel.userProfileObservable.postValue(value.data)
                // The photo's address is shown by the edit screen and sent back with a profile save.
                viewModel.userProfileImageUrl = value.data.profilePhotoUrl
                // Posted after the field is assigned, so anything reacting to this post already
                // finds the same URL in userProfileImageUrl.
                viewModel.userProfileImageObservable.postValue(value.data.profilePhotoUrl)
            }
            is Result.Unauthorized -> {
                viewModel.userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                viewModel.signOutRequestedObservable.postValue(true)
            }
            is Result.OutcomeException -> Timber.d("fetch user profile error: ${value.exception.message}")
            else -> Unit
        }
    }
}
