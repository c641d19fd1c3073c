/*
 * Fetches a member's business data, offers, branches, messages and gift-card actions from the
 * remote API, passing the active session's access token with each call (null when no session is
 * active). Each call yields a Result. Most are turned into domain models through extension
 * converters, while the default-business, check-in and receipt calls hand back the raw response.
 * On success, the user-business and offer fetches convert the business model to an entity, attach
 * the new user-business data and write it through the DAO insert, so the cache holds the latest
 * copy.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository

import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooBusinessDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooUserBusinessesApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooDefaultBusinessResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.QRCheckInRequestResponse
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.ScanReceiptResponse
import com.jalvidex.kangaroomemberapp.data.utils.KangarooUserBusinessCampaignMessageResponseToDomain
import com.jalvidex.kangaroomemberapp.data.utils.KangarooUserBusinessGiftCardMessagesListResponseToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooBusinessBranchesResponseResultToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooGiftCardDepositedResponseResultToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooOfferClaimedResponseResultToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooUserBusinessCampaignMessageResultToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooUserBusinessGiftCardMessagesListResponseToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooUserBusinessesResponseResultToDomain
import com.jalvidex.kangaroomemberapp.data.utils.offerResponseListToDomain
import com.jalvidex.kangaroomemberapp.data.utils.toDomain
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.base.Result.Success
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessBranchesModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository
import com.jalvidex.kangaroomemberapp.domain.utils.toEntity

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the domain repository on top of the remote API, the session holder that supplies the
 * token, and the business DAO that serves as the local cache.
 */
class KangarooUserBusinessesRepositoryImpl @Inject constructor(
    private val kangarooUserBusinessesApi: KangarooUserBusinessesApi,
    private val sessionManager: SessionManager,
    private val kangarooBusinessDao: KangarooBusinessDao
) : KangarooUserBusinessesRepository {

    /**
     * Loads the member's data for one business and, when the call succeeds, writes it into the
     * cached business before returning the mapped result.
     */
    override suspend fun getUserBusinessesFromNetwork(business: KangarooBusinessModel): Result<KangarooUserBusinessModel> {

        Timber.d( "kangaroo businesses: ${business.name}")

        val result  =  kangarooUserBusinessesApi
            .getUserBusinesses(sessionManager.getActiveSession()?.accessToken, business.id)

        if (result is Success) {
            // This local shadows the parameter, so from here on business is the entity form that
            // gets stored.
            val business = business.toEntity()
            // The response is first mapped to the domain model and then to an entity, because the
            // entity only accepts the entity form of the user business.
            business.userBusiness = (result.data).toDomain().toEntity()
             storeUpdatedBusiness(business)
        }

        // Both success and failure go through the same converter, so the caller sees the API's
        // outcome in domain form.
        return result.kangarooUserBusinessesResponseResultToDomain()
    }

    /**
     * Replaces the offer list on the given user business with freshly fetched offers, caches the
     * result and returns the updated model.
     */
    override suspend fun getOffersFromNetwork(
        business: KangarooBusinessModel,
        userBusiness : KangarooUserBusinessModel?
    ): Result<KangarooUserBusinessModel> {


        val result = kangarooUserBusinessesApi.getOfferList(sessionManager.getActiveSession()?.accessToken, business.id)

        if (result is Success) {
            val offers = result.data.included.offers.offerResponseListToDomain()
            // Only the offer list changes; every other field of the passed user business is kept
            // by copy, which is why a non-null userBusiness is expected on success.
            val updatedUserBusiness = (if (offers != null) userBusiness!!.copy(offerList = offers) else null)!!

            // The updated user business is converted to an entity and attached before the insert,
            // so the cached row carries the new offers.
            val currentBusiness = business.toEntity()
            currentBusiness.userBusiness = updatedUserBusiness.toEntity()
            storeUpdatedBusiness(currentBusiness)
            return Success(updatedUserBusiness)
        }
        else {
            // Any API failure becomes an Error wrapping a bare Exception, so the original failure
            // details do not reach the caller.
            return  Result.Error(Exception())
        }
    }

    /**
     * Returns the API response unchanged; no mapping or caching happens for default-business
     * lookups.
     */
    override suspend fun getDefaultBusiness(conglomerateBusinessId: String): Result<KangarooDefaultBusinessResponse> {
        return kangarooUserBusinessesApi
            .getDefaultBusiness(sessionManager.getActiveSession()?.accessToken, conglomerateBusinessId)
    }

    /**
     * Sends the chosen default business for the given conglomerate and returns the raw response as
     * the API gives it.
     */
    override suspend fun updateDefaultBusiness(
        conglomerateBusinessId: String,
        defaultBusinessId : String
    ): Result<KangarooDefaultBusinessResponse> {
        return kangarooUserBusinessesApi
            .updateDefaultBusiness(sessionManager.getActiveSession()?.accessToken, conglomerateBusinessId, defaultBusinessId)
    }

    /**
     * Branches are only mapped to the domain model and are not written to the cache.
     */
    override suspend fun getBusinessBranches(business: KangarooBusinessModel): Result<KangarooBusinessBranchesModel> {
       val result = kangarooUserBusinessesApi
            .getBusinessBranches(sessionManager.getActiveSession()?.accessToken, business.id)
        return result.kangarooBusinessBranchesResponseResultToDomain()
    }

    /**
     * Both overloads end in the same DAO insert; this one stores an entity the caller has already
     * built.
     */
    override suspend fun storeUpdatedBusiness(entity: KangarooBusinessEntity) =
        kangarooBusinessDao.insert(entity)

    /**
     * Converts the model to an entity first, so callers holding domain models can store them
     * directly.
     */
    override suspend fun storeUpdatedBusiness(businessModel: KangarooBusinessModel) =
        kangarooBusinessDao.insert(businessModel.toEntity())


    /**
     * Returns the full list the DAO gives back from getBusinesses.
     */
    override suspend fun getBusinessesFromCache(businessId: String): List<KangarooBusinessEntity> {
       return kangarooBusinessDao.getBusinesses()
    }

    /**
     * Loads the same full list of cached businesses from the DAO, typed as a list of nullable
     * entities.
     */
    suspend fun getAllBusinessesFromCache(businessId: String): List<KangarooBusinessEntity?> {
      val businesses = kangarooBusinessDao.getBusinesses()

      return businesses
    }

    /**
     * Claims one coupon by id and maps the response to an offer model.
     */
    override suspend fun claimCoupon(couponId: Int): Result<KangarooOfferModel> {
        val result = kangarooUserBusinessesApi.claimCoupon(sessionManager.getActiveSession()?.accessToken, couponId)

        return  result.kangarooOfferClaimedResponseResultToDomain()
    }

    /**
     * Fetches campaign messages for a business and returns them mapped to domain models.
     */
    override suspend fun getCampaignMessages(business: KangarooBusinessModel) : Result<List<KangarooCampaignMessageModel>> {
        val result = kangarooUserBusinessesApi.getCampaignMessages(sessionManager.getActiveSession()?.accessToken, business.id)

        Timber.d( "loading messages for business: ${business.name}")

        // On success the messages are set on a user business decoded from the entity; when the
        // business has no user business, the safe calls skip the assignment.
        if (result is Success) {
            val updatedBusiness = business.toEntity()
            val userBuiness = updatedBusiness.userBusiness?.toDomain()
            userBuiness?.campaignMessagesList = result.data.data.KangarooUserBusinessCampaignMessageResponseToDomain()
            //TODO SUbmit changes to business to trigger caching

            updatedBusiness.userBusiness = userBuiness?.toEntity()

                Timber.d( "campaign messages to store: ${business.userBusiness}")

        }

        // The returned list is mapped from the response itself, not read back from the rebuilt
        // user business.
        return result.kangarooUserBusinessCampaignMessageResultToDomain()
    }

    /**
     * Mirrors the campaign-message flow for gift-card transfer messages, returning the list mapped
     * from the response.
     */
    override suspend fun getGiftCardMessages(business: KangarooBusinessModel): Result<List<KangarooTransferMessageModel>> {
        val result = kangarooUserBusinessesApi.getGiftCardMessages(sessionManager.getActiveSession()?.accessToken, business.id)
        if (result is Success) {
            val updatedBusiness = business.toEntity()
            val userBuiness = updatedBusiness.userBusiness?.toDomain()
            userBuiness?.giftCardMessageList = result.data.data.KangarooUserBusinessGiftCardMessagesListResponseToDomain()
            //TODO SUbmit changes to business to trigger caching

            updatedBusiness.userBusiness = userBuiness?.toEntity()
        }
        return result.kangarooUserBusinessGiftCardMessagesListResponseToDomain()
    }

    /**
     * Deposit and recall share one converter, so both yield a transfer message model.
     */
    override suspend fun depositGiftCard(depositId: Int): Result<KangarooTransferMessageModel> {
        val result = kangarooUserBusinessesApi.depositGiftCard(sessionManager.getActiveSession()?.accessToken, depositId)
        return result.kangarooGiftCardDepositedResponseResultToDomain()
    }

    /**
     * Recalls a gift card by id and maps the response with the deposit converter.
     */
    override suspend fun recallGiftCard(recallId : Int): Result<KangarooTransferMessageModel> {
        val result = kangarooUserBusinessesApi.recallGiftCard(sessionManager.getActiveSession()?.accessToken, recallId)
        return result.kangarooGiftCardDepositedResponseResultToDomain()
    }

    /**
     * Check-in results are returned raw, with no mapping or caching.
     */
    override suspend fun checkIn(branchId: String): Result<QRCheckInRequestResponse> {
        val result = kangarooUserBusinessesApi.checkIn(sessionManager.getActiveSession()?.accessToken, branchId)
        return  result
    }

    /**
     * Submits receipt data as a string and returns the API's scan response unchanged.
     */
    override suspend fun scanReceipt(receiptData: String): Result<ScanReceiptResponse> =
        kangarooUserBusinessesApi.scanReceipt(sessionManager.getActiveSession()?.accessToken, receiptData)

}
