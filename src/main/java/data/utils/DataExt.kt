package com.jalvidex.kangaroomemberapp.data.utils

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooTierProgramEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserBusinessEntity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessBranchesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCreateAccountResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTierResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTiersResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesResponse
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessBranchesModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCreateAccountModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTierModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTierProgramModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.PlaceholderUserBusiness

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
        reachSpend = reach_spend,
        reachVisits = reach_visits,
        reachPoints = reach_points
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
 * Builds the account model entirely from the nested data object. The model keeps snake_case
 * parameter names, while phoneNumber and qrCode are mapped onto phone_number and qr_code.
 */
fun KangarooCreateAccountResponse.toDomain(): KangarooCreateAccountModel {
    return KangarooCreateAccountModel(
        id = data.id,
        email = data.email,
        phone_number = data.phoneNumber,
        first_name = data.first_name,
        last_name = data.last_name,
        qr_code = data.qrCode,
        gender = data.gender,
        birth_date = data.birth_date,
        language = data.language,
        country_code = data.country_code,
        profile_photo = data.profile_photo,
        created_at = data.created_at,
        updated_at = data.updated_at,
        email_verified = data.email_verified,
        phone_verified = data.phone_verified
    )
}
