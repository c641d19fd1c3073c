/*
 * Declares the OAuth2 refresh_token grant, which trades a stored refresh token for a new
 * KangarooUserAuthResponse. Client credentials and the application key come from
 * FlavorConfiguration defaults.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface KangarooAuthRefreshEndpoint {

        /**
         * Unlike getAuthTokens, this call sends the application key as the X-Application-Key
         * header and not as a form field. A null refreshToken is dropped from the form.
         */
        @FormUrlEncoded
        @POST("oauth/token")
        suspend fun refreshTokens(
            @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
            @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
            @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
            @Field("client_id") clientId: String = FlavorConfiguration.clientId,
            @Field("client_secret") clientSecret: String = FlavorConfiguration.clientSecret,
            @Field("refresh_token") refreshToken: String?,
            @Field("scope") scope: String = "user",
            @Field("grant_type") grantType: String = "refresh_token"
        ): Response<KangarooUserAuthResponse>
}
