/*
 * Exchanges a username and password for auth tokens. It passes the repository's Result back
 * unchanged, without the Loading and Complete states that the Flow-based use cases emit.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthRepository
import javax.inject.Inject

class GetUserAuthTokensUseCase @Inject constructor(private val kangarooAuthRepository: KangarooAuthRepository) {

    suspend fun execute(username: String, password: String): Result<KangarooUserAuthResponse> =
        kangarooAuthRepository.getUserAuthToken(username, password)


}
