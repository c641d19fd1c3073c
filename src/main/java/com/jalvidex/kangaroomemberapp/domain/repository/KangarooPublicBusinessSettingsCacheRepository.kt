/*
 * Saves, and reads back, the conglomerate business id kept in the cache.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

interface KangarooPublicBusinessSettingsCacheRepository {

    suspend fun saveBusinessConglomerateId(businessConglomerateId: String)

    suspend fun getBusinessConglomerateId(): String
}
