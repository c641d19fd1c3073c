/*
 * Logs the given business id list and then saves it, in the order received, through the ordering
 * repository. The call suspends until the save returns.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessOrderingRepository
import javax.inject.Inject
import timber.log.Timber

class SetBusinessOrderingUseCase@Inject constructor(
    private val kangarooBusinessOrderingRepository: KangarooBusinessOrderingRepository
) {
    suspend fun execute(businessIdSet: List<String>){
        Timber.d("business order saved as: ${businessIdSet}")
        kangarooBusinessOrderingRepository.saveBusinessOrdering(businessIdSet)
    }
}
