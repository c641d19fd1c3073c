/*
 * Turns one repository gift card purchase call into a cold Flow of Result values: Loading, then
 * whatever the repository returns, then Complete when the upstream ends.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardPurchaseResponseModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MakeGiftCardPurchaseUseCase @Inject constructor(private val kangarooUserRepository: KangarooUserRepository) {
    /**
     * Nothing runs until the returned flow is collected, and each collection repeats the
     * repository call, so collecting twice submits the purchase twice.
     */
    fun execute(giftCardId: Int,
                isSuccessful: Boolean,
                paymentId: String,
                payerId: String,
                paymentToken: String
    ): Flow<Result<KangarooGiftCardPurchaseResponseModel>> {

        // The purchase is submitted with the actual payment outcome given in isSuccessful
        return flow { emit(kangarooUserRepository.makeGiftCardPurchase(
            giftCardId,
            isSuccessful,
            paymentId,
            payerId,
            paymentToken)) }
            .onStart { emit(Result.Loading()) }
            .onCompletion { emit(Result.Complete()) }
    }
}
