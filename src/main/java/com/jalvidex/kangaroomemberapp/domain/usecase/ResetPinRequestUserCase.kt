/*
 * Sends a PIN reset request through the auth repository and emits the single Result it returns.
 * The model's isEmailRequest flag picks the phone endpoint or the email endpoint.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinRequestModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinResultModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResetPinRequestUserCase @Inject constructor(
    private val kangarooAuthRepository: KangarooAuthRepository
) {

    fun execute(resetPinRequestModel: KangarooResetPinRequestModel):Flow<Result<KangarooResetPinResultModel>> = flow {
        // When the flag is false, only phone and countryCode are passed and email is ignored; when
        // it is true, only email is sent.
        if(!resetPinRequestModel.isEmailRequest)
            emit(kangarooAuthRepository.resetPinRequestPhone(resetPinRequestModel.phone, resetPinRequestModel.countryCode))
        else
            emit(kangarooAuthRepository.resetPinRequestEmail(resetPinRequestModel.email))
    }
}
