/*
 * Redeems a reward at the given branch, handing each result to RedeemRewardCollector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

internal suspend fun FeaturesFragmentViewModel.redeemReward(rewardId: Int, branchId: String) {
    redeemRewardUseCase.execute(rewardId, branchId).collect(
        RedeemRewardCollector(this)
    )
}
