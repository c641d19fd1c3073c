/*
 * Applies a fetched user-business result to the view model reached through
 * FetchUserBusinessCoroutine: success hands the data to updateUserBusinessData, Unauthorized sets
 * the session-expired message and requests sign-out, and a failure is only logged, leaving the
 * view model's business data untouched.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FetchUserBusinessCollector(private val coroutine: FetchUserBusinessCoroutine): FlowCollector<Result<KangarooUserBusinessModel>> {
    override suspend fun emit(value: Result<KangarooUserBusinessModel>) {
        // Read once per emission from the coroutine, so every branch below works on the same view
        // model.
        val viewModel = coroutine.viewModel
        when (value) {
            is Result.Success -> viewModel.updateUserBusinessData(value.data)
            is Result.Unauthorized -> {
                viewModel.userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                viewModel.signOutRequestedObservable.postValue(true)
            }
            is Result.OutcomeException -> Timber.d("error fetching active user business data")
            else -> Unit
        }
    }
}
