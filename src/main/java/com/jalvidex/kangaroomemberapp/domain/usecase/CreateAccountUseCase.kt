/*
 * Wraps account creation in a cold flow that emits the repository's Result once, at collection
 * time.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCreateAccountModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateAccountUseCase @Inject constructor(
    private val kangarooAuthRepository: KangarooAuthRepository
) {
    /**
     * This is marked suspend even though it only builds the flow, so callers need a coroutine just
     * to obtain it. Any omitted argument is passed on as its default without validation.
     */
    suspend fun execute(
        phone: String = "",
        email: String = "",
        countryCode: String = "",
        language: String = ""
    ): Flow<Result<KangarooCreateAccountModel>> {
        return flow {
            emit(
                kangarooAuthRepository.createAccount(
                    phone = phone,
                    email = email,
                    countryCode = countryCode,
                    language = language
                )
            )
        }
    }
}
