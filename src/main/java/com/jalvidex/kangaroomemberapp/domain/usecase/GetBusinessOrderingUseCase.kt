/*
 * Exposes the business ordering as a cold flow that emits the repository's list of strings once
 * per collection, with no Loading or Complete markers.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessOrderingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBusinessOrderingUseCase @Inject constructor(
    private val kangarooBusinessOrderingRepository: KangarooBusinessOrderingRepository,
) {
    fun execute(): Flow<List<String>> = flow {
        emit(kangarooBusinessOrderingRepository.getBusinessOrdering())
    }
}
