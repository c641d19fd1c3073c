/*
 * Converts network response objects for frequent-buyer programs, notifications, offers, rewards
 * and products into domain models, and replaces every missing field with a fixed default such as
 * 0, -1, false or an empty string. Before mapping, offers, rewards and products call their
 * translate() extension. It reads the device's primary locale through
 * BaseApplication.applicationContext() and picks the matching language entry, whose text is used
 * ahead of the untranslated field when present.
 */
package com.jalvidex.kangaroomemberapp.data.utils

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooOfferTranslation
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooProductTranslation
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooRewardTranslation
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessALaCarteData
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessFrequentBuyerProgramResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessProductResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessRewardResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesNotificationResponse
import com.jalvidex.kangaroomemberapp.domain.model.FrequentBuyerProgramModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import java.util.Locale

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
    type_id = type_id,
    type = type,
    title = title,
    description = description,
    points = points,
    amount = amount,
    hidden = hidden,
    created_at = created_at
)

fun KangarooUserBusinessOfferResponse.translate(): KangarooOfferTranslation? {
    val configuration = BaseApplication.applicationContext().resources.configuration
    // Uses the first locale in the configuration list and falls back to Locale.US, whose language
    // is "en", when that slot is null.
    val locale = configuration.locales[0] ?: Locale.US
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
    expiresAt = this.expires_at.orEmpty(),
    publishAt = this.publish_at.orEmpty(),
    neverExpiresFlag = this.never_expires_flag ?: false,
    realValue = this.real_value?.toLong() ?: 0L,
    discountValue = this.discount_value?.toLong() ?: 0L,
    termsAndConditions = this.translate()?.offer_terms_and_conditions ?: this.terms_conditions ?: "",
    link = this.translate()?.offer_link ?: this.link ?: "",
    multipFactor = this.multip_factor?.toLong() ?: 0L,
    slug = this.slug.orEmpty(),
    image = this.images?.getOrNull(0)?.large.orEmpty(),
    autoApply = this.coupon_auto_get != true,
    isCouponRedeemed = this.is_coupon_redeemed ?: false,
    actions = this.actions.kangarooOfferActionsResponseListToKangarooOfferActionsModelList() ?: emptyList(),
    included = included?.toDomain()
)

fun KangarooUserBusinessRewardResponse.translate(): KangarooRewardTranslation? {
    val configuration = BaseApplication.applicationContext().resources.configuration
    val locale = configuration.locales[0] ?: Locale.US
    // An entry whose language is null never matches.
    return this.reward_languages?.firstOrNull { it.language?.abbreviation == locale.language }
}

/**
 * realValue comes from amount with a 0.0 default. realCardValue and discountValue come from
 * real_value and discount_value converted with toLong(), defaulting to 0.
 */
fun KangarooUserBusinessRewardResponse.toDomain() = KangarooRewardModel(
    id = this.id ?: 0,
    type = this.type.orEmpty(),
    title = this.translate()?.title ?: this.title ?: "",
    description = this.translate()?.description ?: this.description ?: "",
    points = this.points ?: 0L,
    expiresAt = this.expires_at.orEmpty(),
    publishAt = this.publish_at.orEmpty(),
    neverExpiresFlag = this.never_expires_flag ?: false,
    realValue = this.amount ?: 0.0,
    realCardValue = this.real_value?.toLong() ?: 0L,
    discountValue = this.discount_value?.toLong() ?: 0L,
    isPartnerReward = this.partner_reward ?: false,
    termsAndConditions = this.translate()?.terms_conditions ?: this.terms_conditions ?: "",
    link = this.translate()?.link ?: this.link ?: "",
    canRedeemForGiftCards = this.redeem_for_gift_card ?: false,
    slug = this.slug.orEmpty(),
    image = this.images?.getOrNull(0)?.large.orEmpty()
)

fun KangarooUserBusinessProductResponse.translate(): KangarooProductTranslation? {
    val configuration = BaseApplication.applicationContext().resources.configuration
    val locale = configuration.locales[0] ?: Locale.US

    // An Urdu locale picks the Kurdish ("ku") product translation
    val hasCurdishTranslations: Boolean = locale.language != "ur"

    return if (hasCurdishTranslations) {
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
    realPrice = this.real_price ?: 0f,
    actualPrice = this.actual_price ?: 0f,
    termsAndConditions = this.terms_conditions.orEmpty(),
    link = this.link.orEmpty(),
    image = this.images?.getOrNull(0)?.large.orEmpty()
)

/**
 * Searches the nested product's languages by device language without the "ur" to "ku"
 * substitution, and returns null when product is null.
 */
fun KangarooUserBusinessALaCarteData.translate(): KangarooProductTranslation? {
    val configuration = BaseApplication.applicationContext().resources.configuration
    val locale = configuration.locales[0] ?: Locale.US
    return this.product?.product_languages?.firstOrNull { it.language?.abbreviation == locale.language }
}
