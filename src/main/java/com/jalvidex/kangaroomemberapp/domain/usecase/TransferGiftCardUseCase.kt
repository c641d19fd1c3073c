/*
 * Sends a gift card money transfer by email, by phone or both, as the request's own checks choose,
 * and wraps the repository results in one flow between a Loading marker and a Complete marker.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TransferGiftCardUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository
) {

    fun execute(
        transferRequest: KangarooTransferMoneyModel
    ): Flow<Result<Unit>> = flow {

        // The two checks are independent: a request passing both emits two results, and one
        // passing neither emits only Loading and Complete.
        if(transferRequest.isEmailTransfer()){
            emit(kangarooUserRepository.transferMoneyByEmail(transferRequest.emailTransfer!!))
        }

        if(transferRequest.isPhoneTransfer()){
            emit(kangarooUserRepository.transferMoneyByText(transferRequest.phoneTransfer!!))
        }
    }.onStart {
        emit(Result.Loading())
    }.onCompletion{
        emit(Result.Complete())
    }

}
