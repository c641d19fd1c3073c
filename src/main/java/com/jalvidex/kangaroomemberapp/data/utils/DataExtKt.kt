package com.jalvidex.kangaroomemberapp.data.utils

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessBranchesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessCountriesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCountryResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooCreateAccountResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessALaCarteData
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessBranchesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessGiftCardActionResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferClaimedResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesDataBusiness
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessBranchesModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCreateAccountModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel

//--------------------------------------------------------------------------------------
//---Mapping from DataResponse to DomainModel
//--------------------------------------------------------------------------------------

fun KangarooUserBusinessALaCarteData.toDomain(): KangarooProductModel =
    KangarooProductModel(
        id = product?.id ?: -1,
        title = translate()?.title ?: product?.title ?: "",
        description = translate()?.description ?: product?.description ?: "",
        regularPrice = product?.real_price ?: 0.0f,
        discountPrice = product?.actual_price ?: 0.0f,
        points = points?.toFloat() ?: 0f,
        termsAndConditions = product?.terms_conditions ?: "",
        link = product?.link ?: "",
        imageUrl = product?.images?.getOrNull(0)?.large ?: ""
    )

/**
 * Builds one branch model from a branch response and its parent business, which the caller must
 * supply because the branch response alone does not give the business id or name. Both ids are
 * copied as they stand, with no default. Every nullable text field becomes "" and each missing
 * coordinate becomes 0.0f.
 */
fun KangarooUserBusinessBranchesResponse.toDomain(business: KangarooUserBusinessesDataBusiness): KangarooBranchModel {
    // phone, logo and address are read without safe calls, so Kotlin's type checking requires them
    // to be non-null in the response type; only their inner fields are defaulted. For example, a
    // branch whose address has lat = null and long = null maps to latitude 0.0f and longitude
    // 0.0f, which cannot be told apart from a real point at those coordinates.
    return KangarooBranchModel(
        businessId = business.id,
        businessName = business.name ?: "",
        branchId = this.id,
        branchName = this.name ?: "",
        web_site = this.web_site ?: "",
        phone = this.phone.number ?: "",
        phoneIntl = this.phone.intl_format ?: "",
        phoneCountryCode = this.phone.country_code ?: "",
        photoUrl = this.logo.large ?: "",
        address = this.address.formatted ?: "",
        lat = this.address.lat ?: 0.0f,
        long = this.address.long ?: 0.0f,
        isActive = this.is_active ?: true
    )
}


/**
 * Unwraps the response's data field and hands it to countryResponseListToDomain. Because the
 * Success branch of kangaroocountriesResponseResultToDomain wraps this value as
 * Result<List<KangarooCountryModel>>, that call must return a list of country models.
 */
fun KangarooBusinessCountriesResponse.toDomain() =
    data.countryResponseListToDomain()

/**
 * Maps one country by position, in the order id, name, code, code_iso3, phone_code. The arguments
 * are not named, so they must stay in the same order as the KangarooCountryModel constructor's
 * parameters, or values of the same type would land in the wrong fields.
 */
fun KangarooCountryResponse.toDomain() =
    KangarooCountryModel(id, name, code, code_iso3, phone_code)

fun KangarooUserBusinessOfferClaimedResponse.toDomain() =
    data.toDomain()

/**
 * Same unwrap-and-delegate pattern as above. kangarooGiftCardDepositedResponseResultToDomain types
 * the delegated result as KangarooTransferMessageModel.
 */
fun KangarooUserBusinessGiftCardActionResponse.toDomain() =
    data.toDomain()

//--------------------------------------------------------------------------------------
//--- For Result types
//--------------------------------------------------------------------------------------
fun Result<KangarooUserBusinessesResponse>.kangarooUserBusinessesResponseResultToDomain(): Result<KangarooUserBusinessModel> =
    when (this) {
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Success -> Result.Success(data.toDomain())
        is com.jalvidex.kangaroomemberapp.domain.base.Result.SuccessEmpty -> Result.SuccessEmpty()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Unauthorized -> Result.Unauthorized(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.NetworkUnavailable -> Result.NetworkUnavailable(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Error -> Result.Error(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Loading -> Result.Loading()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Complete -> Result.Complete()
    }

fun Result<KangarooBusinessBranchesResponse>.kangarooBusinessBranchesResponseResultToDomain(): Result<KangarooBusinessBranchesModel> =
    when (this) {
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Success -> Result.Success(data.toDomain())
        is com.jalvidex.kangaroomemberapp.domain.base.Result.SuccessEmpty -> Result.SuccessEmpty()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Unauthorized -> Result.Unauthorized(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.NetworkUnavailable -> Result.NetworkUnavailable(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Error -> Result.Error(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Loading -> Result.Loading()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Complete -> Result.Complete()
    }

fun Result<KangarooBusinessSocialMediaResponse>.kangarooSocialMediaResponseResultToDomain(): Result<KangarooSocialMediaModel> =
    when (this) {
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Success -> Result.Success(data.toDomain())
        is com.jalvidex.kangaroomemberapp.domain.base.Result.SuccessEmpty -> Result.SuccessEmpty()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Unauthorized -> Result.Unauthorized(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.NetworkUnavailable -> Result.NetworkUnavailable(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Error -> Result.Error(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Loading -> Result.Loading()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Complete -> Result.Complete()
    }

fun Result<KangarooBusinessCountriesResponse>.kangaroocountriesResponseResultToDomain(): Result<List<KangarooCountryModel>> =
    when (this) {
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Success -> Result.Success(data.toDomain())
        is com.jalvidex.kangaroomemberapp.domain.base.Result.SuccessEmpty -> Result.SuccessEmpty()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Unauthorized -> Result.Unauthorized(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.NetworkUnavailable -> Result.NetworkUnavailable(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Error -> Result.Error(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Loading -> Result.Loading()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Complete -> Result.Complete()
    }

/**
 * Converts the create-account result the same way. Only the Success payload is mapped, and every
 * non-success state is rebuilt as the same variant so that callers can branch on it unchanged.
 */
fun Result<KangarooCreateAccountResponse>.kangarooCreateAccountResponseResultToDomain(): Result<KangarooCreateAccountModel> =
    when (this) {
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Success -> Result.Success(data.toDomain())
        is com.jalvidex.kangaroomemberapp.domain.base.Result.SuccessEmpty -> Result.SuccessEmpty()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Unauthorized -> Result.Unauthorized(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.NetworkUnavailable -> Result.NetworkUnavailable(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Error -> Result.Error(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Loading -> Result.Loading()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Complete -> Result.Complete()
    }

fun Result<KangarooUserBusinessOfferClaimedResponse>.kangarooOfferClaimedResponseResultToDomain(): Result<KangarooOfferModel> =
    when (this) {
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Success -> Result.Success(data.toDomain())
        is com.jalvidex.kangaroomemberapp.domain.base.Result.SuccessEmpty -> Result.SuccessEmpty()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Unauthorized -> Result.Unauthorized(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.NetworkUnavailable -> Result.NetworkUnavailable(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Error -> Result.Error(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Loading -> Result.Loading()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Complete -> Result.Complete()
    }

fun Result<KangarooUserBusinessGiftCardActionResponse>.kangarooGiftCardDepositedResponseResultToDomain(): Result<KangarooTransferMessageModel> =
    when (this) {
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Success -> Result.Success(data.toDomain())
        is com.jalvidex.kangaroomemberapp.domain.base.Result.SuccessEmpty -> Result.SuccessEmpty()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Unauthorized -> Result.Unauthorized(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Timeout -> Result.Timeout(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.NetworkUnavailable -> Result.NetworkUnavailable(
            exception
        )
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Error -> Result.Error(exception)
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Loading -> Result.Loading()
        is com.jalvidex.kangaroomemberapp.domain.base.Result.Complete -> Result.Complete()
    }
