/*
 * Emits the user repository's Result for sending a Firebase token as the flow's only value. The
 * request runs each time the flow is collected, so nothing is sent unless a caller collects it.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendTokenFirebaseUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository
) {
    fun execute(tokenFirebase:String): Flow<Result<KangarooUserModel>> = flow {
        emit(kangarooUserRepository.sendFirebaseToken(tokenFirebase))
    }

}
