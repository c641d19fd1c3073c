package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import javax.inject.Inject

/**
 * Picks the reward the member is working towards: the cheapest one the point balance does not
 * cover yet. When the balance covers every reward, the most expensive one is shown; with no
 * rewards the result is null.
 */
class GetNextRewardUseCase @Inject constructor() {

    fun execute(userBusinessModel: KangarooUserBusinessModel): KangarooRewardModel? {
        val rewards = userBusinessModel.rewardList.sortedBy { it.points }
        return rewards.firstOrNull { it.points > userBusinessModel.pointBalance } ?: rewards.lastOrNull()
    }
}
