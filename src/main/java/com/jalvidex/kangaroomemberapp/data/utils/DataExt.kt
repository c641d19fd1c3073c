package com.jalvidex.kangaroomemberapp.data.utils

import androidx.core.os.ConfigurationCompat
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooNotificationSettingsEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooTierProgramEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserBusinessEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserPayPalPaymentEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserPayPalPaymentModel
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.NassPayCouponOfferLanguages
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.NassPayCouponResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.NassPayCouponsRequestResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessBranchesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessDataResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessNotificationSettings
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessNotificationSettingsBusinessObject
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessesListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCampaignResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCountryResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCreateAccountResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailMoneyTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailMoneyTransferRequestRecipient
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailPointsTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailPointsTransferRequestRecipient
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooGiftCardPurchaseResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooImageUploadResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooMoneyTransferRequestSender
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooNotificationSettingsResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooOfferTranslation
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhoneMoneyTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhoneMoneyTransferRequestRecipient
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhonePointsTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhonePointsTransferRequestRecipient
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPointsTransferRequestSender
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooProductTranslation
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooResetPinResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooRewardTranslation
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessALaCarteData
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessBranchesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessCampaignMessage
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessCampaignMessagesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessFrequentBuyerProgramResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessGiftCardsResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferActionsResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferEarningResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferIncludedResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferRulesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessProductResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessRewardResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTierResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTiersResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransactionResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransferMessageResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransferMessagesListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesDataBusiness
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesNotificationResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesNotificationsListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesTransactionsListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserPaymentResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.CampaignType
import com.jalvidex.kangaroomemberapp.domain.model.FrequentBuyerProgramModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessBranchesModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCreateAccountModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooEmailTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooEmailTransferPointsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardPurchaseResponseModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooImageUploadModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationSettingsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferActionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPhoneTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPhoneTransferPointsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinResultModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaListModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTierModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTierProgramModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessOfferEarning
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessOfferIncluded
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessOfferRules
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessOfferSocialMedia
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel
import com.jalvidex.kangaroomemberapp.domain.model.PlaceholderUserBusiness
import com.jalvidex.kangaroomemberapp.domain.model.TransferType
import com.jalvidex.kangaroomemberapp.domain.utils.toEntity
import java.util.Locale

/**
 * Null profile fields become "" for text and false for the two verified flags, so the domain model
 * never receives null. For example, a profile with first_name null and email_verified null yields
 * firstName "" and emailVerified false.
 */
fun KangarooUserResponse.toDomain(): KangarooUserModel {
    return KangarooUserModel(
        id = profileData.id ?: "",
        email = profileData.email ?: "",
        phone = profileData.phone ?: "",
        firstName = profileData.first_name ?: "",
        lastName = profileData.last_name ?: "",
        qrCode = profileData.qrcode ?: "",
        gender = profileData.gender ?: "",
        birthDate = profileData.birth_date ?: "",
        language = profileData.language ?: "",
        countryCode = profileData.country_code ?: "",
        profilePhotoUrl = profileData.profile_photo ?: "",
        createdDate = profileData.created_at ?: "",
        updatedDate = profileData.updated_at ?: "",
        emailVerified = profileData.email_verified ?: false,
        phoneVerified = profileData.phone_verified ?: false
    )

}

/**
 * Matches the shape of the response mapping, so a cached user and a freshly fetched one produce
 * the same model. Text columns fall back to "", while both verified flags are passed through with
 * no fallback.
 */
fun KangarooUserEntity.toDomain(): KangarooUserModel {
    return KangarooUserModel(
        id = id ?: "",
        email = email ?: "",
        phone = phone ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        qrCode = qrCode ?: "",
        gender = gender ?: "",
        birthDate = birthDate ?: "",
        language = language ?: "",
        countryCode = countryCode ?: "",
        profilePhotoUrl = profilePhotoUrl ?: "",
        createdDate = createdDate ?: "",
        updatedDate = updatedDate ?: "",
        emailVerified = emailVerified,
        phoneVerified = phoneVerified
    )

}

fun KangarooUserPaymentResponse.toDomain(): KangarooUserPayPalPaymentModel {
    // Flattens the payment and its nested gift card into one flat model. The gift card's currency
    // is stored as currencySymbol, and the approval URL is copied as it is.
    return KangarooUserPayPalPaymentModel(
        paymentId = data.id,
        provider = data.provider,
        status = data.status,
        approvalUrl = data.approval_url,
        giftCardId = data.giftcard.id,
        title = data.giftcard.title,
        price = data.giftcard.price,
        currencySymbol = data.giftcard.currency,
        quantity = data.giftcard.quantity
    )
}

/**
 * Builds the email money transfer body. The recipient name and email go into a nested recipient
 * object and the sender name into a sender object. The strategy is fixed to "transfer_amount", the
 * same value the phone money transfer sends.
 */
fun KangarooEmailTransferMoneyModel.toRequest(): KangarooEmailMoneyTransferRequest {
    val recipient = KangarooEmailMoneyTransferRequestRecipient(
        name = recipientName, email = recipientEmail
    )
    val sender = KangarooMoneyTransferRequestSender(name = senderName)
    // Request fields use the API's snake case (giftcard_id, business_id, recipient_user) while the
    // model uses camel case. Amount and language pass through unchanged.
    return KangarooEmailMoneyTransferRequest(
        amount = amount,
        giftcard_id = giftCardId,
        business_id = businessId,
        strategy = "transfer_amount",
        language = language,
        recipient_user = recipient,
        sender = sender
    )
}

/**
 * Differs from the email variant only in the recipient, which carries phone and country_code
 * instead of email. The gift card id and the "transfer_amount" strategy are the same.
 */
fun KangarooPhoneTransferMoneyModel.toRequest(): KangarooPhoneMoneyTransferRequest {
    val recipient = KangarooPhoneMoneyTransferRequestRecipient(
        name = recipientName, phone = recipientPhone, country_code = countryCode
    )
    val sender = KangarooMoneyTransferRequestSender(name = senderName)
    return KangarooPhoneMoneyTransferRequest(
        amount = amount,
        giftcard_id = giftCardId,
        business_id = businessId,
        strategy = "transfer_amount",
        language = language,
        recipient_user = recipient,
        sender = sender
    )
}

/**
 * Points transfers send no gift card id and use the "transfer_points" strategy. They also use the
 * points sender type rather than the money one.
 */
fun KangarooEmailTransferPointsModel.toRequest(): KangarooEmailPointsTransferRequest {
    val recipient = KangarooEmailPointsTransferRequestRecipient(
        name = recipientName, email = recipientEmail
    )
    val sender = KangarooPointsTransferRequestSender(name = senderName)
    return KangarooEmailPointsTransferRequest(
        amount = amount,
        business_id = businessId,
        strategy = "transfer_points",
        language = language,
        recipient_user = recipient,
        sender = sender
    )
}

/**
 * Phone counterpart of the points transfer. The recipient carries phone and country_code, and
 * every other field matches the email points request.
 */
fun KangarooPhoneTransferPointsModel.toRequest(): KangarooPhonePointsTransferRequest {
    val recipient = KangarooPhonePointsTransferRequestRecipient(
        name = recipientName,
        phone = recipientPhone,
        country_code = countryCode
    )
    val sender = KangarooPointsTransferRequestSender(name = senderName)
    return KangarooPhonePointsTransferRequest(
        amount = amount,
        business_id = businessId,
        strategy = "transfer_points",
        language = language,
        recipient_user = recipient,
        sender = sender
    )
}

fun KangarooGiftCardPurchaseResponse.toDomain(): KangarooGiftCardPurchaseResponseModel {
    // Reads from three nested blocks of the response: the gift card, the business and the balance.
    // balance.points and balance.giftcard become userPointBalance and userCreditBalance.
    return KangarooGiftCardPurchaseResponseModel(
        purchaseId = data.id,
        provider = data.provider,
        status = data.status,
        giftCardId = data.giftcard.id,
        giftCardTitle = data.giftcard.title,
        giftCardPrice = data.giftcard.price.toInt(),
        giftCardCurrency = data.giftcard.currency,
        giftCardQuantity = data.giftcard.quantity,
        businessId = data.business.id,
        businessName = data.business.name.orEmpty(),
        userPointBalance = data.balance.points?.toInt() ?: 0,
        userCreditBalance = data.balance.giftcard ?: 0.0
    )
}

/**
 * Renames status_code to statusCode and copies message and description unchanged.
 */
fun KangarooResetPinResponse.toDomain(): KangarooResetPinResultModel {
    return KangarooResetPinResultModel(
        statusCode = status_code, message = message, description = description
    )
}

/**
 * Keeps only the uploaded image path from the response data.
 */
fun KangarooImageUploadResponse.toDomain(): KangarooImageUploadModel {
    return KangarooImageUploadModel(path = data.path)
}

/**
 * Copies the identity fields, including id, qrCode and both verified flags. createdDate and
 * updatedDate are not passed, so the entity gets whatever its constructor supplies for them.
 */
fun domainUserToEntity(user: KangarooUserModel) = KangarooUserEntity(
    id = user.id,
    email = user.email,
    phone = user.phone,
    firstName = user.firstName,
    lastName = user.lastName,
    gender = user.gender,
    profilePhotoUrl = user.profilePhotoUrl,
    qrCode = user.qrCode,
    birthDate = user.birthDate,
    language = user.language,
    countryCode = user.countryCode,
    emailVerified = user.emailVerified,
    phoneVerified = user.phoneVerified
)
/**
 * Passes only the editable profile fields. id, qrCode, the verified flags and the dates are left
 * to the entity constructor, so the result differs from domainUserToEntity for the same user.
 */
fun KangarooUserModel.toEntity(): KangarooUserEntity {
    return KangarooUserEntity(
        email = email,
        phone = phone,
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        profilePhotoUrl = profilePhotoUrl,
        birthDate = birthDate,
        language = language,
        countryCode = countryCode
    )
}


fun KangarooUserPayPalPaymentModel.toEntity(): KangarooUserPayPalPaymentEntity {
    // Stores the payment id, approval URL, provider and gift card title, price and quantity. The
    // model's status and currencySymbol are not passed to the entity.
    return KangarooUserPayPalPaymentEntity(
        paymentId = paymentId,
        approvalUrl = approvalUrl,
        provider = provider,
        giftCardId = giftCardId,
        title = title,
        price = price,
        quantity = quantity
    )
}

/**
 * Copies one setting field for field, matching what the list converter produces for each element.
 */
fun KangarooNotificationSettingsModel.toEntity() = KangarooNotificationSettingsEntity(
    id = id,
    businessId = businessId,
    businessName = businessName,
    allowEmail = allowEmail,
    allowSms = allowSms,
    allowPush = allowPush
)

fun Result<KangarooGiftCardPurchaseResponse>.KangarooGiftCardPurchaseResponseToDomain(): Result<KangarooGiftCardPurchaseResponseModel> =
    when (this) {
        is Result.Success -> {
            Result.Success(this.data.toDomain())
        }
        is Result.SuccessEmpty -> {
            // An empty success carries no data, but a new instance is still needed because the
            // type parameter changes from response to model.
            Result.SuccessEmpty()
        }
        is Result.SuccessEmpty -> {
            Result.SuccessEmpty()
        }
        is Result.Unauthorized -> {
            // The exception object is passed on unchanged, so the original cause stays available
            // after the conversion.
            Result.Unauthorized(this.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(this.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(this.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(this.exception)
        }
        is Result.NetworkUnavailable -> {
            // NetworkUnavailable, Timeout, Unauthorized and Error each map to their own state, so
            // the kinds of failure stay distinct after the conversion.
            Result.NetworkUnavailable(this.exception)
        }
        is Result.Error -> {
            Result.Error(this.exception)
        }
        is Result.Loading -> {
            // Loading and Complete carry no payload and are simply recreated for the new type.
            Result.Loading()
        }
        is Result.Complete -> {
            Result.Complete()
        }
    }


/**
 * Uses the same state-for-state mapping as the purchase converter. Only the success payload
 * differs: it becomes a PayPal payment model.
 */
fun Result<KangarooUserPaymentResponse>.KangarooUserPaymentResponseToDomain(): Result<KangarooUserPayPalPaymentModel> =
    when (this) {
        is Result.Success -> {
            Result.Success(this.data.toDomain())
        }
        is Result.SuccessEmpty -> {
            Result.SuccessEmpty()
        }
        is Result.Unauthorized -> {
            Result.Unauthorized(this.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(this.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(this.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(this.exception)
        }
        is Result.NetworkUnavailable -> {
            Result.NetworkUnavailable(this.exception)
        }
        is Result.Error -> {
            Result.Error(this.exception)
        }
        is Result.Loading -> {
            Result.Loading()
        }
        is Result.Complete -> {
            Result.Complete()
        }
    }

/**
 * Same state mapping, with a list as the success payload. A success is unwrapped twice:
 * this.data is the response, and its own data field holds the list.
 */
fun Result<KangarooUserBusinessesTransactionsListResponse>.KangarooTransactionsResponseToDomain():
        Result<List<KangarooTransactionModel>> = when (this) {
    is Result.Success -> {
        // The inner list is handed to transactionResponseListToDomain, and its result is wrapped
        // in a new Success.
        Result.Success(this.data.data.transactionResponseListToDomain())
    }
    is Result.SuccessEmpty -> {
        Result.SuccessEmpty()
    }

    is Result.SuccessEmpty -> {
        Result.SuccessEmpty()
    }
    is Result.Unauthorized -> {
        Result.Unauthorized(this.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(this.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(this.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(this.exception)
    }
    is Result.NetworkUnavailable -> {
        Result.NetworkUnavailable(this.exception)
    }
    is Result.Error -> {
        Result.Error(this.exception)
    }
    is Result.Loading -> {
        Result.Loading()
    }
    is Result.Complete -> {
        Result.Complete()
    }
}

/**
 * Unwraps notification settings the same way. The response's data list goes through the list
 * converter, so a success holding an empty list stays Success with an empty list rather than
 * becoming SuccessEmpty.
 */
fun Result<KangarooNotificationSettingsResponse>.KangarooNotificationSettingsResponseToDomain():
        Result<List<KangarooNotificationSettingsModel>> = when (this) {
    is Result.Success -> {
        // Each business setting is copied field for field into a
        // KangarooNotificationSettingsModel, in the order the response lists them.
        Result.Success(this.data.data.kangarooNotificationSettingsListResponseToKangarooNotificationSettingsModellList())
    }
    is Result.SuccessEmpty -> {
        Result.SuccessEmpty()
    }

    is Result.SuccessEmpty -> {
        Result.SuccessEmpty()
    }
    is Result.Unauthorized -> {
        Result.Unauthorized(this.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(this.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(this.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(this.exception)
    }
    is Result.NetworkUnavailable -> {
        Result.NetworkUnavailable(this.exception)
    }
    is Result.Error -> {
        Result.Error(this.exception)
    }
    is Result.Loading -> {
        Result.Loading()
    }
    is Result.Complete -> {
        Result.Complete()
    }
}

/*
 * Converts data-layer values (remote responses and local entities) into domain models, and lifts
 * those conversions over the Result wrapper so callers keep the outcome state. Each Result mapper
 * switches on the variant. Only Success has its payload converted. Exception-carrying variants
 * forward the same exception in a Result of the domain type, and payload-free variants are
 * recreated empty. The business mappers fill one KangarooBusinessModel shape from either a network
 * response, which may hold nulls, or a stored entity, which is copied field for field.
 */
fun Result<KangarooImageUploadResponse>.KangarooImageUploadResponseToDomain(): Result<KangarooImageUploadModel> =
    when (this) {
        is Result.Success -> Result.Success(this.data.toDomain())
        is Result.SuccessEmpty -> Result.SuccessEmpty()
        is Result.Unauthorized -> Result.Unauthorized(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.NetworkUnavailable -> Result.NetworkUnavailable(this.exception)
        is Result.Error -> Result.Error(this.exception)
        is Result.Loading -> Result.Loading()
        is Result.Complete -> Result.Complete()
    }

/**
 * Uses the same variant-preserving mapping for a fetched user response. An Unauthorized result
 * passes its exception object on unchanged, so callers can still inspect the original failure.
 */
fun Result<KangarooUserResponse>.toDomain(): Result<KangarooUserModel> =
    when (this) {
        is Result.Success -> Result.Success(this.data.toDomain())
        is Result.SuccessEmpty -> Result.SuccessEmpty()
        is Result.Unauthorized -> Result.Unauthorized(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.NetworkUnavailable -> Result.NetworkUnavailable(this.exception)
        is Result.Error -> Result.Error(this.exception)
        is Result.Loading -> Result.Loading()
        is Result.Complete -> Result.Complete()
    }

fun Result<KangarooUserEntity>.userEntityToDomain(): Result<KangarooUserModel> =
    when (this) {
        is Result.Success -> Result.Success(this.data.toDomain())
        is Result.SuccessEmpty -> Result.SuccessEmpty()
        is Result.Unauthorized -> Result.Unauthorized(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.NetworkUnavailable -> Result.NetworkUnavailable(this.exception)
        is Result.Error -> Result.Error(this.exception)
        is Result.Loading -> Result.Loading()
        is Result.Complete -> Result.Complete()
    }

/**
 * Nullable scalar fields get defaults, "" for text and -1 for numbers, so no model field is null
 * except userBusiness. For example, a null category.id yields categoryId -1. The nested logo,
 * cover_photo, category, settings and settings.currency objects are dereferenced directly, so the
 * mapping relies on them being present.
 */
fun KangarooBusinessDataResponse.toDomain(): KangarooBusinessModel =
    KangarooBusinessModel(
        id = this.id,
        name = this.name ?: "",
        loyalty_type = this.loyalty_type ?: "",
        about = this.about ?: "",
        logoUrl = this.logo.large ?: "",
        coverPhotoUrl = this.cover_photo.large ?: "",
        categoryId = this.category.id ?: -1,
        categoryName = this.category.name ?: "",
        categoryCode = this.category.code ?: "",
        timezone = this.settings.time_zone ?: "",
        currencyName = this.settings.currency.name ?: "",
        currencySymbol = this.settings.currency.symbol ?: "",
        currencyIsoCode = this.settings.currency.iso_code ?: "",
        currencyDenominator = this.settings.currency.denominator ?: -1,
        userBusiness = this.userBusiness?.toDomain()
    )

/**
 * Maps each element in order, and an empty list gives an empty list.
 */
fun List<KangarooBusinessDataResponse>.kangarooBusinessDataResponseListToKangarooBusinessModel(): List<KangarooBusinessModel> =
    this.map { it.toDomain() }

/**
 * Copies the stored values straight across with no defaults. userBusiness stays null when the
 * entity has none.
 */
fun KangarooBusinessEntity.toDomain(): KangarooBusinessModel =
    KangarooBusinessModel(
        id = this.id,
        name = this.name,
        loyalty_type = this.loyaltyType,
        about = this.about,
        logoUrl = this.logoUrl,
        coverPhotoUrl = this.coverPhotoUrl,
        categoryId = this.categoryId,
        categoryName = this.categoryName,
        categoryCode = this.categoryCode,
        timezone = this.timezone,
        currencyName = this.currencyName,
        currencySymbol = this.currencySymbol,
        currencyIsoCode = this.currencyIsoCode,
        currencyDenominator = this.currencyDenominator,
        userBusiness = this.userBusiness?.toDomain()
    )

/**
 * The list response wraps its businesses in an inner data field, so Success maps this.data.data
 * rather than the response itself.
 */
fun Result<KangarooBusinessesListResponse>.businessResponseToDomain(): Result<List<KangarooBusinessModel>> =
    when (this) {
        is Result.Success -> Result.Success(this.data.data.kangarooBusinessDataResponseListToKangarooBusinessModel())
        is Result.SuccessEmpty -> Result.SuccessEmpty()
        is Result.Unauthorized -> Result.Unauthorized(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.NetworkUnavailable -> Result.NetworkUnavailable(this.exception)
        is Result.Error -> Result.Error(this.exception)
        is Result.Loading -> Result.Loading()
        is Result.Complete -> Result.Complete()
    }

/**
 * Turns a stored user entity into a user model, following the same per-variant rules as the
 * mappers above.
 */
fun Result<KangarooUserEntity>.businessEntityToDomain(): Result<KangarooUserModel> =
    when (this) {
        is Result.Success -> Result.Success(this.data.toDomain())
        is Result.SuccessEmpty -> Result.SuccessEmpty()
        is Result.Unauthorized -> Result.Unauthorized(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.Timeout -> Result.Timeout(this.exception)
        is Result.NetworkUnavailable -> Result.NetworkUnavailable(this.exception)
        is Result.Error -> Result.Error(this.exception)
        is Result.Loading -> Result.Loading()
        is Result.Complete -> Result.Complete()
    }

// ---------- NOTIFICATION SETTINGS ----------

// Placeholder used when the server sends no notification settings
val dummyNotificationSettingsList = listOf(
    KangarooNotificationSettingsModel(
        id = "null",
        businessId = "null",
        businessName = "null",
        allowEmail = false,
        allowSms = false,
        allowPush = false
    )
)


/**
 * A missing id or business becomes an empty string, so every string field of the model is
 * non-null; for example, a response with business = null gives businessId "" and businessName "".
 * The allow flags are copied as they are.
 */
fun KangarooBusinessNotificationSettings.toDomain() =
    KangarooNotificationSettingsModel(
        id = id ?: "",
        businessId = business?.id ?: "",
        businessName = business?.name ?: "",
        allowEmail = allow_email,
        allowSms = allow_sms,
        allowPush = allow_push
    )

fun KangarooNotificationSettingsModel.toResponse() =
    KangarooBusinessNotificationSettings(
        id = id.takeIf { it.isNotBlank() },
        business = KangarooBusinessNotificationSettingsBusinessObject(
            id = businessId,
            name = null
        ),
        allow_email = allowEmail,
        allow_sms = allowSms,
        allow_push = allowPush
    )

/**
 * The result is null when data is null, because the list converter keeps null rather than giving
 * an empty list.
 */
fun KangarooUserBusinessesNotificationsListResponse.toDomain(): List<KangarooNotificationModel>? =
    this.data.notificationResponseListToDomain()

//Tiers
fun List<KangarooUserBusinessTierResponse>?.tiersResponseListToDomain(): List<KangarooTierModel>? {
    // A null list gives null and an empty list gives an empty list, so callers must tell "absent"
    // apart from "none". Items keep the server's order.
    return this?.map { it.toDomain() }
}

// KangarooOfferActions
fun List<KangarooUserBusinessOfferActionsResponse>?.kangarooOfferActionsResponseListToKangarooOfferActionsModelList(): List<KangarooOfferActionModel>? {
    return this?.map { it.toDomain() }
}

// KangarooNotificationSettings
fun List<KangarooBusinessNotificationSettings>?.kangarooNotificationSettingsListResponseToKangarooNotificationSettingsModellList(): List<KangarooNotificationSettingsModel> {
    // Unlike the other converters, a null list gives the one-element placeholder with all channels
    // off, so callers get at least one entry when settings are missing. An empty list from the
    // server stays empty.
    return this?.map { it.toDomain() } ?: dummyNotificationSettingsList
}

fun List<KangarooNotificationSettingsModel>?.kangarooNotificationSettingsListModelToKangarooNotificationSettingsResponselList(): List<KangarooBusinessNotificationSettings> {
    // Never returns null: a null model list gives an empty list of request objects.
    return this?.map { it.toResponse() } ?: listOf()
}

// ---------- EXTENSIONS ----------
//Rewards
fun List<KangarooUserBusinessRewardResponse>?.rewardResponseListToDomain(): List<KangarooRewardModel>? {
    // Same null-in, null-out rule as the other nullable list converters.
    return this?.map { it.toDomain() }
}

// Offers
fun List<KangarooUserBusinessOfferResponse>?.offerResponseListToDomain(): List<KangarooOfferModel>? {
    return this?.map { it.toDomain() }
}

// Products
fun List<KangarooUserBusinessProductResponse>?.productResponseListToDomain(): List<KangarooProductModel>? {
    return this?.map { it.toDomain() }
}

// ALaCarte data
fun List<KangarooUserBusinessALaCarteData>?.aLaCarteResponseListToDomain(): List<KangarooProductModel>? {
    // A-la-carte items become the same KangarooProductModel type as regular products, so both can
    // be shown or merged as one product list.
    return this?.map { it.toDomain() }
}

// branches
fun List<KangarooUserBusinessBranchesResponse>?.branchResponseListToDomain(business: KangarooUserBusinessesDataBusiness): List<KangarooBranchModel>? {
    return this?.map { it.toDomain(business) }
}

// transactions
fun List<KangarooUserBusinessTransactionResponse>?.transactionResponseListToDomain() : List<KangarooTransactionModel> {
    // A null list gives an empty list, so callers never get null here, unlike the reward or offer
    // converters.
    return this?.map { it.toDomain() } ?: listOf()
}

// gift cards
fun List<KangarooUserBusinessGiftCardsResponse>?.giftCardsResponseListToDomain(): List<KangarooGiftCardModel>? {
    return this?.map { it.toDomain() }
}

// Frequent Buyer Program
fun List<KangarooUserBusinessFrequentBuyerProgramResponse>?.frequentBuyerProgramsResponseListToDomain(): List<FrequentBuyerProgramModel>? {
    return this?.map { it.toDomain() }
}


// notifications
fun List<KangarooUserBusinessesNotificationResponse>?.notificationResponseListToDomain(): List<KangarooNotificationModel>? {
    // Used by the notifications list response above; null stays null.
    return this?.map { it.toDomain() }
}

// countries
fun List<KangarooCountryResponse>?.countryResponseListToDomain(): List<KangarooCountryModel> {
    // Null becomes empty through orEmpty, then the models are sorted by countryName in ascending
    // order. For example, Peru then Chile becomes Chile then Peru. sortedBy is stable, so
    // countries with the same name keep the server's order.
    return this?.map { it.toDomain() }.orEmpty().sortedBy { it.countryName }
}

// campaigns messages
fun KangarooUserBusinessCampaignMessagesResponse.toDomain() : List<KangarooCampaignMessageModel> {
    // Null data gives an empty list, because the list converter below ends with orEmpty.
    return this.data.KangarooUserBusinessCampaignMessageResponseToDomain()
}
fun List<KangarooUserBusinessCampaignMessage>?.KangarooUserBusinessCampaignMessageResponseToDomain(): List<KangarooCampaignMessageModel> {
    // Items are mapped before orEmpty, so only a null list becomes empty; every non-null item is
    // converted.
    return this?.map { it.toDomain() }.orEmpty()
}



/**
 * The receiver is non-nullable, so a null entity list cannot reach this function; each cached
 * entity becomes a business model.
 */
fun List<KangarooBusinessEntity>.toDomain(): List<KangarooBusinessModel> = this.map { it.toDomain() }


fun List<KangarooBusinessModel>.kangarooBusinessDataDomainListToKangarooBusinessEntity():  List<KangarooBusinessEntity> {
    return this.map { it.toEntity() }
}

fun List<KangarooUserBusinessTransferMessageResponse>?.KangarooUserBusinessGiftCardMessagesListResponseToDomain() =
   this?.map { it.toDomain() } ?: emptyList()

/**
 * Maps a campaign message according to its cell_email value. type is OFFER only when the
 * campaign exists and its offers are non-null and non-empty; otherwise it is ANNOUNCEMENT. A
 * missing campaign is replaced with a placeholder model that has id -1 and empty text and offers.
 */
fun KangarooUserBusinessCampaignMessage.toDomain() =
   when (cell_email) {
      // The branches for values 1 and 2 differ only in the deliveryType they record; both take
      // title and message from the message's own subject and message.
      1 ->
         KangarooCampaignMessageModel(
            campaignMessageId = id,
            deliveryType = 1,
            type = if (campaign?.offers.isNullOrEmpty().not()) CampaignType.OFFER else CampaignType.ANNOUNCEMENT,
            title = subject.orEmpty(),
            message = message.orEmpty(),
            url = campaign?.push_link.orEmpty(),
            imageUrl = campaign?.push_image.orEmpty(),
            sendDate = sent_at.orEmpty(),
            campaign = campaign?.toDomain() ?: KangarooCampaignModel(-1, "", "", "", emptyList())
         )

      2 ->
         KangarooCampaignMessageModel(
            campaignMessageId = id,
            deliveryType = 2,
            type = if (campaign?.offers.isNullOrEmpty().not()) CampaignType.OFFER else CampaignType.ANNOUNCEMENT,
            title = subject.orEmpty(),
            message = message.orEmpty(),
            url = campaign?.push_link.orEmpty(),
            imageUrl = campaign?.push_image.orEmpty(),
            sendDate = sent_at.orEmpty(),
            campaign = campaign?.toDomain() ?: KangarooCampaignModel(-1, "", "", "", emptyList())
         )

      // Value 3 takes title and message from the campaign's push_title and push_body instead of
      // the message fields, so with a null campaign both come out empty. Any other cell_email
      // value falls to the else branch, which also records deliveryType 3 but uses subject and
      // message like values 1 and 2.
      3 ->
         KangarooCampaignMessageModel(
            campaignMessageId = id,
            deliveryType = 3,
            type = if (campaign?.offers.isNullOrEmpty().not()) CampaignType.OFFER else CampaignType.ANNOUNCEMENT,
            title = campaign?.push_title.orEmpty(),
            message = campaign?.push_body.orEmpty(),
            url = campaign?.push_link.orEmpty(),
            imageUrl = campaign?.push_image.orEmpty(),
            sendDate = sent_at.orEmpty(),
            campaign = campaign?.toDomain() ?: KangarooCampaignModel(-1, "", "", "", emptyList())
         )

      else ->
         KangarooCampaignMessageModel(
            campaignMessageId = id,
            deliveryType = 3,
            type = if (campaign?.offers.isNullOrEmpty().not()) CampaignType.OFFER else CampaignType.ANNOUNCEMENT,
            title = subject.orEmpty(),
            message = message.orEmpty(),
            url = campaign?.push_link.orEmpty(),
            imageUrl = campaign?.push_image.orEmpty(),
            sendDate = sent_at.orEmpty(),
            campaign = campaign?.toDomain() ?: KangarooCampaignModel(-1, "", "", "", emptyList())
         )
   }

/**
 * A null id becomes -1 and null text fields become empty strings. The result of
 * offerResponseListToDomain is kept unless it is null, in which case offers is an empty list.
 */
fun KangarooCampaignResponse.toDomain() =
   KangarooCampaignModel(
      id ?: -1,
      subject.orEmpty(),
      html_content.orEmpty(),
      plain_content.orEmpty(),
      offers.offerResponseListToDomain() ?: emptyList()
   )

/**
 * Delegates the data list to the list mapper above, so a response with null data produces an empty
 * list.
 */
fun KangarooUserBusinessTransferMessagesListResponse.toDomain() =
   data.KangarooUserBusinessGiftCardMessagesListResponseToDomain()

/**
 * The transfer type is chosen in order: the type_id check comes first, so a points transfer that
 * also carries an offer is still POINTS. Otherwise a missing offer means MONEY and any offer means
 * GIFT_CARD. Offer-derived fields (link, terms, collectible image) become empty strings when offer
 * is null, and the collectible uses only the first image's large URL. The recipient name defaults
 * to empty while the sender name is passed as is. The action looks only at the first entry: the
 * two gift-card action types pass through, and anything else, or an empty list, becomes
 * "no_action".
 */
fun KangarooUserBusinessTransferMessageResponse.toDomain() =
   KangarooTransferMessageModel(
      giftCardMessageId = id,
      type =
         when {
            // type_id 29 marks a points transfer
            (type_id == 29) -> TransferType.POINTS
            (offer == null) -> TransferType.MONEY
            else -> TransferType.GIFT_CARD
         },
      description = description,
      link = offer?.link.orEmpty(),
      terms = offer?.terms_conditions.orEmpty(),
      to = gift_card_queue.recipient_name.orEmpty(),
      from = gift_card_queue.sender_name,
      sentDate = created_at,
      imageUrl = offer?.images?.getOrNull(0)?.large.orEmpty(),
      points = points,
      amount = amount,
      hidden = hidden,
      action =
         when (actions.getOrNull(0)?.type) {
            "accept_giftcard" -> "accept_giftcard"
            "recall_giftcard" -> "recall_giftcard"
            else -> "no_action"
         }
   )

/**
 * Keeps only the action's type.
 */
fun KangarooUserBusinessOfferActionsResponse.toDomain() = KangarooOfferActionModel(type)

fun KangarooUserBusinessOfferIncludedResponse.toDomain() =
   KangarooUserBusinessOfferIncluded(rules = rules.toDomain())

fun KangarooUserBusinessOfferRulesResponse.toDomain() =
   KangarooUserBusinessOfferRules(earning.toDomain())

fun KangarooUserBusinessOfferEarningResponse.toDomain() =
   KangarooUserBusinessOfferEarning(social_media.toDomain())

/**
 * Copies active and reward_points_max straight across with no defaulting.
 */
fun KangarooUserBusinessOfferSocialMediaResponse.toDomain() =
   KangarooUserBusinessOfferSocialMedia(active, reward_points_max)

/**
 * The transaction type is decided by an exact string match on name, including case and spacing.
 * Both "Redemption - Catalog" and "Redemption on behalf of Client - Catalog" map to REDEMPTION,
 * and any unlisted name, such as "Bonus", falls back to REWARD. The raw name is also passed
 * through unchanged.
 */
fun KangarooUserBusinessTransactionResponse.toDomain() =
   KangarooTransactionModel(
      id,
      amount,
      points,
      name,
      when (name) {
         "Reward" -> KangarooTransactionType.REWARD
         "Redemption on behalf of Client - Catalog" -> KangarooTransactionType.REDEMPTION
         "Amount Transfer - Sender" -> KangarooTransactionType.GIFT_CARD_TRANSFER
         "Amount Transfer - Receiver" -> KangarooTransactionType.GIFT_CARD_DEPOSIT
         "Giftcard Payment" -> KangarooTransactionType.GIFT_CARD_PAYMENT
         "Coupon Tagged" -> KangarooTransactionType.COUPON_TAGGED
         "Converted to Gift Card Amount" -> KangarooTransactionType.GIFT_CARD_CONVERTED_AMOUNT
         "Redemption - Catalog" -> KangarooTransactionType.REDEMPTION
         "Points Transfer - Receiver" -> KangarooTransactionType.POINTS_DEPOSIT
         "Giftcard Purchased - Amount" -> KangarooTransactionType.GIFT_CARD_PURCHASE
         "Points Transfer - Sender" -> KangarooTransactionType.POINTS_TRANSFER
         "Points Redemption converted to Gift Card" -> KangarooTransactionType.POINTS_CONVERTED_TO_GIFTCARD
         else -> KangarooTransactionType.REWARD
      },
      created_at,
      updated_at
   )

/**
 * Fields are passed by position, so their order must match the KangarooGiftCardModel constructor.
 * The image is the first image's large URL, or an empty string when images is empty or that
 * entry's large is null.
 */
fun KangarooUserBusinessGiftCardsResponse.toDomain() =
   KangarooGiftCardModel(
      id,
      points,
      expires_at,
      discount_value,
      multip_factor,
      real_value,
      type,
      title,
      description,
      images.getOrNull(0)?.large ?: ""
   )

/*
 * Converts network response objects for frequent-buyer programs, notifications, offers, rewards
 * and products into domain models, and replaces every missing field with a fixed default such as
 * 0, -1, false or an empty string. Before mapping, offers, rewards and products call their
 * translate() extension. It reads the device's primary locale through
 * BaseApplication.applicationContext() and picks the matching language entry, whose text is used
 * ahead of the untranslated field when present.
 */
/**
 * Only the first entry of frequent_buyer_users supplies purchasesCount, so a null or empty list
 * gives 0. A missing id becomes -1.
 */
fun KangarooUserBusinessFrequentBuyerProgramResponse.toDomain(): FrequentBuyerProgramModel =
    FrequentBuyerProgramModel(
        id = this.id ?: -1,
        enabled = this.enabled ?: false,
        title = this.title.orEmpty(),
        purchasesCount = this.frequent_buyer_users?.getOrNull(0)?.purchases_count ?: 0,
        buyUnits = this.buy_units ?: 0,
        getUnits = this.get_units ?: 0,
        resetInterval = this.reset_interval ?: 0,
        createdAt = this.created_at.orEmpty()
    )

/**
 * Copies every field one to one, with no defaults or renaming.
 */
fun KangarooUserBusinessesNotificationResponse.toDomain() = KangarooNotificationModel(
    id = id,
    typeId = type_id,
    type = type,
    title = title,
    description = description,
    points = points,
    amount = amount,
    hidden = hidden,
    createdDate = created_at
)

fun KangarooUserBusinessOfferResponse.translate(): KangarooOfferTranslation? {
    val configuration = BaseApplication.applicationContext().resources.configuration
    // Uses the first locale in the configuration list and falls back to Locale.US, whose language
    // is "en", when that slot is null.
    val locale = ConfigurationCompat.getLocales(configuration)[0] ?: Locale.US
    // Only the language code is compared, so a fr-CA device matches an entry abbreviated "fr". A
    // null offer_languages or no match returns null, and callers then use the untranslated fields.
    return this.offer_languages?.firstOrNull { it.language.abbreviation == locale.language }
}

/**
 * Both "free_product" and a null type become "bonus_product", while any other type such as
 * "discount" passes through. Translation is applied field by field, so a translation with a null
 * offer_title still falls back to title and then to "".
 */
fun KangarooUserBusinessOfferResponse.toDomain() = KangarooOfferModel(
    id = this.id ?: 0,
    type = if (this.type == "free_product") "bonus_product"
    else this.type ?: "bonus_product",
    title = this.translate()?.offer_title ?: this.title ?: "",
    description = this.translate()?.offer_description ?: this.description ?: "",
    points = this.points ?: 0L,
    amount = this.amount ?: 0L,
    expiryDate = this.expires_at.orEmpty(),
    publishDate = this.publish_at.orEmpty(),
    neverExpires = this.never_expires_flag ?: false,
    realPrice = this.real_value?.toLong() ?: 0L,
    discountPrice = this.discount_value?.toLong() ?: 0L,
    termsAndConditions = this.translate()?.offer_terms_and_conditions ?: this.terms_conditions ?: "",
    link = this.translate()?.offer_link ?: this.link ?: "",
    multiFactor = this.multip_factor?.toLong() ?: 0L,
    slug = this.slug.orEmpty(),
    imageUrl = this.images?.getOrNull(0)?.large.orEmpty(),
    claimableOnApp = this.coupon_auto_get != true,
    redeemed = this.is_coupon_redeemed ?: false,
    actions = this.actions.kangarooOfferActionsResponseListToKangarooOfferActionsModelList() ?: emptyList(),
    included = included?.toDomain()
)

fun KangarooUserBusinessRewardResponse.translate(): KangarooRewardTranslation? {
    val configuration = BaseApplication.applicationContext().resources.configuration
    val locale = ConfigurationCompat.getLocales(configuration)[0] ?: Locale.US
    // An entry whose language is null never matches.
    return this.reward_languages?.firstOrNull { it.language?.abbreviation == locale.language }
}

/**
 * amount defaults to 0.0. realValue and discountValue come from real_value and discount_value
 * converted with toLong(), defaulting to 0.
 */
fun KangarooUserBusinessRewardResponse.toDomain() = KangarooRewardModel(
    id = this.id ?: 0,
    type = this.type.orEmpty(),
    title = this.translate()?.title ?: this.title ?: "",
    description = this.translate()?.description ?: this.description ?: "",
    points = this.points ?: 0L,
    expiryDate = this.expires_at.orEmpty(),
    publishDate = this.publish_at.orEmpty(),
    neverExpires = this.never_expires_flag ?: false,
    amount = this.amount ?: 0.0,
    realValue = this.real_value?.toLong() ?: 0L,
    discountValue = this.discount_value?.toLong() ?: 0L,
    partnerReward = this.partner_reward ?: false,
    termsAndConditions = this.translate()?.terms_conditions ?: this.terms_conditions ?: "",
    link = this.translate()?.link ?: this.link ?: "",
    redeemForGiftCard = this.redeem_for_gift_card ?: false,
    slug = this.slug.orEmpty(),
    imageUrl = this.images?.getOrNull(0)?.large.orEmpty()
)

fun KangarooUserBusinessProductResponse.translate(): KangarooProductTranslation? {
    val configuration = BaseApplication.applicationContext().resources.configuration
    val locale = ConfigurationCompat.getLocales(configuration)[0] ?: Locale.US

    // An Urdu locale picks the Kurdish ("ku") product translation
    val usesOwnLanguage: Boolean = locale.language != "ur"

    return if (usesOwnLanguage) {
        this.product_languages?.firstOrNull { it.language?.abbreviation == locale.language }
    } else {
        this.product_languages?.firstOrNull { it.language?.abbreviation == "ku" }
    }
}

/**
 * Only title and description use the translation; terms, link and prices always come from the
 * response itself. A missing id becomes -1, and prices default to 0f.
 */
fun KangarooUserBusinessProductResponse.toDomain() = KangarooProductModel(
    id = this.id ?: -1,
    title = this.translate()?.title ?: this.title.orEmpty(),
    description = this.translate()?.description ?: this.description.orEmpty(),
    regularPrice = this.real_price ?: 0f,
    discountPrice = this.actual_price ?: 0f,
    termsAndConditions = this.terms_conditions.orEmpty(),
    link = this.link.orEmpty(),
    imageUrl = this.images?.getOrNull(0)?.large.orEmpty()
)

/**
 * Searches the nested product's languages by device language without the "ur" to "ku"
 * substitution, and returns null when product is null.
 */
fun KangarooUserBusinessALaCarteData.translate(): KangarooProductTranslation? {
    val configuration = BaseApplication.applicationContext().resources.configuration
    val locale = ConfigurationCompat.getLocales(configuration)[0] ?: Locale.US
    return this.product?.product_languages?.firstOrNull { it.language?.abbreviation == locale.language }
}

fun KangarooBusinessSocialMediaResponse.toDomain(): KangarooSocialMediaModel {
    // A null `social_media` list becomes an empty list, so `socialMediaList` is never null here.
    return KangarooSocialMediaModel(
        socialMediaid = data.id,
        socialMediaList = included.social_media?.socialMediaResponseListToDomain() ?: emptyList()
    )
}

/**
 * Nullable receiver: a null list gives null rather than an empty list, and the caller above turns
 * that into an empty list.
 */
fun List<KangarooSocialMediaResponse>?.socialMediaResponseListToDomain(): List<KangarooSocialMediaListModel>? {
    return this?.map { it.toDomain() }
}

fun KangarooSocialMediaResponse.toDomain(): KangarooSocialMediaListModel {
    // Missing `icon` or `url` values become empty strings, so each item always has non-null text.
    return KangarooSocialMediaListModel(
        iconUrl = icon ?: "",
        url = url ?: ""
    )
}

fun Result<KangarooUserBusinessCampaignMessagesResponse>.kangarooUserBusinessCampaignMessageResultToDomain(): Result<List<KangarooCampaignMessageModel>> {
    return when (this) {
        is Result.Success -> Result.Success(this.data.toDomain())
        is Result.SuccessEmpty -> Result.SuccessEmpty()
        is Result.Unauthorized -> Result.Unauthorized(this.exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.NetworkUnavailable -> Result.NetworkUnavailable(exception)
        is Result.Error -> Result.Error(exception)
        is Result.Loading -> Result.Loading()
        is Result.Complete -> Result.Complete()
    }
}

/**
 * Follows the same state mapping as the campaign message converter, applied to the transfer
 * message list payload.
 */
fun Result<KangarooUserBusinessTransferMessagesListResponse>.kangarooUserBusinessGiftCardMessagesListResponseToDomain(): Result<List<KangarooTransferMessageModel>> {
    return when (this) {
        is Result.Success -> Result.Success(this.data.toDomain())
        is Result.SuccessEmpty -> Result.SuccessEmpty()
        is Result.Unauthorized -> Result.Unauthorized(this.exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.NetworkUnavailable -> Result.NetworkUnavailable(exception)
        is Result.Error -> Result.Error(exception)
        is Result.Loading -> Result.Loading()
        is Result.Complete -> Result.Complete()
    }
}

/**
 * Follows the same state mapping, but `Success` yields a single reset-pin model rather than a
 * list.
 */
fun Result<KangarooResetPinResponse>.kangarooResetPinResponseResultToDomain(): Result<KangarooResetPinResultModel> {
    return when (this) {
        is Result.Success -> Result.Success(this.data.toDomain())
        is Result.SuccessEmpty -> Result.SuccessEmpty()
        is Result.Unauthorized -> Result.Unauthorized(this.exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.NetworkUnavailable -> Result.NetworkUnavailable(exception)
        is Result.Error -> Result.Error(exception)
        is Result.Loading -> Result.Loading()
        is Result.Complete -> Result.Complete()
    }
}

/**
 * Builds a fixed included-response tree with -1 for both numeric fields and false for the boolean.
 * It needs no input and makes no network call.
 */
fun getKangarooUserBusinessOfferRulesResponsePlaceholder(): KangarooUserBusinessOfferIncludedResponse {
    return KangarooUserBusinessOfferIncludedResponse(
        KangarooUserBusinessOfferRulesResponse(
            -1,
            KangarooUserBusinessOfferEarningResponse(
                KangarooUserBusinessOfferSocialMediaResponse(
                    false,
                    -1
                )
            )
        )
    )
}

fun NassPayCouponResponse.translate(): NassPayCouponOfferLanguages? {
    // Reads the locale from the application context on every call. If the configuration's first
    // locale is null, `Locale.US` is used.
    val currentLocale =
        ConfigurationCompat.getLocales(BaseApplication.applicationContext().resources.configuration)[0] ?: Locale.US

    // The "ur" locale is served with the "ku" translation; otherwise the first translation is the fallback
    return if (currentLocale.language != "ur") {
        // Matching compares the entry's language abbreviation with the locale's language code. For
        // a device language "fr" and entries [en, fr], the fr entry is returned. With [en, de], no
        // entry matches, so en at index 0 is returned. A null offer or empty list gives null.
        offer?.offer_languages?.find { it.language?.abbreviation == currentLocale.language }
            ?: offer?.offer_languages?.getOrNull(0)
    } else {
        offer?.offer_languages?.find { it.language?.abbreviation == "ku" }
            ?: offer?.offer_languages?.getOrNull(0)
    }
}

fun Result<NassPayCouponsRequestResponse>.kangarooVoucherListResponseResultToDomain(): Result<List<VoucherModel>> {
    return when (this) {
        is Result.Success -> {
            // A `Success` whose inner `data` is null still maps to `Success` with an empty list,
            // not to `SuccessEmpty`.
            Result.Success(
                data.data?.nassPayCouponResponseListToNassPayCouponModelList() ?: emptyList()
            )
        }
        is Result.SuccessEmpty -> Result.SuccessEmpty()
        is Result.Unauthorized -> Result.Unauthorized(this.exception)
        is Result.Timeout -> Result.Timeout(exception)
        is Result.NetworkUnavailable -> Result.NetworkUnavailable(exception)
        is Result.Error -> Result.Error(exception)
        is Result.Loading -> Result.Loading()
        is Result.Complete -> Result.Complete()
    }
}

fun List<NassPayCouponResponse>.nassPayCouponResponseListToNassPayCouponModelList(): List<VoucherModel> {
    // Converts each element in order, so the output list has the same size and order as the input.
    return this.map { it.toDomain() }
}

fun NassPayCouponResponse.toDomain(): VoucherModel {
    // Missing ids become -1 and a missing redeemed flag becomes false. For `couponType`,
    // "free_product" becomes "bonus_product", a null type also gives "bonus_product", and any
    // other type is kept. Each text field first tries the locale-matched entry from `translate()`,
    // then the first language entry, then "". `translate()` already falls back to index 0, so the
    // second step only matters when that entry lacks the field. `couponTitle` skips the
    // first-entry step and defaults to "no title". `translate()` runs once per text field, so the
    // locale is read up to five times per coupon.
    return VoucherModel(
        couponId = id ?: -1,
        offerId = offer?.id ?: -1,
        claimed = coupon_redeemed ?: false,
        type = if (offer?.type == "free_product") "bonus_product" else offer?.type ?: "bonus_product",
        image = offer?.coupon_images?.getOrNull(0)?.large ?: "",
        expiryDate = expires_at ?: "",
        location = translate()?.coupon_available_at
            ?: offer?.offer_languages?.getOrNull(0)?.coupon_available_at ?: "",
        title = translate()?.coupon_title ?: "no title",
        link = translate()?.coupon_link
            ?: offer?.offer_languages?.getOrNull(0)?.coupon_link ?: "",
        description = translate()?.coupon_description
            ?: offer?.offer_languages?.getOrNull(0)?.coupon_description ?: "",
        termsAndConditions = translate()?.coupon_terms_conditions
            ?: offer?.offer_languages?.getOrNull(0)?.coupon_terms_conditions ?: ""
    )
}

// Top-level mapping functions that turn Kangaroo user, business, tier and account responses
// and entities into domain models.

fun KangarooUserBusinessesResponse.toDomain(): KangarooUserBusinessModel {
    // Every nullable source falls back to zero, an empty string, false, an empty list or a fixed
    // hex colour, so the model never carries null for these fields. The tier level prefers
    // tier_progress.tier_level, then included.tier_level.name, then "": for example, with
    // tier_progress null and tier_level named Gold, the result is Gold. All referral fields come
    // from the first referral program only, and later entries are ignored. The campaign and gift
    // card message lists are always empty here. transactionList gets no fallback, and the branch
    // conversion also receives the top-level data object.
    return KangarooUserBusinessModel(
        pointBalance = included.balance?.points ?: 0,
        creditBalance = included.balance?.giftcard ?: 0.0,
        tierProgram = included.tiers?.getOrNull(0)?.toDomain() ?: PlaceholderUserBusiness.emptyTierProgram,
        tierStartDate = included.tier_progress?.start_date ?: "",
        tierEndDate = included.tier_progress?.end_date ?: "",
        tierLevel = included.tier_progress?.tier_level ?: included.tier_level?.name ?: "",
        nextTierLevel = included.tier_progress?.next_tier_level ?: "",
        liveTierLevel = included.tier_progress?.tier_level_live ?: "",
        tierProgress = included.tier_progress?.tier_progress ?: 0.0f,
        tierPointsRemaining = included.tier_progress?.left_points ?: 0.0f,
        referralLink = included.referral_programs?.getOrNull(0)?.referral_link ?: "",
        minAmount = included.referral_programs?.getOrNull(0)?.cond_min_amount ?: 0.0f,
        referrerReward = included.referral_programs?.getOrNull(0)?.referer_earns ?: 0,
        refereeReward = included.referral_programs?.getOrNull(0)?.referee_earns ?: 0,
        minDays = included.referral_programs?.getOrNull(0)?.expires_in ?: 0,
        programEnabled = included.referral_programs?.getOrNull(0)?.link_referral_enabled ?: false,
        ruleName = included.referral_programs?.getOrNull(0)?.rule_name ?: "",
        rewardList = included.catalog_items.rewardResponseListToDomain() ?: emptyList(),
        offerList = included.offers.offerResponseListToDomain() ?: emptyList(),
        productList = included.products.productResponseListToDomain() ?: emptyList(),
        branchList = included.branches.branchResponseListToDomain(data) ?: emptyList(),
        socialMediaLinkList = included.social_media.socialMediaResponseListToDomain() ?: emptyList(),
        giftCardList = included.giftcards.giftCardsResponseListToDomain() ?: emptyList(),
        transactionList = included.transactions.transactionResponseListToDomain(),
        notificationList = included.notifications.notificationResponseListToDomain() ?: emptyList(),
        campaignMessagesList = emptyList(),
        giftCardMessageList = emptyList(),
        aLaCarteList = included.product_rewards?.aLaCarteResponseListToDomain() ?: emptyList(),
        frequentBuyerProgramList = included.frequent_buyer_programs.frequentBuyerProgramsResponseListToDomain() ?: emptyList(),
        clearLogo = data.logo_transparent_background?.large ?: "",
        brand_color_100 = included.business_profile?.colors?.brand_color_100 ?: "#EAF6FA",
        brand_color_200 = included.business_profile?.colors?.brand_color_200 ?: "#A0DAEB",
        brand_color_300 = included.business_profile?.colors?.brand_color_300 ?: "#61C7E4",
        brand_color_400 = included.business_profile?.colors?.brand_color_400 ?: "#3BAED3",
        faqLink = included.business_profile?.about_us_app_link ?: "",
        aboutLink = included.business_profile?.about_link ?: ""
    )
}

/**
 * Builds a model that holds only the business branches, reusing the same branch conversion and
 * top-level data argument as the full business mapping, with an empty list when the helper returns
 * null.
 */
fun KangarooBusinessBranchesResponse.toDomain(): KangarooBusinessBranchesModel {
    return KangarooBusinessBranchesModel(
        branchList = included.branches.branchResponseListToDomain(data) ?: emptyList()
    )
}

/**
 * Maps a tier program response, copying the sequence, relation and reset settings unchanged and
 * taking enabled from enabled_true. The tier levels go through the list helper, and a null result
 * becomes an empty list, so the tiers list is never null.
 */
fun KangarooUserBusinessTiersResponse.toDomain(): KangarooTierProgramModel {
    return KangarooTierProgramModel(
        id = id,
        tiersSequence = tiers_sequence,
        tiersRelation = tiers_relation,
        resetType = reset_type,
        resetMonth = reset_period_month,
        basePreviousPeriod = base_previous_period,
        enabled = enabled_true,
        tiers = tier_levels.tiersResponseListToDomain() ?: emptyList()
    )
}

fun KangarooUserBusinessEntity.toDomain(): KangarooUserBusinessModel {
    return KangarooUserBusinessModel(
        pointBalance = pointBalance,
        creditBalance = creditBalance,
        tierProgram = tierProgram.toDomain(),
        tierStartDate = tierStartDate,
        tierEndDate = tierEndDate,
        tierLevel = tierLevel,
        nextTierLevel = nextTierLevel,
        liveTierLevel = liveTierLevel,
        tierProgress = tierProgress,
        tierPointsRemaining = tierPointsRemaining,
        referralLink = referralLink,
        minAmount = minAmount,
        referrerReward = referrerReward,
        refereeReward = refereeReward,
        minDays = minDays,
        programEnabled = programEnabled,
        ruleName = ruleName,
        rewardList = rewardList,
        offerList = offerList,
        productList = productList,
        branchList = branchList,
        socialMediaLinkList = socialMediaLinkList,
        giftCardList = giftCardList,
        transactionList = transactionList,
        notificationList = notificationList,
        campaignMessagesList = campaignMessagesList,
        giftCardMessageList = giftCardMessageList,
        aLaCarteList = aLaCarteList,
        frequentBuyerProgramList = frequentBuyerProgramList,
        clearLogo = clearLogo,
        brand_color_100 = brand_color_100,
        brand_color_200 = brand_color_200,
        brand_color_300 = brand_color_300,
        brand_color_400 = brand_color_400,
        faqLink = faqLink,
        aboutLink = aboutLink
    )
}

/**
 * Maps one tier level, copying its spend, visit and points thresholds unchanged into the matching
 * camel-case fields.
 */
fun KangarooUserBusinessTierResponse.toDomain(): KangarooTierModel {
    return KangarooTierModel(
        id = id,
        name = name,
        spendRequirement = reach_spend,
        visitRequirement = reach_visits,
        pointRequirement = reach_points
    )
}

/**
 * Copies a stored tier program directly into the domain model. Its tiers list is passed through as
 * it is, with no per-element conversion.
 */
fun KangarooTierProgramEntity.toDomain(): KangarooTierProgramModel {
    return KangarooTierProgramModel(
        id = id,
        tiersSequence = tiersSequence,
        tiersRelation = tiersRelation,
        resetType = resetType,
        resetMonth = resetMonth,
        basePreviousPeriod = basePreviousPeriod,
        enabled = enabled,
        tiers = tiers
    )
}

/**
 * Builds the account model entirely from the nested data object, renaming the response's
 * snake_case fields to the model's camel case.
 */
fun KangarooCreateAccountResponse.toDomain(): KangarooCreateAccountModel {
    return KangarooCreateAccountModel(
        id = data.id,
        email = data.email,
        phoneNumber = data.phoneNumber,
        firstName = data.first_name,
        lastName = data.last_name,
        qrCode = data.qrCode,
        gender = data.gender,
        birthDate = data.birth_date,
        language = data.language,
        countryCode = data.country_code,
        profilePhoto = data.profile_photo,
        createdAt = data.created_at,
        updatedAt = data.updated_at,
        emailVerified = data.email_verified,
        phoneVerified = data.phone_verified
    )
}
