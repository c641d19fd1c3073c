/*
 * Submits a money transfer for the active business by email or phone and routes each emitted
 * result. Success posts the result data to moneyTransferDeliveryEvent and then calls
 * fetchMasterBusiness. Error posts a support message, and unauthorized sets the expired-session
 * text and requests sign-out.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.generateSupportMessage
import com.jalvidex.kangaroomemberapp.domain.base.Result
import kotlinx.coroutines.flow.collect

internal suspend fun FeaturesFragmentViewModel.collectTransferMoney(
    isEmailTransfer: Boolean, isPhoneTransfer: Boolean, amount: Float, language: String, senderName: String, recipientName: String, recipientEmail: String, recipientPhone: String,
    countryCode:String){
    // Precondition: activeBusinessObservable must hold a business. If its value is null, or the id
    // is null, the !! throws NullPointerException before the use case is called. The other
    // arguments are passed through unchanged.
    transferMoneyUseCase.execute(isEmailTransfer, isPhoneTransfer, activeBusinessObservable.value?.id!!, amount, language, senderName, recipientName, recipientEmail, recipientPhone,countryCode)
        .collect { result ->
            when(result){
                is Result.Success -> {
                    moneyTransferDeliveryEvent.postSuccess(result.data)
                    fetchMasterBusiness()
                }
                is Result.Error ->  {
                    // Only the money-specific string is shown; the error detail in the result is
                    // not used.
                    val message = BaseApplication.applicationContext().getString(R.string.transferDialog_errorSendingMoney)
                    moneyTransferDeliveryEvent.postError(generateSupportMessage(message))
                }
                is Result.InProgress ->  {
                    //Do Nothing
                }
                is Result.Unauthorized ->  {
                    // This branch does not post to moneyTransferDeliveryEvent, so listeners on
                    // that event get no outcome for an expired session.
                    userDataErrorObservable.value = BaseApplication.applicationContext().getString(R.string.error_sessionHasExpired)
                    signOutRequestedObservable.postValue(true)
                }
                else -> {}
            }
        }
}
