/*
 * Carries out the signed-in member's account operations by calling KangarooUserApi and turning its
 * results into domain models. Each network method reads the access token from SessionManager's
 * active session at call time; with no active session the token is null and is passed on as null.
 * Only getUserAccountDetailsFromNetwork touches the local store. On success it replaces the cached
 * user through writeUserAccountDetailsToCache, and getUserAccountDetailsFromCache later reads that
 * copy back. The other methods either convert the API result with an extension mapper or return it
 * unchanged.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository

import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooUserDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserPayPalPaymentModel
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooUserApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooRewardRequestResult
import com.jalvidex.kangaroomemberapp.data.utils.KangarooGiftCardPurchaseResponseToDomain
import com.jalvidex.kangaroomemberapp.data.utils.KangarooImageUploadResponseToDomain
import com.jalvidex.kangaroomemberapp.data.utils.KangarooNotificationSettingsResponseToDomain
import com.jalvidex.kangaroomemberapp.data.utils.KangarooTransactionsResponseToDomain
import com.jalvidex.kangaroomemberapp.data.utils.KangarooUserPaymentResponseToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooNotificationSettingsListModelToKangarooNotificationSettingsResponselList
import com.jalvidex.kangaroomemberapp.data.utils.toDomain
import com.jalvidex.kangaroomemberapp.data.utils.toRequest
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooEmailTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooEmailTransferPointsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardPurchaseResponseModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooImageUploadModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationSettingsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPhoneTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPhoneTransferPointsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserProfileUpdateModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import com.jalvidex.kangaroomemberapp.domain.utils.toEntity

import java.io.File
import java.io.IOException

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The class keeps no mutable state of its own, so the only persisted data is the user row held
 * through kangarooUserDao.
 */
class KangarooUserRepositoryImpl @Inject constructor(
    private val kangarooUserApi: KangarooUserApi,
    private val sessionManager: SessionManager,
    private val kangarooUserDao: KangarooUserDao,
) :
    KangarooUserRepository {

    override suspend fun getUserAccountDetailsFromNetwork(): Result<KangarooUserModel> {
        val accessToken = sessionManager.getActiveSession()?.accessToken
        val response = kangarooUserApi.getUserAccountDetails(
            accessToken = accessToken
        )
        // Only a Success is cached; an Error leaves whatever row was cached before untouched, and
        // the Error is still mapped and returned below.
        if (response is Result.Success) {
            // The response goes to a domain model first and then to an entity, so the cache stores
            // the same shape that getUserAccountDetailsFromCache turns back into a domain model.
            this.writeUserAccountDetailsToCache(response.data.toDomain().toEntity())
        }
        return response.toDomain()
    }

    override suspend fun writeUserAccountDetailsToCache(entity: KangarooUserEntity) {
        // Clearing first means the cache read, which takes element 0, gets this entity and not an
        // older row. If insert throws after deleteAll, the table is left empty and the next cache
        // read returns an Error.
        kangarooUserDao.deleteAll()
        kangarooUserDao.insert(entity)
    }

    override suspend fun getUserAccountDetailsFromCache(): Result<KangarooUserModel> {
        return try {
            // An empty table makes index 0 throw IndexOutOfBoundsException, which becomes an Error
            // wrapping an IOException. No other exception type is caught, so any other DAO failure
            // propagates to the caller.
            Result.Success(kangarooUserDao.getUser()[0].toDomain())
        } catch (e: IndexOutOfBoundsException) {
            Result.Error(IOException("user data not found: $e"))
        }
    }

    /**
     * The returned user is not written to the cache, so getUserAccountDetailsFromCache keeps
     * serving the pre-update profile until getUserAccountDetailsFromNetwork runs again.
     */
    override suspend fun updateUserProfile(updatedProfile: KangarooUserProfileUpdateModel): Result<KangarooUserModel> {
        val accessToken = sessionManager.getActiveSession()?.accessToken
        return kangarooUserApi.updateUserProfile(
            updatedProfile = updatedProfile,
            accessToken = accessToken
        ).toDomain()
    }

    /**
     * Like the profile update, this returns the mapped user without refreshing the cached row.
     */
    override suspend fun updateUserPin(pin: Long): Result<KangarooUserModel> {
        val accessToken = sessionManager.getActiveSession()?.accessToken
        return kangarooUserApi.updateUserPin(
            userPin = pin,
            accessToken = accessToken
        ).toDomain()
    }

    override suspend fun uploadUserProfileImage(file: File): Result<KangarooImageUploadModel> {
        // The media type is fixed to image/jpeg whatever the file holds. For example, avatar.png
        // is sent under the form field image with filename avatar.png, labelled image/jpeg.
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val parts = MultipartBody.Part.createFormData("image", file.name, requestBody)
        val accessToken = sessionManager.getActiveSession()?.accessToken
        val response = kangarooUserApi.uploadUserProfileImage(
            file = parts,
            accessToken = accessToken,
        )
        return response.KangarooImageUploadResponseToDomain()
    }

    /**
     * Only the gift card id and token are sent. The result is mapped into a payment model that is
     * later used to complete makeGiftCardPurchase.
     */
    override suspend fun makePayPalPayment(giftCardId: Int): Result<KangarooUserPayPalPaymentModel> {
        val accessToken = sessionManager.getActiveSession()?.accessToken
        val response = kangarooUserApi.makePayPalPayment(
            giftCardId = giftCardId,
            accessToken = accessToken
        )
        return response.KangarooUserPaymentResponseToDomain()
    }

    override suspend fun makeGiftCardPurchase(
        giftCardId: Int,
        isSuccessful: Boolean,
        paymentId: String?,
        payerId: String?,
        paymentToken: String?
    ): Result<KangarooGiftCardPurchaseResponseModel> {
        val accessToken = sessionManager.getActiveSession()?.accessToken
        // The payment outcome and the three nullable identifiers are forwarded exactly as given. A
        // failed or cancelled payment is reported with isSuccessful false rather than skipped.
        val response = kangarooUserApi.makeGiftCardPurchase(
            giftCardId = giftCardId,
            isSuccessful = isSuccessful,
            paymentId = paymentId,
            payerId = payerId,
            paymentToken = paymentToken,
            accessToken = accessToken
        )
        return response.KangarooGiftCardPurchaseResponseToDomain()
    }

    /**
     * The transfer methods convert the domain model to its request form and return the API result
     * without mapping.
     */
    override suspend fun transferMoneyByEmail(transferRequest: KangarooEmailTransferMoneyModel): Result<Unit> {
        // The access token is passed positionally as the second argument here and in the other
        // transfer methods.
        return kangarooUserApi.transferMoneyEmail(
            transferRequest.toRequest(),
            sessionManager.getActiveSession()?.accessToken
        )
    }

    override suspend fun transferMoneyByText(transferRequest: KangarooPhoneTransferMoneyModel): Result<Unit> {
        return kangarooUserApi.transferMoneyText(
            transferRequest.toRequest(),
            sessionManager.getActiveSession()?.accessToken
        )
    }

    override suspend fun transferPointsByEmail(transferRequest: KangarooEmailTransferPointsModel): Result<Unit> {
        return kangarooUserApi.transferPointsEmail(
            transferRequest.toRequest(),
            sessionManager.getActiveSession()?.accessToken
        )
    }

    override suspend fun transferPointsByText(transferRequest: KangarooPhoneTransferPointsModel): Result<Unit> {
        return kangarooUserApi.transferPointsText(
            transferRequest.toRequest(),
            sessionManager.getActiveSession()?.accessToken
        )
    }

    override suspend fun redeemReward(
        rewardId: Int,
        branchId: String,
    ): Result<KangarooRewardRequestResult> {
        // The arguments go in the order rewardId, branchId, token. The API's
        // KangarooRewardRequestResult is returned unchanged, with no domain mapping.
        return kangarooUserApi.redeemReward(
            rewardId,
            branchId,
            sessionManager.getActiveSession()?.accessToken
        )
    }

    override suspend fun sendFirebaseToken(tokenFirebase: String): Result<KangarooUserModel> {
        // The API result is returned as is, so the API must already yield a KangarooUserModel.
        // That user is not written to the cache.
        return kangarooUserApi.sendFirebaseToken(
            tokenFirebase,
            sessionManager.getActiveSession()?.accessToken
        )
    }

    override suspend fun getUserNotificationSettings(): Result<List<KangarooNotificationSettingsModel>> {
        val accessToken = sessionManager.getActiveSession()?.accessToken
        val response = kangarooUserApi.getUserNotificationSettings(
            accessToken = accessToken
        )
        return response.KangarooNotificationSettingsResponseToDomain()
    }

    /**
     * The domain list is converted into the response form for the request. The server's reply is
     * then mapped back to domain models, so the caller gets the settings as stored on the server,
     * not its own input.
     */
    override suspend fun setUserNotificationSettings(notificationSettingsList: List<KangarooNotificationSettingsModel>): Result<List<KangarooNotificationSettingsModel>> {
        val accessToken = sessionManager.getActiveSession()?.accessToken
        val response = kangarooUserApi.setUserNotificationSettings(
            accessToken = accessToken,
            notificationSettingsList.kangarooNotificationSettingsListModelToKangarooNotificationSettingsResponselList()
        )
        return response.KangarooNotificationSettingsResponseToDomain()
    }

    override suspend fun getUserTransactionHistory(): Result<List<KangarooTransactionModel>> {
        val accessToken = sessionManager.getActiveSession()?.accessToken
        val response = kangarooUserApi.getUserTransactions(
            accessToken = accessToken
        )
        // The transaction list is mapped to domain models as a whole. An Error from the API passes
        // through the same mapper.
        return response.KangarooTransactionsResponseToDomain()
    }

}
