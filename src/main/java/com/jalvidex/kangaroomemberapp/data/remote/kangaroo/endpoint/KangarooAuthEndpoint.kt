/*
 * Declares the Retrofit calls for creating an account, password login and the two-step PIN reset.
 * Each is a suspend function that returns the raw Retrofit Response, so callers check the status
 * and body themselves. Fixed headers, and app credentials from FlavorConfiguration, are default
 * parameters, so callers pass only the user's own data. Every call is form-url-encoded, and
 * Retrofit leaves out a @Field whose value is null.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCreateAccountResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooResetPinResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface KangarooAuthEndpoint {

    /**
     * Email and phone are both nullable, so either can be given. A null field is left out of the
     * form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("users")
    suspend fun createAccount(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("country_code") countryCode: String?,
        @Field("language") language: String?
    ): Response<KangarooCreateAccountResponse>

    /**
     * OAuth2 password grant: the username and password go in the form together with client_id,
     * client_secret and the application key. The application key goes as a form field here, not as
     * the X-Application-Key header. The returned KangarooUserAuthResponse carries the access_token
     * and refresh_token that the authenticator later reads from the session.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getAuthTokens(
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json, application/x-www-form-urlencoded",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Field("client_id") clientId: String = FlavorConfiguration.clientId,
        @Field("client_secret") clientSecret: String = FlavorConfiguration.clientSecret,
        @Field("application_key") applicationKey: String = FlavorConfiguration.apiKey,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("grant_type") grantType: String = "password",
        @Field("scope") scope: String = "user"
    ): Response<KangarooUserAuthResponse>

    /**
     * Starts a PIN reset for an email account. mode defaults to "verification_code", and the
     * follow-up call to users/pincode/reset expects that code.
     */
    @FormUrlEncoded
    @POST("users/pincode/reset-request")
    suspend fun requestPinResetEmail(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Field("email") email: String?,
        @Field("mode") mode: String = "verification_code"
    ): Response<KangarooResetPinResponse>

    /**
     * Posts to the same path as requestPinResetEmail, but identifies the user by phone and
     * country_code instead of email.
     */
    @FormUrlEncoded
    @POST("users/pincode/reset-request")
    suspend fun requestPinResetPhone(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Field("phone") phone: String?,
        @Field("country_code") countryCode: String?,
        @Field("mode") mode: String = "verification_code"
    ): Response<KangarooResetPinResponse>

    /**
     * Completes the reset with the received code and the new PIN. Both are Long values sent as
     * decimal text, so leading zeros are not kept. The body type is Unit, so success is judged
     * from the status alone.
     */
    @FormUrlEncoded
    @POST("users/pincode/reset")
    suspend fun resetPinEmail(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Field("verification_code") verificationCode: Long?,
        @Field("pin_code") pin: Long?,
        @Field("email") email: String?
    ): Response<Unit>

    /**
     * Phone form of resetPinEmail: same code and PIN fields, with the user identified by phone and
     * country_code.
     */
    @FormUrlEncoded
    @POST("users/pincode/reset")
    suspend fun resetPinPhone(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Field("verification_code") verificationCode: Long?,
        @Field("pin_code") pin: Long?,
        @Field("phone") phone: String?,
        @Field("country_code") countryCode: String?
    ): Response<Unit>
}
