/*
 * Reads and saves an ordering of businesses as a list of id strings.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

interface KangarooBusinessOrderingRepository {

    suspend fun getBusinessOrdering(): List<String>

    suspend fun saveBusinessOrdering(businessOrderedSetById: List<String>)
}
