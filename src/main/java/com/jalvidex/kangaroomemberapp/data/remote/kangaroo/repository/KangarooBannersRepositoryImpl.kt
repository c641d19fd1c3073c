package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository

import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooBannersApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.BannerResult
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.BannersRequest
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBannerModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBannersRepository

import javax.inject.Inject

class KangarooBannersRepositoryImpl @Inject constructor(
    private val kangarooBannersApi: KangarooBannersApi,
    private val sessionManager: SessionManager
): KangarooBannersRepository {

    override suspend fun getBanners(): Result<List<KangarooBannerModel>> {
        // With no active session the token is null, yet the request is still made.
        val token = sessionManager.getActiveSession()?.accessToken
        return bannerResponseResultToDomain(kangarooBannersApi.getBanners(token))
    }

}

/**
 * Each non-success variant is rebuilt with the same exception or as an empty instance, so callers
 * see the same kind of outcome the API produced.
 */
fun bannerResponseResultToDomain(response: Result<BannersRequest>): Result<List<KangarooBannerModel>> {
    return when (response) {
        is Result.Success -> {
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
 * Missing fields get fallbacks: -1 for the id and empty strings for date, image and link. For
 * example, a banner with only an id of 7 maps to bannerId 7 and three empty strings.
 */
fun BannerResult.toDomain() = KangarooBannerModel(
    bannerId = this.id ?: -1,
    bannerDate = this.published_at ?: "",
    image = this.image_path ?: "",
    link = this.link ?: ""
)
