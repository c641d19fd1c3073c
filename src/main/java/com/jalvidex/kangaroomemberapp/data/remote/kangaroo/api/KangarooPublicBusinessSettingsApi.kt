/*
 * Loads the public business settings by wrapping one endpoint call in the inherited safeApiCall.
 * This call needs no access token.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

import com.jalvidex.kangaroomemberapp.data.remote.base.BaseApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooBusinessEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPublicBusinessesSettingsResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import javax.inject.Inject

class KangarooPublicBusinessSettingsApi @Inject constructor(
        private val api: KangarooBusinessEndpoint
) : BaseApi() {

    /**
     * Takes no arguments, so every call requests the same settings resource without authorization.
     */
    suspend fun getPublicBusinessSettings(): Result<KangarooPublicBusinessesSettingsResponse> {
        return safeApiCall(
                apiCall = {api.getPublicBusinessesSettings()},
                errorMessage = "Error fetching business settings : "
            )
    }

}
