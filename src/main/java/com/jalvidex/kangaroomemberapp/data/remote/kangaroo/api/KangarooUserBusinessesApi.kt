/*
 * Wraps KangarooUserBusinessEndpoint so calls about the member's standing with a business come
 * back as a Result. Each method turns its ids into endpoint arguments or small request bodies and
 * passes the call to safeApiCall as a lambda with a fixed error text. The class keeps no state
 * beyond the injected endpoint, so the calls need no order. The access token comes first in every
 * signature here, the reverse of KangarooUserApi.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api

import com.jalvidex.kangaroomemberapp.data.remote.base.BaseApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.endpoint.KangarooUserBusinessEndpoint
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.CheckInRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooBusinessBranchesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooDefaultBusinessResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessCampaignMessagesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessGiftCardActionResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessOfferClaimedResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessTransferMessagesListResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserBusinessesResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.QRCheckInRequestResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.ScanReceiptRequest
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.ScanReceiptResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import javax.inject.Inject

/**
 * Calls on the member's standing with one business (users/me/businesses, offers, messages,
 * transactions). Each call builds the Bearer header from the raw access token and hands the
 * endpoint call to safeApiCall.
 */
class KangarooUserBusinessesApi @Inject constructor(
    private val endpoint: KangarooUserBusinessEndpoint
) : BaseApi() {

    /**
     * businessId selects the business whose member data is fetched.
     */
    suspend fun getUserBusinesses(accessToken: String?, businessId: String): Result<KangarooUserBusinessesResponse> {
        // Here too the header is built inside the lambda, so a null token reaches the endpoint as
        // "Bearer null".
        return safeApiCall(
            apiCall = { endpoint.getUserBusinesses(businessId = businessId, authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error fetching user data for business"
        )
    }

    /**
     * Returns the same KangarooUserBusinessesResponse type as getUserBusinesses, so both replies
     * can be read by the same mapping.
     */
    suspend fun getOfferList(accessToken: String?, businessId: String): Result<KangarooUserBusinessesResponse> {
        return safeApiCall(
            apiCall = { endpoint.getOfferList(businessId = businessId, authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error fetching offers for business"
        )
    }

    /**
     * The conglomerate id is handed to the endpoint's businessId parameter.
     */
    suspend fun getDefaultBusiness(accessToken: String?, conglomerateBusinessId: String): Result<KangarooDefaultBusinessResponse> {
        return safeApiCall(
            apiCall = {
                endpoint.getDefaultBusinessId(
                    businessId = conglomerateBusinessId,
                    authorizationToken = "Bearer $accessToken"
                )
            },
            errorMessage = "Error fetching default business"
        )
    }

    /**
     * Both ids are Strings and are forwarded by name. Swapping conglomerateBusinessId and
     * defaultBusinessId at a call site would still compile but would send each id in the other's
     * place.
     */
    suspend fun updateDefaultBusiness(
        accessToken: String?,
        conglomerateBusinessId: String,
        defaultBusinessId: String
    ): Result<KangarooDefaultBusinessResponse> {
        return safeApiCall(
            apiCall = {
                endpoint.updateDefaultBusinessId(
                    conglomerateBusinessId = conglomerateBusinessId,
                    defaultBusinessId = defaultBusinessId,
                    authorizationToken = "Bearer $accessToken"
                )
            },
            errorMessage = "Error updating default business"
        )
    }

    /**
     * Branch list for one business, keyed by businessId.
     */
    suspend fun getBusinessBranches(accessToken: String?, businessId: String): Result<KangarooBusinessBranchesResponse> {
        return safeApiCall(
            apiCall = { endpoint.getBusinessBranches(businessId = businessId, authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error fetching business branches"
        )
    }

    /**
     * couponId is sent as the endpoint's offerId; no business id is passed.
     */
    suspend fun claimCoupon(accessToken: String?, couponId: Int): Result<KangarooUserBusinessOfferClaimedResponse> {
        return safeApiCall(
            apiCall = { endpoint.claimCoupon(offerId = couponId, authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error claiming coupon"
        )
    }

    /**
     * Campaign messages and gift card messages come from separate endpoints with different
     * response types.
     */
    suspend fun getCampaignMessages(accessToken: String?, businessId: String): Result<KangarooUserBusinessCampaignMessagesResponse> {
        return safeApiCall(
            apiCall = { endpoint.getCampaignMessages(businessId = businessId, authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error fetching campaign messages"
        )
    }

    suspend fun getGiftCardMessages(accessToken: String?, businessId: String): Result<KangarooUserBusinessTransferMessagesListResponse> {
        return safeApiCall(
            apiCall = { endpoint.getGiftCardMessages(businessId = businessId, authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error fetching gift card messages"
        )
    }

    /**
     * Deposit and recall both take an Int id and share one response type, so callers can handle
     * both actions the same way.
     */
    suspend fun depositGiftCard(accessToken: String?, depositId: Int): Result<KangarooUserBusinessGiftCardActionResponse> {
        return safeApiCall(
            apiCall = { endpoint.depositGiftCard(depositId = depositId, authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error depositing gift card"
        )
    }

    suspend fun recallGiftCard(accessToken: String?, recallId: Int): Result<KangarooUserBusinessGiftCardActionResponse> {
        return safeApiCall(
            apiCall = { endpoint.recallGiftCard(recallId = recallId, authorizationToken = "Bearer $accessToken") },
            errorMessage = "Error recalling gift card"
        )
    }

    /**
     * branchId is wrapped as branch_id in a CheckInRequest body.
     */
    suspend fun checkIn(accessToken: String?, branchId: String): Result<QRCheckInRequestResponse> {
        return safeApiCall(
            apiCall = {
                endpoint.checkIn(
                    authorizationToken = "Bearer $accessToken",
                    body = CheckInRequest(branch_id = branchId)
                )
            },
            errorMessage = "Error checking in"
        )
    }

    /**
     * receiptData is sent as qr_code_info exactly as given, with no parsing or checks here.
     */
    suspend fun scanReceipt(accessToken: String?, receiptData: String): Result<ScanReceiptResponse> {
        return safeApiCall(
            apiCall = {
                endpoint.scanReceipt(
                    authorizationToken = "Bearer $accessToken",
                    body = ScanReceiptRequest(qr_code_info = receiptData)
                )
            },
            errorMessage = "Error scanning receipt"
        )
    }
}
