/*
 * Defines the authentication contract that the use cases call: a token pair from username and
 * password, a refresh of that pair, account creation by phone and email, setting a pin with a
 * verification code, and requesting a pin reset. Every call suspends and wraps its outcome in
 * Result rather than throwing.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCreateAccountModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinResultModel

interface KangarooAuthRepository {

    //Access Token
    suspend fun getUserAuthToken(
        username: String,
        password: String
    ): Result<KangarooUserAuthResponse>

    //Refresh Token
    suspend fun refreshAuthTokens(
        refreshToken: String
    ): Result<KangarooUserAuthResponse>

    //Create Account
    suspend fun createAccount(
        phone: String,
        email: String,
        countryCode: String,
        language: String
    ): Result<KangarooCreateAccountModel>

    //Set Pin
    suspend fun setPinEmail(
        verificationCode: Long?,
        pin: Long?,
        email: String
    ): Result<Unit>

    /**
     * Phone variant of setting the pin; it needs a country code alongside the number.
     */
    suspend fun setPinPhone(
        verificationCode: Long?,
        pin: Long?,
        phone: String,
        countryCode: String,
    ): Result<Unit>

   //Reset Pin Request
    suspend fun resetPinRequestEmail(
        email: String
    ): Result<KangarooResetPinResultModel>

    /**
     * Phone variant of the reset request; it pairs the number with its country code.
     */
    suspend fun resetPinRequestPhone(
        phone: String,
        countryCode: String
    ): Result<KangarooResetPinResultModel>

}
