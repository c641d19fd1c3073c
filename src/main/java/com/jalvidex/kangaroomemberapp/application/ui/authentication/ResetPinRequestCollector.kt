package com.jalvidex.kangaroomemberapp.application.ui.authentication

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinResultModel

import kotlinx.coroutines.flow.FlowCollector

class ResetPinRequestCollector(private val viewModel: AuthenticationViewModel) :
    FlowCollector<Result<KangarooResetPinResultModel>> {
    override suspend fun emit(value: Result<KangarooResetPinResultModel>) {
        // Loading and Complete post nothing.
        when (value) {
            is Result.Success -> viewModel.resetPinRequestSuccessObservable.postValue(true)
            is Result.Error -> viewModel.resetPinRequestErrorObservable.postValue(
                value.exception.message ?: "Your PIN reset request could not be sent"
            )
            is Result.Unauthorized, is Result.NetworkUnavailable, is Result.Timeout ->
                viewModel.resetPinRequestErrorObservable.postValue(
                    "Your PIN reset request could not be sent, please check your connection"
                )
            else -> Unit
        }
    }
}
