/*
 * Maps each result of a user PIN change onto the features view model: success posts true to
 * changeUserPinObservable, Unauthorized sets the session-expired message and requests sign-out, a
 * failure is only logged, and any other result is ignored.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ChangeUserPinCollector(private val viewModel: FeaturesFragmentViewModel): FlowCollector<Result<KangarooUserModel>> {
    override suspend fun emit(value: Result<KangarooUserModel>) {
        when (value) {
            is Result.Success -> viewModel.changeUserPinObservable.postValue(true)
            is Result.Unauthorized -> {
                // The message text is read through the application context, so this collector
                // needs no fragment or activity to build it.
                viewModel.userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                viewModel.signOutRequestedObservable.postValue(true)
            }
            is Result.OutcomeException -> Timber.d("error updating user pin")
            else -> Unit
        }
    }
}
