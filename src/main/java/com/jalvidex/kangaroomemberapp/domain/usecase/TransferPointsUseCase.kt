/*
 * Wraps points transfers by email and by text message in a cold Flow of Result values. Each
 * collection emits Loading, then one repository result for each requested channel, then Complete.
 * The injected repository is the only dependency and is called again every time the flow is
 * collected. The points models take no extra null argument, unlike the money transfer models.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooEmailTransferPointsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPhoneTransferPointsModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TransferPointsUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository
) {

    fun execute(
        isEmailTransfer: Boolean,
        isPhoneTransfer: Boolean,
        businessId: String,
        amount: Float,
        language: String,
        senderName: String,
        recipientName: String,
        recipientEmail: String,
        recipientPhone: String,
        countryCode: String
    ): Flow<Result<Unit>> = flow {

        // The repository call is made inside the flow builder, so it runs in the collector's
        // coroutine context unless a flowOn changes it downstream.
        if (isEmailTransfer) {
            val emailTransferPointsModel = KangarooEmailTransferPointsModel(
                amount,
                businessId,
                language,
                senderName,
                recipientName,
                recipientEmail
            )
            emit(kangarooUserRepository.transferPointsByEmail(emailTransferPointsModel))
        }
        // This is a separate if rather than an else. With both flags set, the email result is
        // emitted first and the text result second.
        if (isPhoneTransfer) {
            val countTransferPointsModel = KangarooPhoneTransferPointsModel(
                amount,
                businessId,
                language,
                senderName,
                recipientName,
                recipientPhone,
                countryCode
            )
            emit(kangarooUserRepository.transferPointsByText(countTransferPointsModel))
        }

    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        // Emitted last, after every transfer result produced by the upstream block.
        emit(Result.Complete())
    }



}
