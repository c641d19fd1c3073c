/*
 * Converts domain models into the data layer's types: a user, a business, its user-business
 * details, a tier program and social media become local entities, and a user also becomes the
 * remote response shape. The Result extensions keep the state of a Result and convert only the
 * Success payload, so a user result can be passed on as a response or as an entity. Business
 * conversion nests the user-business conversion. That conversion nests the tier-program one, and
 * it falls back to a placeholder tier program when the model has none.
 */
package com.jalvidex.kangaroomemberapp.domain.utils

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooSocialMediaEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooTierProgramEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserBusinessEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserEntity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserProfileDataResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTierProgramModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel

/**
 * Field-for-field copy into the entity with no checks or defaults, so any field added to the model
 * or entity must be mapped here by hand.
 */
fun KangarooUserModel.toEntity(): KangarooUserEntity {
    return KangarooUserEntity(
        id = this.id,
        email = this.email,
        phone = this.phone,
        firstName = this.firstName,
        lastName = this.lastName,
        qrCode = this.qrCode,
        gender = this.gender,
        birthDate = this.birthDate,
        language = this.language,
        countryCode = this.countryCode,
        profilePhotoUrl = this.profilePhotoUrl,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        emailVerified = this.emailVerified,
        phoneVerified = this.phoneVerified
    )
}

/**
 * Uses the same fields as toEntity, wrapped in the response's profileData property so a cached model
 * can be returned in the shape of a network reply.
 */
fun KangarooUserModel.toResponse(): KangarooUserResponse {
    // The response class uses snake_case parameter names, so each camelCase model field is paired
    // by hand; for example, profilePhotoUrl goes to profile_photo and createdDate goes to
    // created_at.
    val responseBody = KangarooUserProfileDataResponse(
        id = this.id,
        email = this.email,
        phone = this.phone,
        first_name = this.firstName,
        last_name = this.lastName,
        qrcode = this.qrCode,
        gender = this.gender,
        birth_date = this.birthDate,
        language = this.language,
        country_code = this.countryCode,
        profile_photo = this.profilePhotoUrl,
        created_at = this.createdDate,
        updated_at = this.updatedDate,
        email_verified = this.emailVerified,
        phone_verified = this.phoneVerified
    )

    return KangarooUserResponse(
        profileData = responseBody
    )
}

/**
 * Only Success has a payload to convert: its data is cast to KangarooUserModel and mapped with
 * toResponse. Every other state is rebuilt with the same exception, or with none, so an Error
 * stays an Error with its original exception. The when has no else branch, so it must name every
 * Result subtype to compile.
 */
fun Result<KangarooUserModel>.domainToResponse() : Result<KangarooUserResponse> = when(this){
    is Result.Success<*> -> Result.Success((this.data as KangarooUserModel).toResponse())
    is Result.SuccessEmpty -> Result.SuccessEmpty()
    is Result.Unauthorized -> Result.Unauthorized(this.exception)
    is Result.Timeout -> Result.Timeout(this.exception)
    is Result.NetworkUnavailable -> Result.NetworkUnavailable(this.exception)
    is Result.Error -> Result.Error(this.exception)
    is Result.Loading -> Result.Loading()
    is Result.Complete -> Result.Complete()
}

/**
 * Same branch logic as domainToResponse, but Success data is mapped with toEntity; the two
 * functions need to be kept in step when Result gains a subtype.
 */
fun Result<KangarooUserModel>.domainToEntity() : Result<KangarooUserEntity> = when(this){
    is Result.Success<*> -> Result.Success((this.data as KangarooUserModel).toEntity())
    is Result.SuccessEmpty -> Result.SuccessEmpty()
    is Result.Unauthorized -> Result.Unauthorized(this.exception)
    is Result.Timeout -> Result.Timeout(this.exception)
    is Result.NetworkUnavailable -> Result.NetworkUnavailable(this.exception)
    is Result.Error -> Result.Error(this.exception)
    is Result.Loading -> Result.Loading()
    is Result.Complete -> Result.Complete()
}

// business
fun KangarooBusinessModel.toEntity(): KangarooBusinessEntity {
    // The model's snake_case loyalty_type feeds the entity's loyaltyType. A null userBusiness
    // stays null through the safe call; otherwise it goes through the user-business conversion
    // below.
    return KangarooBusinessEntity(
        id = this.id,
        name = this.name,
        loyaltyType = this.loyalty_type,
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
        userBusiness = this.userBusiness?.toEntity(),
    )
}

//user business
fun KangarooUserBusinessModel.toEntity(): KangarooUserBusinessEntity {
    // Apart from the tier program, values, including every list, are handed to the entity
    // unchanged.
    return KangarooUserBusinessEntity(
        pointBalance = this.pointBalance,
        creditBalance = this.creditBalance,
        tierProgram = this.tierProgram?.toEntity() ?: provideNullTierProgram(),
        tierStartDate = this.tierStartDate,
        tierEndDate = this.tierEndDate,
        tierLevel = this.tierLevel,
        nextTierLevel = this.nextTierLevel,
        liveTierLevel = this.liveTierLevel,
        tierProgress = this.tierProgress,
        tierPointsRemaining = this.tierPointsRemaining,
        referralLink = this.referralLink,
        minAmount = this.minAmount,
        referrerReward = this.referrerReward,
        refereeReward = this.refereeReward,
        minDays = this.minDays,
        programEnabled = this.programEnabled,
        ruleName = this.ruleName,
        rewardList = this.rewardList,
        offerList = this.offerList,
        productList = this.productList,
        branchList = this.branchList,
        socialMediaLinkList = this.socialMediaLinkList,
        giftCardList = this.giftCardList,
        transactionList = this.transactionList,
        notificationList = this.notificationList,
        aLaCarteList = this.aLaCarteList,
        campaignMessagesList = this.campaignMessagesList,
        giftCardMessageList = this.giftCardMessageList,
        frequentBuyerProgramList = this.frequentBuyerProgramList,
        clearLogo = this.clearLogo,
        brand_color_100 = this.brand_color_100,
        brand_color_200 = this.brand_color_200,
        brand_color_300 = this.brand_color_300,
        brand_color_400 = this.brand_color_400,
        faqLink = this.faqLink,
        aboutLink = this.aboutLink,
    )
}

//tier program
fun KangarooTierProgramModel.toEntity(): KangarooTierProgramEntity {
    // Plain copy of all eight fields; the tiers and sequence lists are passed through as they are.
    return KangarooTierProgramEntity(
        id = this.id,
        tiersSequence = this.tiersSequence,
        tiersRelation = this.tiersRelation,
        resetType = this.resetType,
        resetMonth = this.resetMonth,
        basePreviousPeriod = this.basePreviousPeriod,
        enabled = this.enabled,
        tiers = this.tiers
    )
}

// placeholder tier program used when the user business has none
fun provideNullTierProgram() : KangarooTierProgramEntity {
    // Sentinel values stand for a missing program: -1 for the numeric fields, empty lists and
    // enabled = false. For example, a user business whose tierProgram is null is stored with tier
    // program id -1 and no tiers. Readers can therefore test enabled or id rather than null. A new
    // instance is built on every call.
    return KangarooTierProgramEntity(
        id = -1,
        tiersSequence = emptyList(),
        tiersRelation = -1,
        resetType = -1,
        resetMonth = -1,
        basePreviousPeriod = -1,
        enabled = false,
        tiers = emptyList()
    )
}

//social media
fun KangarooSocialMediaModel.toEntity(): KangarooSocialMediaEntity {
    // Copies just the id and the list of links into the entity.
    return KangarooSocialMediaEntity(
        socialMediaid = this.socialMediaid,
        socialMediaList = this.socialMediaList
    )
}
