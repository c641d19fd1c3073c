/*
 * Fetches the public settings of the businesses as a Result that wraps the raw response type
 * rather than a domain model.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPublicBusinessesSettingsResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result

interface KangarooPublicBusinessSettingsRepository {

    suspend fun getPublicBusinessSettingsData(): Result<KangarooPublicBusinessesSettingsResponse>
}
