package com.jalvidex.kangaroomemberapp.data.utils

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.NassPayCouponOfferLanguages
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.NassPayCouponResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.NassPayCouponsRequestResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooResetPinResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessCampaignMessagesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferEarningResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferIncludedResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferRulesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransferMessagesListResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinResultModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaListModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import java.util.Locale

fun KangarooBusinessSocialMediaResponse.toDomain(): KangarooSocialMediaModel {
    // A null `social_media` list becomes an empty list, so `socialMediaList` is never null here.
    return KangarooSocialMediaModel(
        id = data.id,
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
        icon = icon ?: "",
        iconUrl = url ?: ""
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
        BaseApplication.applicationContext().resources.configuration.locales[0] ?: Locale.US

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
        id = id ?: -1,
        offerId = offer?.id ?: -1,
        couponRedeemed = coupon_redeemed ?: false,
        couponType = if (offer?.type == "free_product") "bonus_product" else offer?.type ?: "bonus_product",
        couponImage = offer?.coupon_images?.getOrNull(0)?.large ?: "",
        expiresAt = expires_at ?: "",
        couponAvailableDate = translate()?.coupon_available_at
            ?: offer?.offer_languages?.getOrNull(0)?.coupon_available_at ?: "",
        couponTitle = translate()?.coupon_title ?: "no title",
        couponLink = translate()?.coupon_link
            ?: offer?.offer_languages?.getOrNull(0)?.coupon_link ?: "",
        couponDescription = translate()?.coupon_description
            ?: offer?.offer_languages?.getOrNull(0)?.coupon_description ?: "",
        couponTermsAndCondition = translate()?.coupon_terms_conditions
            ?: offer?.offer_languages?.getOrNull(0)?.coupon_terms_conditions ?: ""
    )
}
