/*
 * Routes a gift-card recall result to the features view model: success posts the returned transfer
 * message, Unauthorized sets the session-expired message and requests sign-out, and a failure is
 * only logged.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Shares giftCardActionObservable with DepositGiftCardCollector; the posted value is the transfer
 * message, not which of the two actions produced it.
 */
class RecallGiftCardCollector(private val viewModel: FeaturesFragmentViewModel): FlowCollector<Result<KangarooTransferMessageModel>> {
    override suspend fun emit(value: Result<KangarooTransferMessageModel>) {
        when (value) {
            is Result.Success -> viewModel.giftCardActionObservable.postValue(value.data)
            is Result.Unauthorized -> {
                viewModel.userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                viewModel.signOutRequestedObservable.postValue(true)
            }
            is Result.OutcomeException -> Timber.d("error recall gift card")
            else -> Unit
        }
    }
}
