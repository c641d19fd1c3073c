/*
 * Turns authentication endpoint calls into suspend functions that return Result. Each method
 * forwards its arguments unchanged to one KangarooAuthEndpoint call and passes that call as a
 * lambda to the inherited safeApiCall, along with a context message. No state is kept between
 * calls. Nothing is checked here, so null arguments reach the endpoint as they are.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

import com.jalvidex.kangaroomemberapp.data.remote.base.BaseApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooAuthEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCreateAccountResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooResetPinResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import javax.inject.Inject

class KangarooAuthApi @Inject constructor(
    private val api: KangarooAuthEndpoint
): BaseApi() {

    /**
     * Exchanges a username and password for tokens. The lambda is handed to safeApiCall rather
     * than run directly, so building the Result is left to BaseApi.
     */
    suspend fun getUserAuthToken(username: String?, password: String?)
        : Result<KangarooUserAuthResponse> {
        return safeApiCall(
            apiCall = {
                api.getAuthTokens(
                    username = username,
                    password = password
                )
            },
            errorMessage = "Error fetching authentication tokens: "
        )
    }

    /**
     * Creates an account from email, phone, country code and language. Any of these may be null
     * and is passed on as is.
     */
    suspend fun createAccount(
        email: String?,
        phone: String?,
        countryCode: String?,
        language: String?
    ): Result<KangarooCreateAccountResponse>  {
        return safeApiCall(
            apiCall = {
                api.createAccount(
                    email = email,
                    phone = phone,
                    countryCode = countryCode,
                    language = language
                )
            },
            errorMessage = "Error creating account"
        )
    }

    /**
     * Asks for a PIN reset by email. The phone variant uses the same error message, so the message
     * alone doesn't show which channel failed.
     */
    suspend fun resetPinCodeRequestEmail(email: String?)
        : Result<KangarooResetPinResponse> {
        return safeApiCall(
            apiCall = {
                api.requestPinResetEmail(
                    email = email)
            },
            errorMessage = "Error requesting verification code"
        )
    }

    suspend fun resetPinCodeRequestPhone(phone: String?, countryCode: String?)
        : Result<KangarooResetPinResponse> {
        return safeApiCall(
            apiCall = {
                api.requestPinResetPhone(
                    phone = phone,
                    countryCode = countryCode,
                )
            },
            errorMessage = "Error requesting verification code"
        )
    }

    /**
     * verificationCode and pin are Long, so a leading zero is dropped before the endpoint sees it:
     * a typed "0123" arrives as 123.
     */
    suspend fun setPinCodeEmail(verificationCode: Long?, pin: Long?, email: String?)
        : Result<Unit> {
        return safeApiCall(
            apiCall = {
                api.resetPinEmail(
                    verificationCode = verificationCode,
                    pin = pin,
                    email = email
                )
            },
            errorMessage = "Error setting new PIN"
        )
    }

    /**
     * Phone counterpart of setPinCodeEmail that also takes the country code. The Result carries no
     * payload, so success or failure is all it reports.
     */
    suspend fun setPinCodePhone(
        verificationCode: Long?,
        pin: Long?,
        phone: String?,
        countryCode: String?
    )
        : Result<Unit> {
        return safeApiCall(
            apiCall = {
                api.resetPinPhone(
                    verificationCode = verificationCode,
                    pin = pin,
                    phone = phone,
                    countryCode = countryCode
                )
            },
            errorMessage = "Error setting new PIN"
        )
    }

}
