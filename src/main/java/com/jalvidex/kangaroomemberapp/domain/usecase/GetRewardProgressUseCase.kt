/*
 * Gives reward progress as a truncated percentage of the reward's points; a balance of 45 against
 * 60 gives 75.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel

import javax.inject.Inject

class GetRewardProgressUseCase @Inject constructor() {
    fun execute(reward: KangarooRewardModel, pointsBalance: Long): Int {
        return ((pointsBalance.toFloat() / reward.points.toFloat()) * 100).toInt()
    }
}
