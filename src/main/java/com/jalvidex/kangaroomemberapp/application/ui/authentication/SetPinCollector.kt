package com.jalvidex.kangaroomemberapp.application.ui.authentication

import com.jalvidex.kangaroomemberapp.domain.base.Result

import kotlinx.coroutines.flow.FlowCollector

class SetPinCollector(private val viewModel: AuthenticationViewModel) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        // Loading and Complete post nothing; setPin posted the loading state already.
        when (value) {
            is Result.Success, is Result.SuccessEmpty -> viewModel.setPinObservable.postSuccess(true)
            is Result.Error -> viewModel.setPinObservable.postError(
                value.exception.message ?: "Your new PIN could not be set"
            )
            is Result.Unauthorized, is Result.NetworkUnavailable, is Result.Timeout ->
                viewModel.setPinObservable.postError("Your new PIN could not be set, please check your connection")
            else -> Unit
        }
    }
}
