package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import javax.inject.Inject

/**
 * The rewards the member's point balance already covers (cost equal to the balance included, as
 * in GetRewardCompletionStatusUseCase), in list order.
 */
class GetCompletedRewardsUseCase @Inject constructor() {

    fun execute(userBusiness: KangarooUserBusinessModel): List<KangarooRewardModel> =
        userBusiness.rewardList.filter { it.points <= userBusiness.pointBalance }
}
