package com.jalvidex.kangaroomemberapp.application.ui.authentication

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCreateAccountModel

import kotlinx.coroutines.flow.FlowCollector

class SignUpCustomerCollector(private val viewModel: AuthenticationViewModel) :
    FlowCollector<Result<KangarooCreateAccountModel>> {
    override suspend fun emit(value: Result<KangarooCreateAccountModel>) {
        when (value) {
            is Result.Success -> viewModel.createAccountSuccessObservable.postValue(true)
            is Result.Error -> viewModel.authenticationErrorObservable.postValue(AuthenticationErrors.ACCOUNT_CREATION)
            is Result.Unauthorized -> viewModel.authenticationErrorObservable.postValue(AuthenticationErrors.AUTHENTICATION)
            is Result.NetworkUnavailable, is Result.Timeout ->
                viewModel.authenticationErrorObservable.postValue(AuthenticationErrors.CONNECTION)
            else -> Unit
        }
    }
}
