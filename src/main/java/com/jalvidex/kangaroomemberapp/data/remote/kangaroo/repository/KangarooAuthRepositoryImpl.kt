/*
 * Implements the authentication repository by forwarding each call to one of two injected APIs:
 * token refresh goes to the refresh API and everything else goes to the auth API. Token fetch,
 * refresh and both set-PIN calls return the API's Result directly. Account creation and both
 * PIN-reset requests pass their Result through mapping extensions that convert it to domain
 * models. No state is kept between calls, so the methods can be called in any order.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooAuthApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooAuthRefreshApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.jalvidex.kangaroomemberapp.data.utils.kangarooCreateAccountResponseResultToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooResetPinResponseResultToDomain
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCreateAccountModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinResultModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthRepository

import javax.inject.Inject

/**
 * All the api calls needed for authentication flows
 * */
class KangarooAuthRepositoryImpl @Inject constructor(
    private val authApi: KangarooAuthApi,
    private val refreshApi: KangarooAuthRefreshApi
): KangarooAuthRepository {

    /**
     * Credentials go to the API unchanged; its result is returned as is, not mapped.
     */
    override suspend fun getUserAuthToken(
        username: String,
        password: String
    ): Result<KangarooUserAuthResponse> =
        authApi.getUserAuthToken(username, password)

    /**
     * Uses the separate refresh API rather than authApi, and the Result is returned without
     * mapping.
     */
    override suspend fun refreshAuthTokens(refreshToken: String): Result<KangarooUserAuthResponse> =
        refreshApi.refreshAuthTokens(refreshToken)

    override suspend fun createAccount(
        phone: String,
        email: String,
        countryCode: String,
        language: String
    ): Result<KangarooCreateAccountModel> {
        // The argument order differs from this method's signature: email comes before phone here.
        val result = authApi.createAccount(
            email, phone, countryCode, language
        )
        return result.kangarooCreateAccountResponseResultToDomain()
    }

    override suspend fun resetPinRequestEmail(email: String): Result<KangarooResetPinResultModel> {
        val result = authApi.resetPinCodeRequestEmail(email)
        // As with createAccount, the API result is mapped to the domain model.
        return result.kangarooResetPinResponseResultToDomain()
    }

    /**
     * Phone counterpart of resetPinRequestEmail; it sends the country code alongside the number
     * and maps the result the same way.
     */
    override suspend fun resetPinRequestPhone(
        phone: String,
        countryCode: String
    ): Result<KangarooResetPinResultModel> {
        val result = authApi.resetPinCodeRequestPhone(phone, countryCode)
        return result.kangarooResetPinResponseResultToDomain()
    }

    override suspend fun setPinEmail(
        verificationCode: Long?,
        pin: Long?,
        email: String
    ): Result<Unit> {
        // The nullable code and PIN are passed through unchecked, and the Unit result is returned
        // unmapped.
        return authApi.setPinCodeEmail(verificationCode, pin, email)
    }

    override suspend fun setPinPhone(
        verificationCode: Long?,
        pin: Long?,
        phone: String,
        countryCode: String
    ): Result<Unit> {
        return authApi.setPinCodePhone(verificationCode, pin, phone, countryCode)
    }

}
