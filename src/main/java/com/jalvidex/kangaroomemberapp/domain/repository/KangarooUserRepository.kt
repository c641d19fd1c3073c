/*
 * Covers the member's own account: profile details from the network or the cache, and updates to
 * the profile, PIN and profile image. It also handles gift card purchases through PayPal, money
 * and points transfers, reward redemption, the Firebase token, notification settings and
 * transaction history. Each remote call returns a Result. writeUserAccountDetailsToCache stores an
 * entity, and getUserAccountDetailsFromCache reads it back as a model.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserPayPalPaymentModel
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooRewardRequestResult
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

import java.io.File

interface KangarooUserRepository {

    suspend fun getUserAccountDetailsFromNetwork(): Result<KangarooUserModel>

    suspend fun writeUserAccountDetailsToCache(entity: KangarooUserEntity)

    suspend fun getUserAccountDetailsFromCache(): Result<KangarooUserModel>

    suspend fun updateUserProfile(updatedProfile: KangarooUserProfileUpdateModel): Result<KangarooUserModel>

    suspend fun updateUserPin(pin: Long): Result<KangarooUserModel>

    suspend fun uploadUserProfileImage(file: File): Result<KangarooImageUploadModel>

    suspend fun makePayPalPayment(giftCardId: Int): Result<KangarooUserPayPalPaymentModel>

    /**
     * The outcome is passed as isSuccessful, and the payment, payer and token ids may each be
     * null.
     */
    suspend fun makeGiftCardPurchase(
        giftCardId: Int,
        isSuccessful: Boolean,
        paymentId: String?,
        payerId: String?,
        paymentToken: String?
    ): Result<KangarooGiftCardPurchaseResponseModel>

    /**
     * The four transfer calls pair money or points with email or text; they return Result<Unit>,
     * so only success or a failure kind comes back.
     */
    suspend fun transferMoneyByEmail(transferRequest: KangarooEmailTransferMoneyModel): Result<Unit>

    suspend fun transferMoneyByText(transferRequest: KangarooPhoneTransferMoneyModel): Result<Unit>

    suspend fun transferPointsByEmail(transferRequest: KangarooEmailTransferPointsModel): Result<Unit>

    suspend fun transferPointsByText(transferRequest: KangarooPhoneTransferPointsModel): Result<Unit>

    suspend fun redeemReward(rewardId: Int, branchId: String): Result<KangarooRewardRequestResult>

    suspend fun sendFirebaseToken(tokenFirebase: String): Result<KangarooUserModel>

    suspend fun getUserNotificationSettings(): Result<List<KangarooNotificationSettingsModel>>

    /**
     * Sends the whole settings list and gets back a list of the same type.
     */
    suspend fun setUserNotificationSettings(
        notificationSettingsList: List<KangarooNotificationSettingsModel>
    ): Result<List<KangarooNotificationSettingsModel>>

    suspend fun getUserTransactionHistory(): Result<List<KangarooTransactionModel>>
}
