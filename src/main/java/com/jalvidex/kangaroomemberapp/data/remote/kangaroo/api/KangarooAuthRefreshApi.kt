/*
 * Refreshes authentication tokens through a separate endpoint. The call is wrapped in the
 * inherited safeApiCall, so callers get a Result of the same response type that password login in
 * KangarooAuthApi returns.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

import com.jalvidex.kangaroomemberapp.data.remote.base.BaseApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooAuthRefreshEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import javax.inject.Inject

class KangarooAuthRefreshApi @Inject constructor(
    private val api: KangarooAuthRefreshEndpoint
): BaseApi() {
    /**
     * A null refresh token is forwarded to the endpoint unchanged rather than rejected here.
     */
    suspend fun refreshAuthTokens(refreshToken: String?)
            : Result<KangarooUserAuthResponse> {
        return safeApiCall(
            apiCall = {
                api.refreshTokens(
                    refreshToken = refreshToken
                )
            },
            errorMessage = "Error fetching authentication tokens: "
        )
    }
}
