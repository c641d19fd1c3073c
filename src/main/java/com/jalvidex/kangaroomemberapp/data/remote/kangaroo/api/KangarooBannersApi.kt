/*
 * Fetches the signed-in member's banners by handing a bearer-authorized endpoint call to the
 * inherited safeApiCall, which returns it as a Result.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

import androidx.core.os.ConfigurationCompat
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.data.remote.base.BaseApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooUserBusinessEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.BannersRequest
import com.jalvidex.kangaroomemberapp.domain.base.Result
import javax.inject.Inject

class KangarooBannersApi @Inject constructor(
    private val endpoint: KangarooUserBusinessEndpoint
) : BaseApi() {

    /**
     * Read once when the instance is built, from the first locale in the application's current
     * configuration, so a later locale change is not picked up.
     */
    val  langCode = ConfigurationCompat.getLocales(BaseApplication.applicationContext().resources.configuration)[0].language

    suspend fun getBanners(accessToken: String?):  Result<BannersRequest> {
            return safeApiCall(
                apiCall = { endpoint.getUserBanners(authorizationToken = "Bearer $accessToken")},
                errorMessage = "Error fetching user data for business")
        }
}
