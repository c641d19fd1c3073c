/*
 * Exposes the public business settings endpoint to the domain layer. It passes the API's Result
 * through unchanged, with no access token, mapping or caching.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooPublicBusinessSettingsApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPublicBusinessesSettingsResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooPublicBusinessSettingsRepository

import javax.inject.Inject

class KangarooPublicBusinessSettingsRepositoryImpl @Inject constructor(
    private val publicBusinessSettingsApi: KangarooPublicBusinessSettingsApi
) : KangarooPublicBusinessSettingsRepository {

    override suspend fun getPublicBusinessSettingsData(): Result<KangarooPublicBusinessesSettingsResponse> {
        // Callers get the raw response type in the Result, not a domain model.
        return publicBusinessSettingsApi.getPublicBusinessSettings()
    }
}
