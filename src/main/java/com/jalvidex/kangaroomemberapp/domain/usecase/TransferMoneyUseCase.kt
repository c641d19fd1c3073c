/*
 * Sends a money transfer through the repository by email, by text message, or both, and reports it
 * as a cold Flow of Result values. Collecting the flow emits Loading first, then one repository
 * result for each transfer that was requested, and finally Complete. Nothing runs until the flow
 * is collected, and each new collection repeats the transfers.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooEmailTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPhoneTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TransferMoneyUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository
) {

    fun execute(
        isEmailTransfer: Boolean,
        isPhoneTransfer: Boolean,
        businessId: String,
        amount: Float,
        language:String,
        senderName:String,
        recipientName:String,
        recipientEmail:String,
        recipientPhone:String,
        countryCode: String
    ): Flow<Result<Unit>> = flow {
        // The two flags are checked independently. With both true, two results are emitted, email
        // first. With both false, only Loading and then Complete are emitted.
        if (isEmailTransfer) {
            val emailTransferMoneyModel = KangarooEmailTransferMoneyModel(
                amount, null,
                businessId, language, senderName, recipientName, recipientEmail
            )
            emit(kangarooUserRepository.transferMoneyByEmail(emailTransferMoneyModel))
        }
        if(isPhoneTransfer){
            val textTransferMoneyModel = KangarooPhoneTransferMoneyModel(
                amount, null,
                businessId, language, senderName, recipientName, recipientPhone,countryCode
            )
            emit(kangarooUserRepository.transferMoneyByText(textTransferMoneyModel))
        }
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        // Runs after the upstream block has finished, so Complete always follows Loading and any
        // transfer results.
        emit(Result.Complete())
    }

}
