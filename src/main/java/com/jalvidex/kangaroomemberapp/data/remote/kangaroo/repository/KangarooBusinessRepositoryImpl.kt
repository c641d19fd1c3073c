/*
 * Moves business data between the remote business API, the local business and social-media DAOs,
 * and the session manager. Calls that need authentication read the access token from the active
 * session. Successful business and social-media fetches replace the matching cached rows before
 * the result is mapped to domain models. getBusinesses reads the cache first and only falls back
 * to getBusinessesFromNetwork, which also stores the first business id in the session. Countries
 * and the Facebook share post pass straight through without caching.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.repository

import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooBusinessDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.dao.KangarooSocialMediaDao
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooSocialMediaEntity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.KangarooBusinessApi
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPostFbShareResponse
import com.jalvidex.kangaroomemberapp.data.utils.businessResponseToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooBusinessDataDomainListToKangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.utils.kangarooBusinessDataResponseListToKangarooBusinessModel
import com.jalvidex.kangaroomemberapp.data.utils.kangaroocountriesResponseResultToDomain
import com.jalvidex.kangaroomemberapp.data.utils.kangarooSocialMediaResponseResultToDomain
import com.jalvidex.kangaroomemberapp.data.utils.toDomain
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessRepository
import com.jalvidex.kangaroomemberapp.domain.utils.toEntity

import java.io.IOException

import javax.inject.Inject

class KangarooBusinessRepositoryImpl @Inject constructor(
    private val kangarooBusinessApi: KangarooBusinessApi,
    private val sessionManager: SessionManager,
    private val kangarooBusinessDao: KangarooBusinessDao,
    private val kangarooSocialMediaDao: KangarooSocialMediaDao
) : KangarooBusinessRepository {


    /**
     * Fetches businesses, replaces the local cache with them and points the session at the first
     * one. Failed results are mapped without touching the cache or session.
     */
    override suspend fun getBusinessesFromNetwork(): Result<List<KangarooBusinessModel>> {
        // The token is null when no session is active and is still passed to the API.
        val accessToken = sessionManager.getActiveSession()?.accessToken

        return when (val repos = kangarooBusinessApi.getBusinesses(accessToken)) {
            is Result.Success -> {
                // Response items are mapped to domain models and then to entities, because the DAO
                // stores entities.
                val businessEntity: List<KangarooBusinessEntity> = repos.data.data.kangarooBusinessDataResponseListToKangarooBusinessModel()
                    .kangarooBusinessDataDomainListToKangarooBusinessEntity()

                writeBusinessDetailsToCache(businessEntity)


                // The first returned business becomes the session's business
                if (repos.data.data.isNotEmpty()) {
                    sessionManager.updateSession(
                        businessId = repos.data.data[0].id
                    )
                }
                // The caller gets the mapped network result, not the cached rows, so the return
                // value does not depend on the cache write.
                repos.businessResponseToDomain()
            }

            else -> {
                // Non-success results skip caching and the session update.
                repos.let { it.businessResponseToDomain() }
            }
        }
    }

    override suspend fun writeBusinessDetailsToCache(entity: List<KangarooBusinessEntity>?) {
        // Deleting first makes each write a full replacement, so a null or empty list leaves the
        // cache empty instead of keeping old rows.
        kangarooBusinessDao.deleteAll()
        kangarooBusinessDao.insert(entity.orEmpty())
    }

    // Cached businesses first, the network when the cache is empty
    override suspend fun getBusinesses(): Result<List<KangarooBusinessModel>> {
        return try {
            // If reading or mapping the cache throws IndexOutOfBoundsException, the catch below
            // also falls back to the network.
            val business = kangarooBusinessDao.getBusinesses().toDomain()
            if(business.isNotEmpty()) {
                Result.Success(business)
            }else{
                // A successful fetch refills the cache, so after one network call (for example, 3
                // businesses) later calls are served locally.
                getBusinessesFromNetwork()
            }
        } catch (e: IndexOutOfBoundsException) {
            getBusinessesFromNetwork()
        }
    }

    /**
     * This call takes no token, and countries are not cached.
     */
    override suspend fun getCountries(): Result<List<KangarooCountryModel>> =
        kangarooBusinessApi.getCountries().kangaroocountriesResponseResultToDomain()

    override suspend fun getSocialMedia(businessId: String): Result<KangarooSocialMediaModel> {
        val accessToken = sessionManager.getActiveSession()?.accessToken
        // The also block returns the raw result unchanged, so the cache is written before the
        // response is mapped for the caller.
        return kangarooBusinessApi.getSocialMedia(accessToken, businessId).also {
            if (it is Result.Success) {
                val socialMediaModel =
                    it.data.toDomain()
                val socialMedia: KangarooSocialMediaEntity =
                    socialMediaModel.toEntity()
                writeBusinessSocialMedia(socialMedia, businessId)
            }
        }.kangarooSocialMediaResponseResultToDomain()
    }

    override suspend fun writeBusinessSocialMedia(
        entity: KangarooSocialMediaEntity,
        businessId: String
    ) {
        // That business's old rows are removed first, so repeated fetches replace its social media
        // instead of piling up.
        kangarooSocialMediaDao.deleteByBusineesId(businessId)
        kangarooSocialMediaDao.insert(entity)
    }

    override suspend fun postFbShare(
        offerShareId: String,
        facebookId: String
    ): Result<KangarooPostFbShareResponse> {
        // The token comes from the active session here too, and the share result is returned
        // without mapping or caching.
        val accessToken = sessionManager.getActiveSession()?.accessToken
        return kangarooBusinessApi.postFbShare(accessToken, offerShareId, facebookId)!!
    }


}
