/*
 * Converts data-layer values (remote responses and local entities) into domain models, and lifts
 * those conversions over the Result wrapper so callers keep the outcome state. Each Result mapper
 * switches on the variant. Only Success has its payload converted. Exception-carrying variants
 * forward the same exception in a Result of the domain type, and payload-free variants are
 * recreated empty. The business mappers fill one KangarooBusinessModel shape from either a network
 * response, which may hold nulls, or a stored entity, which is copied field for field.
 */
package com.jalvidex.kangaroomemberapp.data.utils

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserEntity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessDataResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessesListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooImageUploadResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooImageUploadModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserModel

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
        loyaltyType = this.loyalty_type ?: "",
        about = this.about ?: "",
        logoUrlLarge = this.logo.large ?: "",
        coverPhotoLarge = this.cover_photo.large ?: "",
        categoryId = this.category.id ?: -1,
        categoryName = this.category.name ?: "",
        categoryCode = this.category.code ?: "",
        settingsTimeZone = this.settings.time_zone ?: "",
        settingsCurrencyName = this.settings.currency.name ?: "",
        settingsCurrencySymbol = this.settings.currency.symbol ?: "",
        settingsCurrencyIsoCode = this.settings.currency.iso_code ?: "",
        settingsCurrencyDenominator = this.settings.currency.denominator ?: -1,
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
        loyaltyType = this.loyalty_type,
        about = this.about,
        logoUrlLarge = this.logoUrl,
        coverPhotoLarge = this.coverPhotoUrl,
        categoryId = this.categoryId,
        categoryName = this.categoryName,
        categoryCode = this.categoryCode,
        settingsTimeZone = this.timezone,
        settingsCurrencyName = this.currencyName,
        settingsCurrencySymbol = this.currencySymbol,
        settingsCurrencyIsoCode = this.currencyIsoCode,
        settingsCurrencyDenominator = this.currencyDenominator,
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
