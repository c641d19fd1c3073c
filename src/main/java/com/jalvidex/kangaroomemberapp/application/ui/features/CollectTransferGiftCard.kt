/*
 * Sends a gift card transfer and turns each result the use case emits into view-model state.
 * Success and error both go to giftCardDeliveryEvent, an unauthorized result reports an expired
 * session and requests sign-out, and in-progress results change nothing.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.generateSupportMessage
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMoneyModel
import kotlinx.coroutines.flow.collect

internal suspend fun FeaturesFragmentViewModel.collectTransferGiftCard(transferRequest: KangarooTransferMoneyModel) {
    transferGiftCardUseCase.execute(transferRequest).collect { result ->
        when (result) {
            is Result.Success -> {
                giftCardDeliveryEvent.postSuccess(result.data)
                // This runs only after success, so a failed transfer triggers no
                // fetchMasterBusiness call.
                fetchMasterBusiness()
            }
            is Result.Error ->  {
                // The error carried in the result is not read; a fixed string is wrapped by
                // generateSupportMessage.
                val message = BaseApplication.applicationContext().getString(R.string.giftCardPurchaseDialog_errorSendingGiftcard)
                giftCardDeliveryEvent.postError(generateSupportMessage(message))
            }
            is Result.InProgress ->  {
                //Do Nothing
            }
            is Result.Unauthorized ->  {
                // The message is set before sign-out is posted, so it already holds the
                // expired-session text when the sign-out request goes out.
                userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                signOutRequestedObservable.postValue(true)
            }
            else -> {}
        }
    }
}
