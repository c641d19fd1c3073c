/*
 * Groups the business-related remote calls. Each one builds a single endpoint request and passes
 * it, with its own error message, to the inherited safeApiCall, which yields a Result. Calls made
 * for the member are authorized by putting Bearer in front of the given access token, while the
 * country list is requested with no token.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

import com.jalvidex.kangaroomemberapp.data.remote.base.BaseApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooBusinessEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessCountriesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessSocialMediaResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessesListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPostFbShareResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import javax.inject.Inject

class KangarooBusinessApi @Inject constructor(
    private val endpoint: KangarooBusinessEndpoint
) : BaseApi() {

    /**
     * The token is inserted into the header text exactly as given, so the caller must pass it
     * without its own Bearer prefix.
     */
    suspend fun getBusinesses(accessToken: String?): Result<KangarooBusinessesListResponse> {
        return safeApiCall(
            apiCall = { endpoint.getBusinesses(authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error fetching business list"
        )
    }

    suspend fun getCountries(): Result<KangarooBusinessCountriesResponse> {
        return safeApiCall(
            apiCall = { endpoint.getCountries() },
            errorMessage = "Error fetching country list"
        )
    }

    /**
     * businessId is passed on unchanged as the endpoint's business identifier.
     */
    suspend fun getSocialMedia(accessToken: String?, businessId: String): Result<KangarooBusinessSocialMediaResponse> {
        return safeApiCall(
            apiCall = { endpoint.getSocialMedia(authorizationToken = "Bearer $accessToken", businessId = businessId) },
            errorMessage = "Error fetching Social Media"
        )
    }

    /**
     * offerShareId is sent as the endpoint's offerId parameter and facebookId as facebookUserId.
     */
    suspend fun postFbShare(accessToken: String?, offerShareId: String, facebookId: String): Result<KangarooPostFbShareResponse> {
        return safeApiCall(
            apiCall = { endpoint.postFbShare(authorizationToken = "Bearer $accessToken", offerId = offerShareId, facebookUserId = facebookId) },
            errorMessage = "Error send share facebook to get points"
        )
    }

}
