/*
 * Routes the result of a QR check-in to the features view model: success posts the response, which
 * may be null, to checkInResponseLiveData and then refetches the business, Unauthorized sets the
 * session-expired message and requests sign-out, and a failure posts a fixed error text to the
 * same live data.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.QRCheckInRequestResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import kotlinx.coroutines.flow.FlowCollector

class CheckInCollector(private val viewModel: FeaturesFragmentViewModel): FlowCollector<Result<QRCheckInRequestResponse?>> {
    override suspend fun emit(value: Result<QRCheckInRequestResponse?>) {
        when (value) {
            is Result.Success -> {
                // Posted first, so the response reaches its observers independently of the
                // business refetch below.
                viewModel.checkInResponseLiveData.postSuccess(value.data)
                // After a successful check-in, the user business is refetched so balances and
                // rewards update. This requires an active business to be loaded, or the !! throws.
                viewModel.fetchUserBusiness(viewModel.businessData!!)
            }
            is Result.Unauthorized -> {
                viewModel.userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                viewModel.signOutRequestedObservable.postValue(true)
            }
            is Result.OutcomeException -> viewModel.checkInResponseLiveData.postError("An error occurred while checking in.")
            else -> Unit
        }
    }
}
