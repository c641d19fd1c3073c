/*
 * Wraps one reward redemption call to the user repository in a cold flow that emits Loading, then
 * the repository's Result, then Complete. Nothing runs until the flow is collected, and each
 * collection calls the repository again.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooRewardRequestResult
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.base.Result.Complete
import com.jalvidex.kangaroomemberapp.domain.base.Result.Loading
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RedeemRewardUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository
) {

    suspend fun execute(rewardId: Int, branchId:String)
    : Flow<Result<KangarooRewardRequestResult>> = flow {
       // The repository's Result is emitted as is, so Loading and Complete bracket exactly one
       // value per collection.
       emit(kangarooUserRepository.redeemReward(rewardId, branchId))
    }.onStart {
        emit(Loading())
    }.onCompletion {
        emit(Complete())
    }

}
