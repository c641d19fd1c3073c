/*
 * Builds a money transfer request in memory from form values, with no network or storage call. It
 * picks an email or a phone sub-model from the two flags and wraps it with those flags in one
 * KangarooTransferMoneyModel.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooEmailTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPhoneTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMoneyModel

import javax.inject.Inject

class CacheMoneyTransferRequestUseCase @Inject constructor(){
    fun execute(
        amount: Float,
        giftCardId: Int,
        businessId: String?,
        senderName: String,
        isPhoneTransfer: Boolean,
        isEmailTransfer: Boolean,
        recipientName: String,
        recipientEmail: String,
        recipientPhoneNumber: String,
        countryCode: String?,
    ): KangarooTransferMoneyModel {

        var emailModel: KangarooEmailTransferMoneyModel? = null
        var phoneModel: KangarooPhoneTransferMoneyModel? = null

        // With a null businessId, neither sub-model is built, but the flags are still returned as
        // given.
        if (businessId != null) {
            // Email is checked first, so if both flags are true, only the email model is built and
            // phoneTransferModel stays null.
            if (isEmailTransfer) {
                emailModel = KangarooEmailTransferMoneyModel(
                    amount,
                    giftCardId,
                    businessId,
                    "en",
                    senderName,
                    recipientName,
                    recipientEmail,
                )
            } else if (isPhoneTransfer) {
                // The language is fixed to "en", and a null countryCode falls back to "US".
                phoneModel = KangarooPhoneTransferMoneyModel(
                    amount,
                    giftCardId,
                    businessId,
                    "en",
                    senderName,
                    recipientName,
                    recipientPhoneNumber,
                    countryCode ?: "US",
                )

            }
        }
        // The flags are copied unchanged, so phoneTransfer can be true while phoneTransferModel is
        // null, for example when businessId is null.
        return KangarooTransferMoneyModel(
            emailTransfer = isEmailTransfer,
            phoneTransfer = isPhoneTransfer,
            emailTransferModel = emailModel,
            phoneTransferModel = phoneModel
        )

    }
}
