/*
 * Exposes a business's next reward and next offer to observers and computes progress toward each.
 * The get methods run their use cases synchronously and publish each result on a LiveData. The
 * progress methods return their use case results directly and change no state.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.usecase.GetNextOfferUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetNextRewardUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetOfferProgressUseCase
import com.jalvidex.kangaroomemberapp.domain.usecase.GetRewardProgressUseCase

import javax.inject.Inject

/** ViewModel that provides the next reward and next offer of a business and their progress. */
class NextRewardViewModel @Inject constructor(
    private val getNextRewardUseCase: GetNextRewardUseCase,
    private val getRewardProgressUseCase: GetRewardProgressUseCase,
    private val getNextOfferUseCase: GetNextOfferUseCase,
    private val offerProgressUseCase: GetOfferProgressUseCase
): ViewModel() {

    /**
     * Updated only by getNextReward, and each assignment notifies active observers;
     * nextOfferObservable works the same way through getNextOffer.
     */
    val nextRewardObservable = MutableLiveData<KangarooRewardModel>()
    val nextOfferObservable = MutableLiveData<KangarooOfferModel>()

    fun getNextReward(userBusinessModel: KangarooUserBusinessModel) {
        // Assigning value rather than calling postValue means this must be called on the main
        // thread.
        nextRewardObservable.value = getNextRewardUseCase.execute(userBusinessModel)
    }

    /**
     * Independent of nextRewardObservable: progress uses only the reward and balance passed in.
     */
    fun calculateRewardProgress(reward: KangarooRewardModel, userPointsBalance: Long) = getRewardProgressUseCase.execute(reward, userPointsBalance)

    fun getNextOffer(userBusinessModel: KangarooUserBusinessModel) {
        nextOfferObservable.value = getNextOfferUseCase.execute(userBusinessModel)
    }

    fun calculateOfferProgress(offer: KangarooOfferModel, userPoints: Long) = offerProgressUseCase.execute(offer, userPoints)
}
