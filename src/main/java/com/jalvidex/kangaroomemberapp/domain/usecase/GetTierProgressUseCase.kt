/*
 * Builds a TierStatus from a user's business record, keeping the tier level and multiplying
 * tierProgress by 100, so 0.45 becomes 45.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.TierStatus
import javax.inject.Inject

class GetTierProgressUseCase @Inject constructor() {

    fun execute(userBusiness: KangarooUserBusinessModel) = TierStatus(userBusiness.tierLevel, userBusiness.tierProgress * 100)
}
