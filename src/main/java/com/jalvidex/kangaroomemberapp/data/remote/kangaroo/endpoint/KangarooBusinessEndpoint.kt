/*
 * Declares the Retrofit calls this app makes to the business, country, settings and offer-action
 * endpoints, each a suspend function returning a raw Response so callers can check the status code
 * before reading the typed body. Default arguments supply the Accept version header, a
 * Content-Type and X-Application-Key from FlavorConfiguration.apiKey, so callers normally pass
 * only the IDs and the Authorization token. Only the calls under users/me take that token.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessCountriesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessesListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPostFbShareResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPublicBusinessesSettingsResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface KangarooBusinessEndpoint {

    /**
     * The include query defaults to business_profile, so each listed business comes back with its
     * profile embedded unless the caller overrides it.
     */
    @GET("users/me/businesses/")
    suspend fun getBusinesses(
        @Query("include") include: String = "business_profile",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooBusinessesListResponse>

    /**
     * No Authorization parameter here, so the call carries only the application key and can run
     * before sign-in.
     */
    @GET("countries")
    suspend fun getCountries(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey
    ): Response<KangarooBusinessCountriesResponse>

    @GET("public/business-settings")
    suspend fun getPublicBusinessesSettings(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey
    ): Response<KangarooPublicBusinessesSettingsResponse>

    /**
     * Same resource as getBusinesses, narrowed to one businessId; include=social_media asks for
     * that business's social media links.
     */
    @GET("users/me/businesses/{businessId}")
    suspend fun getSocialMedia(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Path("businessId") businessId: String,
        @Query("include") include: String = "social_media"
    ): Response<KangarooBusinessSocialMediaResponse>

    @FormUrlEncoded
    @POST("users/me/offers/{offerId}/actions")
    suspend fun postFbShare(
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Path("offerId") offerId: String,
        @Field("type") type: String = "facebook_share",
        @Field("friends_count") friendsCount: String = "1",
        @Field("facebook_user_id") facebookUserId: String
    ): Response<KangarooPostFbShareResponse>
}
