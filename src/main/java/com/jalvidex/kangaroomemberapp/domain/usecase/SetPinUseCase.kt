package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinRequestModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSetPinModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetPinUseCase @Inject constructor(
    private val kangarooAuthRepository: KangarooAuthRepository
) {

    /**
    [setPinModel] A KangarooSetPinModel object.
    [cachedPinRequest] This object may have phone & country code or email
    **/
    fun execute(
        setPinModel: KangarooSetPinModel,
        cachedPinRequest: KangarooResetPinRequestModel
    ): Flow<Result<Unit>> = flow {
        // Email takes precedence. When isEmailRequest is true, phone and countryCode are
        // ignored. Any other request goes to the phone call.
        val result = when{
            cachedPinRequest.isEmailRequest -> kangarooAuthRepository.setPinEmail(
                setPinModel.verificationCode,
                setPinModel.pin,
                cachedPinRequest.email
            )
            else -> kangarooAuthRepository.setPinPhone(
                setPinModel.verificationCode,
                setPinModel.pin,
                cachedPinRequest.phone,
                cachedPinRequest.countryCode
            )
        }

        // Emits exactly one value, the repository result, with no Loading or Complete around it.
        emit(result)

    }

}
