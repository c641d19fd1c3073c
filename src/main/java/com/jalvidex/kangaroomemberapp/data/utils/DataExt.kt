package com.jalvidex.kangaroomemberapp.data.utils

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooNotificationSettingsEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserPayPalPaymentEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserPayPalPaymentModel
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessNotificationSettings
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailMoneyTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailMoneyTransferRequestRecipient
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailPointsTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooEmailPointsTransferRequestRecipient
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooGiftCardPurchaseResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooImageUploadResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooMoneyTransferRequestSender
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooNotificationSettingsResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhoneMoneyTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhoneMoneyTransferRequestRecipient
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhonePointsTransferRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPhonePointsTransferRequestRecipient
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPointsTransferRequestSender
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooResetPinResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesTransactionsListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserPaymentResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooEmailTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooEmailTransferPointsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardPurchaseResponseModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooImageUploadModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationSettingsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPhoneTransferMoneyModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPhoneTransferPointsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinResultModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel

private val dummyNotificationSettingsList = listOf(
    KangarooNotificationSettingsModel(
        id = "null",
        userId = "null",
        businessId = "null",
        businessNotificationsEnabled = false,
        userNotificationsEnabled = false,
        discountNotificationsEnabled = false
    )
)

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

/**
 * Copies each business setting field for field and keeps list order. An empty input list gives an
 * empty list.
 */
fun List<KangarooBusinessNotificationSettings>.kangarooNotificationSettingsListResponseToKangarooNotificationSettingsModellList() =
    this.map {
        KangarooNotificationSettingsModel(
            id = it.id,
            userId = it.userId,
            businessId = it.businessId,
            businessNotificationsEnabled = it.businessNotificationsEnabled,
            userNotificationsEnabled = it.userNotificationsEnabled,
            discountNotificationsEnabled = it.discountNotificationsEnabled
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
    // balance.points and balance.giftcard become points and giftCardBalance.
    return KangarooGiftCardPurchaseResponseModel(
        id = data.id,
        provider = data.provider,
        status = data.status,
        giftcardId = data.giftcard.id,
        title = data.giftcard.title,
        price = data.giftcard.price,
        currency = data.giftcard.currency,
        quantity = data.giftcard.quantity,
        businessId = data.business.id,
        businessName = data.business.name,
        points = data.balance.points,
        giftCardBalance = data.balance.giftcard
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
    userId = userId,
    businessId = businessId,
    businessNotificationsEnabled = businessNotificationsEnabled,
    userNotificationsEnabled = userNotificationsEnabled,
    discountNotificationsEnabled = discountNotificationsEnabled
)

fun KangarooGiftCardPurchaseResponseToDomain(result: Result<KangarooGiftCardPurchaseResponse>): Result<KangarooGiftCardPurchaseResponseModel> =
    when (result) {
        is Result.Success -> {
            Result.Success(result.data.toDomain())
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
            Result.Unauthorized(result.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(result.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(result.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(result.exception)
        }
        is Result.NetworkUnavailable -> {
            // NetworkUnavailable, Timeout, Unauthorized and Error each map to their own state, so
            // the kinds of failure stay distinct after the conversion.
            Result.NetworkUnavailable(result.exception)
        }
        is Result.Error -> {
            Result.Error(result.exception)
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
fun KangarooUserPaymentResponseToDomain(result: Result<KangarooUserPaymentResponse>): Result<KangarooUserPayPalPaymentModel> =
    when (result) {
        is Result.Success -> {
            Result.Success(result.data.toDomain())
        }
        is Result.SuccessEmpty -> {
            Result.SuccessEmpty()
        }
        is Result.Unauthorized -> {
            Result.Unauthorized(result.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(result.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(result.exception)
        }
        is Result.Timeout -> {
            Result.Timeout(result.exception)
        }
        is Result.NetworkUnavailable -> {
            Result.NetworkUnavailable(result.exception)
        }
        is Result.Error -> {
            Result.Error(result.exception)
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
 * result.data is the response, and its own data field holds the list.
 */
fun KangarooTransactionsResponseToDomain(result: Result<KangarooUserBusinessesTransactionsListResponse>):
        Result<List<KangarooTransactionModel>> = when (result) {
    is Result.Success -> {
        // The inner list is handed to transactionResponseListToDomain, and its result is wrapped
        // in a new Success.
        Result.Success(result.data.data.transactionResponseListToDomain())
    }
    is Result.SuccessEmpty -> {
        Result.SuccessEmpty()
    }

    is Result.SuccessEmpty -> {
        Result.SuccessEmpty()
    }
    is Result.Unauthorized -> {
        Result.Unauthorized(result.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(result.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(result.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(result.exception)
    }
    is Result.NetworkUnavailable -> {
        Result.NetworkUnavailable(result.exception)
    }
    is Result.Error -> {
        Result.Error(result.exception)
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
fun KangarooNotificationSettingsResponseToDomain(result: Result<KangarooNotificationSettingsResponse>):
        Result<List<KangarooNotificationSettingsModel>> = when (result) {
    is Result.Success -> {
        // Each business setting is copied field for field into a
        // KangarooNotificationSettingsModel, in the order the response lists them.
        Result.Success(result.data.data.kangarooNotificationSettingsListResponseToKangarooNotificationSettingsModellList())
    }
    is Result.SuccessEmpty -> {
        Result.SuccessEmpty()
    }

    is Result.SuccessEmpty -> {
        Result.SuccessEmpty()
    }
    is Result.Unauthorized -> {
        Result.Unauthorized(result.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(result.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(result.exception)
    }
    is Result.Timeout -> {
        Result.Timeout(result.exception)
    }
    is Result.NetworkUnavailable -> {
        Result.NetworkUnavailable(result.exception)
    }
    is Result.Error -> {
        Result.Error(result.exception)
    }
    is Result.Loading -> {
        Result.Loading()
    }
    is Result.Complete -> {
        Result.Complete()
    }
}
