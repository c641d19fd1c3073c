package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository

import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooBannersApi
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBannerModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBannersRepository

import javax.inject.Inject

class KangarooBannersRepositoryImpl @Inject constructor(
    private val kangarooBannersApi: KangarooBannersApi,
    private val sessionManager: SessionManager
): KangarooBannersRepository {

    override suspend fun getBanners(): Result<List<KangarooBannerModel>>? {
        // With no active session the token is null, yet the request is still made; a null API
        // result returns null.
        val token = sessionManager.getActiveSession()?.accessToken
        return kangarooBannersApi.getBanners(token)?.bannerResponseResultToDomain()
    }

}
