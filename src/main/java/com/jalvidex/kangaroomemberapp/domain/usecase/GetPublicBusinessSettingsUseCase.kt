/*
 * Exposes the public business settings lookup as a suspending use case. It forwards to the
 * repository and returns the repository's Result around the settings response.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPublicBusinessesSettingsResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooPublicBusinessSettingsRepository

import javax.inject.Inject

class GetPublicBusinessSettingsUseCase @Inject constructor(
    private val publicBusinessSettingsRepository: KangarooPublicBusinessSettingsRepository
) {
    suspend fun execute(): Result<KangarooPublicBusinessesSettingsResponse> {
        return publicBusinessSettingsRepository.getPublicBusinessSettingsData()
    }
}
