/*
 * Tells whether a reward is reached: true when the point balance is at least the reward's points
 * (balance 100, reward 100 gives true). It is false when the user business or its balance is null.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel

import javax.inject.Inject

class GetRewardCompletionStatusUseCase @Inject constructor() {
    fun execute(
        reward: KangarooRewardModel,
        userBusiness: KangarooUserBusinessModel?
    ): Boolean {
        return userBusiness?.pointBalance?.let {
            reward.points <= it
        } ?: false
    }
}
