/*
 * Exposes the repository's public auth-token request as one suspend call. It returns the
 * repository's Result unchanged, with no caching, retrying or mapping added here.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthRepository

import javax.inject.Inject

class GetUserPublicAuthTokenUseCase @Inject constructor(
    private val kangarooAuthRepository: KangarooAuthRepository
) {
    suspend fun execute(): Result<KangarooUserAuthResponse> {
        return kangarooAuthRepository.getUserPublicAuthToken()
    }
}
