/*
 * Collects the default business result for masterBusinessId and, on success, stores it on the view
 * model and then starts fetching the member's businesses. The follow-up fetch is launched on the
 * main dispatcher in the view model's scope, so collection here does not wait for it. Failures and
 * successes with no data publish an error message, and only the Error case also marks businesses
 * as processed.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.viewModelScope
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.domain.base.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Collects the default (master) business of the [FeaturesFragmentViewModel].
 */
internal class FetchDefaultBusinessCoroutine(
    private val viewModel: FeaturesFragmentViewModel,
    private val masterBusinessId: String
) {

    suspend
    fun execute(){
        // Captured so the member-business fetch below is tied to the view model's scope rather
        // than to the coroutine running this collect.
        val scope = viewModel.viewModelScope
        /**
         * Retrieve default/master business
         */
        return viewModel.getDefaultBusinessUseCase.execute(masterBusinessId).collect {
            when (it) {
                is Result.Success -> {
                    it.data?.let { masterBusiness->
                        viewModel.defaultBusiness = masterBusiness
                        /**
                         * At this point retrieve the member's businesses
                         */
                        scope.launch(Dispatchers.Main) { viewModel.fetchUserBusinesses() }
                    } ?: kotlin.run {
                        val defaultErrorMessage: String = BaseApplication.applicationContext().getString(R.string.unknown_error)
                        viewModel.errorMessageObservable.value = defaultErrorMessage
                    }
                }
                is Result.Loading -> {
                }
                is Result.Error -> {
                    // The exception's own message is shown when present; otherwise the localized
                    // unknown_error string is used.
                    it.exception.message?.let { message -> viewModel.errorMessageObservable.value = message } ?: kotlin.run {
                        val defaultErrorMessage: String = BaseApplication.applicationContext().getString(R.string.unknown_error)
                        viewModel.errorMessageObservable.value = defaultErrorMessage
                    }
                    viewModel.businessesProcessedObservable.value = true
                }
                else -> {
                }
            }.exhaustive
        }
    }
}
