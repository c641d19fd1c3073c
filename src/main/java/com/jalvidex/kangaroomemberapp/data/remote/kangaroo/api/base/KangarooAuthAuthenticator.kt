/*
 * Retries requests that got an HTTP 401 by attaching a newer bearer token, and plugs into OkHttp
 * as its Authenticator. On each 401 it reads the stored session through SessionManager. Then,
 * under a lock on this instance, it either reuses the token cached in newAccessToken or exchanges
 * the stored refresh token through KangarooAuthRefreshApi, saves the new session and rebuilds the
 * request. Returning null tells OkHttp to stop and hand the 401 back to the caller.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base

import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooAuthRefreshApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class KangarooAuthAuthenticator(
    private val tokenRefreshApi: KangarooAuthRefreshApi,
    private val sessionManager: SessionManager,
) : Authenticator {
    /**
     * Holds the access token from this instance's most recent successful refresh. It starts empty,
     * so the first 401 on a request that carries Authorization goes down the refresh branch.
     */
    var newAccessToken: String = ""

    override fun authenticate(route: Route?, response: Response): Request? {
        // Any other status code skips to the final return null, so OkHttp does not retry.
        if (response.code == 401) {
            val authResponse: KangarooUserAuthResponse =
                runBlocking { sessionManager.restoreSession() }
            val accessToken = authResponse.access_token
            val refreshToken = authResponse.refresh_token

            // Concurrent 401s queue here. Once one thread has stored newAccessToken, later threads
            // see it differ from the session token they read and reuse it instead of spending the
            // refresh token again.
            synchronized(this) {
                // A request sent without an Authorization header was never authenticated, so it is
                // not retried.
                return when (response.request.header("Authorization")) {
                    null -> null
                    else -> {
                        // A token refreshed by an earlier request is reused instead of refreshing again
                        if (newAccessToken != accessToken && !newAccessToken.isBlank())
                            response.request.newBuilder()
                                .removeHeader("Authorization")
                                .addHeader("Authorization", "Bearer $newAccessToken")
                                .build()
                        else
                            runBlocking {
                                // runBlocking suspends OkHttp's calling thread, and still holds
                                // the lock, until the refresh call returns.
                                val refreshTokenResponse =
                                    tokenRefreshApi.refreshAuthTokens(refreshToken = refreshToken)
                                when (refreshTokenResponse) {
                                    is Result.Success -> {
                                        Timber.d("re-authorization success")
                                        val payload = refreshTokenResponse.data
                                        newAccessToken = payload.access_token
                                        // Saving the refreshed session means later restoreSession
                                        // calls return the new access and refresh tokens.
                                        sessionManager.updateSession(
                                            sessionResponse = payload
                                        )
                                        response.request.newBuilder()
                                            .removeHeader("Authorization")
                                            .addHeader(
                                                "Authorization",
                                                "Bearer ${payload.access_token}"
                                            )
                                            .build()
                                    }
                                    else -> {
                                        // Any non-success Result yields null, so the original 401
                                        // reaches the caller.
                                        Timber.d("re-authorization failed")
                                        null
                                    }
                                }
                            }
                    }
                }
            }
        }

        return null
    }
}
