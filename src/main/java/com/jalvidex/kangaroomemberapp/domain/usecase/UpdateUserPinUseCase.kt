/*
 * Sends a new PIN to the user repository as a number and emits its single Result when collected.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateUserPinUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository
) {
    fun execute(pin: String): Flow<Result<KangarooUserModel>> = flow {
        // toLong throws on an empty or non-numeric PIN, which fails the flow; leading zeros are
        // lost, e.g. "0123" becomes 123.
        emit(kangarooUserRepository.updateUserPin(pin.toLong()))
    }
}
