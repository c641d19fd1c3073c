/*
 * Fetches and stores the member's data for one business: the user-business record, offers,
 * branches, campaign and gift-card messages, and a conglomerate's default business. It also
 * carries actions such as claiming a coupon, depositing or recalling a gift card, checking in at a
 * branch and scanning a receipt. Remote calls return Result values, while the cache calls take or
 * return database entities.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooDefaultBusinessResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.QRCheckInRequestResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.ScanReceiptResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessBranchesModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel

interface KangarooUserBusinessesRepository {

    suspend fun getUserBusinessesFromNetwork(business: KangarooBusinessModel): Result<KangarooUserBusinessModel>

    /**
     * Takes the business together with its current user business, or null; offers come back inside
     * a user business model rather than as a list.
     */
    suspend fun getOffersFromNetwork(
        business: KangarooBusinessModel,
        userBusiness: KangarooUserBusinessModel?
    ): Result<KangarooUserBusinessModel>

    suspend fun getDefaultBusiness(conglomerateBusinessId: String): Result<KangarooDefaultBusinessResponse>

    suspend fun updateDefaultBusiness(
        conglomerateBusinessId: String,
        defaultBusinessId: String
    ): Result<KangarooDefaultBusinessResponse>

    suspend fun getBusinessBranches(business: KangarooBusinessModel): Result<KangarooBusinessBranchesModel>

    /**
     * The two overloads store an updated business, one from a database entity and one from the
     * domain model.
     */
    suspend fun storeUpdatedBusiness(entity: KangarooBusinessEntity)

    suspend fun storeUpdatedBusiness(businessModel: KangarooBusinessModel)

    /**
     * Returns a plain list, not a Result, so a cache read carries no failure kind.
     */
    suspend fun getBusinessesFromCache(businessId: String): List<KangarooBusinessEntity>

    suspend fun claimCoupon(couponId: Int): Result<KangarooOfferModel>

    suspend fun getCampaignMessages(business: KangarooBusinessModel): Result<List<KangarooCampaignMessageModel>>

    suspend fun getGiftCardMessages(business: KangarooBusinessModel): Result<List<KangarooTransferMessageModel>>

    suspend fun depositGiftCard(depositId: Int): Result<KangarooTransferMessageModel>

    suspend fun recallGiftCard(recallId: Int): Result<KangarooTransferMessageModel>

    suspend fun checkIn(branchId: String): Result<QRCheckInRequestResponse>

    suspend fun scanReceipt(receiptData: String): Result<ScanReceiptResponse>
}
