/*
 * Declares the Retrofit service for the signed-in member's own account, covering profile, images,
 * PIN, push token, transactions, gift cards, payments, notification settings, rewards and
 * transfers. Every method is a suspend call that returns Retrofit's Response wrapper, so non-2xx
 * replies come back as values the caller must check rather than as thrown exceptions. Every call
 * sends the Accept and X-Application-Key headers by default, and Authorization is the one header
 * callers always supply. Because the defaulted parameters come before authorizationToken, callers
 * pass it by name.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint

import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessNotificationSettings
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailMoneyTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailPointsTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooGiftCardPurchaseRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooGiftCardPurchaseResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooImageUploadResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooNotificationSettingsResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhoneMoneyTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhonePointsTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooRedeemRewardRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooRewardRequestResult
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUpdatePinRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesTransactionsListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserPaymentResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserResponse
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

/**
 * Retrofit builds the implementation at runtime, and relative paths such as users/me resolve
 * against the base URL given to the Retrofit builder.
 */
interface KangarooUserEndpoint {

    /**
     * Fetches the current member, chosen by the Authorization token rather than by any id in the
     * path.
     */
    @GET("users/me")
    suspend fun getUserDetails(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ): Response<KangarooUserResponse>

    /**
     * All six profile fields are required by the signature, so even a one-field edit sends every
     * value. Retrofit URL-encodes each field into the form body.
     */
    @PATCH("users/me")
    @FormUrlEncoded
    suspend fun updateUserProfile(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("birth_date") birthDay: String,
        @Field("language") language: String,
        @Field("gender") gender: String,
        @Field("profile_photo") profilePhoto: String,
    ): Response<KangarooUserResponse>

    @Multipart
    @POST("users/me/images")
    suspend fun uploadUserProfileImage(
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Part requestImage: MultipartBody.Part
    ): Response<KangarooImageUploadResponse>

    /**
     * Uses the same PATCH users/me path as updateUserProfile but sends a JSON body instead of form
     * fields, so only what KangarooUpdatePinRequest serializes reaches the server.
     */
    @PATCH("users/me")
    suspend fun updateUserPin(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body: KangarooUpdatePinRequest
    ) : Response<KangarooUserResponse>

    /**
     * Patches only the android_device_token form field. The reply is parsed into
     * KangarooUserModel, not KangarooUserResponse as the other users/me calls are.
     */
    @PATCH("users/me")
    @FormUrlEncoded
    suspend fun sendFireBaseToken(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Field("android_device_token") tokenFirebase: String
    ) : Response<KangarooUserModel>

    /**
     * Sends no paging or filter query, so the list is whatever the server returns by default.
     */
    @GET("users/me/transactions")
    suspend fun getTransactions(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ) : Response<KangarooUserBusinessesTransactionsListResponse>

    /**
     * Creates a gift card purchase from a JSON body. makePayPalPayment differs by starting a
     * provider payment for a gift card id given as form fields.
     */
    @POST("users/me/purchases")
    suspend fun makeGiftCardPurchase(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body : KangarooGiftCardPurchaseRequest
    ) : Response<KangarooGiftCardPurchaseResponse>

    /**
     * Only giftCardId is required, because intent and provider default to a PayPal gift card buy.
     * The return and cancel URLs default to one address that differs only in its success query
     * value.
     */
    @FormUrlEncoded
    @POST("users/me/payments")
    suspend fun makePayPalPayment(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Field("intent") intent : String ="buy_giftcard",
        @Field("provider") provider : String ="paypal",
        @Field("giftcard_id") giftCardId : Int,
        @Field("paypal_return_url") paypalReturnUrl : String = "https://api.rewards.example/payment/paypal?success=true",
        @Field("paypal_cancel_url") paypalCancelUrl : String = "https://api.rewards.example/payment/paypal?success=false"
    ) : Response<KangarooUserPaymentResponse>

    /**
     * The page and per_page values are fixed in the path, so only the first page of at most 100
     * entries is requested.
     */
    @GET("users/me/settings/notifications?page=1&per_page=100")
    suspend fun getNotificationSettings(
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String
    ) : Response<KangarooNotificationSettingsResponse>

    /**
     * Replaces settings with a PUT whose body is the whole list, serialized as a JSON array. The
     * reply type matches getNotificationSettings, so both results can be handled the same way.
     */
    @PUT("users/me/settings/notifications")
    suspend fun setNotificationSettings(
        @Header("Content-Type") contentType: String = "application/json; charset=UTF-8",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body: List<KangarooBusinessNotificationSettings>
    ) : Response<KangarooNotificationSettingsResponse>

    /**
     * This method and the four transfer methods below all POST to users/me/transactions, so the
     * request body type is all that sets them apart on the client side.
     */
    @POST("users/me/transactions")
    suspend fun redeemReward(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body : KangarooRedeemRewardRequest
    ) : Response<KangarooRewardRequestResult>


    /**
     * Response<Unit> discards any reply body, so a phone points transfer can only be judged by its
     * status code.
     */
    @POST("users/me/transactions")
    suspend fun transferPointsText(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body: KangarooPhonePointsTransferRequest,
    ): Response<Unit>


    /**
     * Email counterpart of transferPointsText, with the same status-only result.
     */
    @POST("users/me/transactions")
    suspend fun transferPointsEmail(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body: KangarooEmailPointsTransferRequest,
    ): Response<Unit>


    /**
     * Transfers money rather than points to a phone recipient, and the reply body is ignored here
     * too.
     */
    @POST("users/me/transactions")
    suspend fun transferMoneyText(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body: KangarooPhoneMoneyTransferRequest,
    ): Response<Unit>


    /**
     * Callers should check isSuccessful on the result, since an error status does not throw.
     */
    @POST("users/me/transactions")
    suspend fun transferMoneyEmail(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept") accept: String = "application/vnd.jalvidex.api.v1+json",
        @Header("X-Application-Key") xApplicationKey: String = FlavorConfiguration.apiKey,
        @Header("Authorization") authorizationToken: String,
        @Body body: KangarooEmailMoneyTransferRequest,
    ): Response<Unit>
}
