/*
 * Loads businesses, countries and one business's social media links as Result values, and posts a
 * Facebook share for an offer. The get methods return domain models, while the write methods take
 * database entities to store in the cache. getBusinesses combines the cache and the network as
 * noted on it.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooBusinessEntity
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooSocialMediaEntity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooPostFbShareResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaModel

interface KangarooBusinessRepository {

    suspend fun getBusinessesFromNetwork(): Result<List<KangarooBusinessModel>>

    suspend fun writeBusinessDetailsToCache(entity: List<KangarooBusinessEntity>?)

    /** Cached businesses first, the network when the cache is empty. */
    suspend fun getBusinesses(): Result<List<KangarooBusinessModel>>

    suspend fun getCountries(): Result<List<KangarooCountryModel>>

    suspend fun getSocialMedia(businessId: String): Result<KangarooSocialMediaModel>

    suspend fun writeBusinessSocialMedia(entity: KangarooSocialMediaEntity, businessId: String)

    suspend fun postFbShare(offerShareId: String, facebookId: String): Result<KangarooPostFbShareResponse>
}
