package com.jalvidex.kangaroomemberapp.data.utils

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessNotificationSettings
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessNotificationSettingsBusinessObject
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCountryResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessALaCarteData
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessBranchesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessCampaignMessage
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessCampaignMessagesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessFrequentBuyerProgramResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessGiftCardsResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferActionsResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessProductResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessRewardResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTierResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransactionResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesDataBusiness
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesNotificationResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesNotificationsListResponse
import com.jalvidex.kangaroomemberapp.domain.model.FrequentBuyerProgramModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationSettingsModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferActionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTierModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionModel
import com.jalvidex.kangaroomemberapp.domain.utils.toEntity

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
