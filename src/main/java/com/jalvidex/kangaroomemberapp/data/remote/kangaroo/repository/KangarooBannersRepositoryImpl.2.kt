package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.BannerResult
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.BannersRequest
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBannerModel

/**
 * Other states are rebuilt for the domain type, keeping the original exception.
 */
fun bannerResponseResultToDomain(response: Result<BannersRequest>): Result<List<KangarooBannerModel>> {
    return when (response) {
        is Result.Success -> {
            // A null banner list still yields Success with an empty list, indistinguishable from a
            // response holding no banners.
            Result.Success(
                data = response.data.data?.let {
                    nassPayBannerResponseResultListToDomain(it)
                } ?: emptyList()
            )
        }

        is Result.SuccessEmpty -> {
            Result.SuccessEmpty()
        }

        is Result.Unauthorized -> {
            Result.Unauthorized(exception = response.exception)
        }

        is Result.Timeout -> {
            Result.Timeout(exception = response.exception)
        }

        is Result.Timeout -> {
            Result.Timeout(exception = response.exception)
        }

        is Result.Timeout -> {
            Result.Timeout(exception = response.exception)
        }

        is Result.NetworkUnavailable -> {
            Result.NetworkUnavailable(exception = response.exception)
        }

        is Result.Error -> {
            Result.Error(exception = response.exception)
        }

        is Result.Loading -> {
            Result.Loading()
        }

        is Result.Complete -> {
            Result.Complete()
        }
    }
}

fun nassPayBannerResponseResultListToDomain(results: List<BannerResult>) =
    results.map { it.toDomain() }

/**
 * Missing fields become placeholders, -1 for id and empty strings for text, so the model holds no
 * nulls.
 */
fun BannerResult.toDomain() = KangarooBannerModel(
    id = this.id ?: -1,
    createdAt = this.published_at ?: "",
    imagePath = this.image_path ?: "",
    link = this.link ?: ""
)
