/*
 * Wraps KangarooUserEndpoint so member-level requests come back to callers as a Result instead of
 * a raw endpoint reply. Each method takes the access token as a nullable string and builds its
 * request objects from plain arguments. It passes the endpoint call as a lambda together with a
 * fixed error text. The class keeps no state beyond the injected endpoint, so the methods need no
 * particular call order. The access token comes last in every signature here.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

import com.jalvidex.kangaroomemberapp.data.remote.base.BaseApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooUserEndpoint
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
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserProfileUpdateModel
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Calls on the signed-in member (users/me). Each call builds the Bearer header from the raw
 * access token and hands the endpoint call to safeApiCall.
 */
class KangarooUserApi @Inject constructor(
    private val endpoint: KangarooUserEndpoint
) : BaseApi() {

    /**
     * The token is the only input. A null token still reaches the endpoint, because a Kotlin
     * string template prints null as text, giving "Bearer null".
     */
    suspend fun getUserAccountDetails(accessToken: String?): Result<KangarooUserResponse> {
        // The endpoint call sits inside a lambda, so it runs only when safeApiCall invokes it;
        // errorMessage is the text handed to safeApiCall for this call.
        return safeApiCall(
            apiCall = { endpoint.getUserDetails(authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error fetching user details"
        )
    }

    /**
     * Each editable profile field goes to the endpoint as its own argument, not as one body.
     * birthDate is passed as birthDay and profilePhotoUrl as profilePhoto, so renaming a model
     * field means updating this mapping.
     */
    suspend fun updateUserProfile(
        updatedProfile: KangarooUserProfileUpdateModel,
        accessToken: String?
    ): Result<KangarooUserResponse> {
        return safeApiCall(
            apiCall = {
                endpoint.updateUserProfile(
                    authorizationToken = "Bearer $accessToken",
                    firstName = updatedProfile.firstName,
                    lastName = updatedProfile.lastName,
                    birthDay = updatedProfile.birthDate,
                    language = updatedProfile.language,
                    gender = updatedProfile.gender,
                    profilePhoto = updatedProfile.profilePhotoUrl
                )
            },
            errorMessage = "Error updating user profile"
        )
    }

    /**
     * The PIN travels as a Long, so leading zeros are not kept: the digits 0123 held as a Long are
     * the number 123.
     */
    suspend fun updateUserPin(userPin: Long, accessToken: String?): Result<KangarooUserResponse> {
        return safeApiCall(
            apiCall = {
                endpoint.updateUserPin(
                    authorizationToken = "Bearer $accessToken",
                    body = KangarooUpdatePinRequest(pin_code = userPin)
                )
            },
            errorMessage = "Error updating user PIN"
        )
    }

    /**
     * The caller builds the multipart part and it is forwarded unchanged. The reply is an upload
     * response, not the user record that updateUserProfile returns.
     */
    suspend fun uploadUserProfileImage(
        file: MultipartBody.Part,
        accessToken: String?
    ): Result<KangarooImageUploadResponse> {
        return safeApiCall(
            apiCall = {
                endpoint.uploadUserProfileImage(
                    authorizationToken = "Bearer $accessToken",
                    requestImage = file
                )
            },
            errorMessage = "Error uploading profile image"
        )
    }

    /**
     * Only the gift card id and the token are sent; the reply comes back as a payment response.
     */
    suspend fun makePayPalPayment(giftCardId: Int, accessToken: String?): Result<KangarooUserPaymentResponse> {
        return safeApiCall(
            apiCall = {
                endpoint.makePayPalPayment(
                    authorizationToken = "Bearer $accessToken",
                    giftCardId = giftCardId
                )
            },
            errorMessage = "Error creating PayPal payment"
        )
    }

    /**
     * The payment fields come from the PayPal result and may be null; they are sent as given.
     */
    suspend fun makeGiftCardPurchase(
        giftCardId: Int,
        isSuccessful: Boolean,
        paymentId: String?,
        payerId: String?,
        paymentToken: String?,
        accessToken: String?
    ): Result<KangarooGiftCardPurchaseResponse> {
        // isSuccessful is sent as success unchanged, so a false outcome goes through the same
        // request as a true one.
        return safeApiCall(
            apiCall = {
                endpoint.makeGiftCardPurchase(
                    authorizationToken = "Bearer $accessToken",
                    body = KangarooGiftCardPurchaseRequest(
                        giftcard_id = giftCardId,
                        success = isSuccessful,
                        payment_id = paymentId,
                        payer_id = payerId,
                        payment_token = paymentToken
                    )
                )
            },
            errorMessage = "Error purchasing gift card"
        )
    }

    /**
     * The caller builds the full transfer request and it is sent as the body unchanged. The
     * Result's value is Unit, so no reply data reaches the caller.
     */
    suspend fun transferMoneyEmail(request: KangarooEmailMoneyTransferRequest, accessToken: String?): Result<Unit> {
        return safeApiCall(
            apiCall = { endpoint.transferMoneyEmail(authorizationToken = "Bearer $accessToken", body = request) },
            errorMessage = "Error transferring money by email"
        )
    }

    /**
     * Same shape as transferMoneyEmail, with a phone-based request type and the text endpoint.
     */
    suspend fun transferMoneyText(request: KangarooPhoneMoneyTransferRequest, accessToken: String?): Result<Unit> {
        return safeApiCall(
            apiCall = { endpoint.transferMoneyText(authorizationToken = "Bearer $accessToken", body = request) },
            errorMessage = "Error transferring money by text"
        )
    }

    /**
     * Points counterpart of transferMoneyEmail: the body is forwarded as the caller built it, and
     * the value is Unit.
     */
    suspend fun transferPointsEmail(request: KangarooEmailPointsTransferRequest, accessToken: String?): Result<Unit> {
        return safeApiCall(
            apiCall = { endpoint.transferPointsEmail(authorizationToken = "Bearer $accessToken", body = request) },
            errorMessage = "Error transferring points by email"
        )
    }

    /**
     * Differs from transferPointsEmail only in its request type and endpoint.
     */
    suspend fun transferPointsText(request: KangarooPhonePointsTransferRequest, accessToken: String?): Result<Unit> {
        return safeApiCall(
            apiCall = { endpoint.transferPointsText(authorizationToken = "Bearer $accessToken", body = request) },
            errorMessage = "Error transferring points by text"
        )
    }

    /**
     * rewardId becomes catalog_item_id and branchId becomes branch_id in the request body, so the
     * redemption names both the catalog item and the branch.
     */
    suspend fun redeemReward(rewardId: Int, branchId: String, accessToken: String?): Result<KangarooRewardRequestResult> {
        return safeApiCall(
            apiCall = {
                endpoint.redeemReward(
                    authorizationToken = "Bearer $accessToken",
                    body = KangarooRedeemRewardRequest(catalog_item_id = rewardId, branch_id = branchId)
                )
            },
            errorMessage = "Error redeeming reward"
        )
    }

    /**
     * Returns a domain KangarooUserModel directly, unlike the other calls here, which return
     * response types. The Firebase token is passed as its own endpoint argument.
     */
    suspend fun sendFirebaseToken(tokenFirebase: String, accessToken: String?): Result<KangarooUserModel> {
        return safeApiCall(
            apiCall = {
                endpoint.sendFireBaseToken(
                    authorizationToken = "Bearer $accessToken",
                    tokenFirebase = tokenFirebase
                )
            },
            errorMessage = "Error sending firebase token"
        )
    }

    /**
     * The reply type matches that of setUserNotificationSettings, so both replies can go through
     * the same handling.
     */
    suspend fun getUserNotificationSettings(accessToken: String?): Result<KangarooNotificationSettingsResponse> {
        return safeApiCall(
            apiCall = { endpoint.getNotificationSettings(authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error fetching notification settings"
        )
    }

    /**
     * The whole list is sent as the body in one call, so settings left out of the list are not
     * sent.
     */
    suspend fun setUserNotificationSettings(
        accessToken: String?,
        notificationSettingsList: List<KangarooBusinessNotificationSettings>
    ): Result<KangarooNotificationSettingsResponse> {
        return safeApiCall(
            apiCall = {
                endpoint.setNotificationSettings(
                    authorizationToken = "Bearer $accessToken",
                    body = notificationSettingsList
                )
            },
            errorMessage = "Error saving notification settings"
        )
    }

    /**
     * Takes only the token; no paging or business filter is passed from here.
     */
    suspend fun getUserTransactions(accessToken: String?): Result<KangarooUserBusinessesTransactionsListResponse> {
        return safeApiCall(
            apiCall = { endpoint.getTransactions(authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error fetching transactions"
        )
    }
}
