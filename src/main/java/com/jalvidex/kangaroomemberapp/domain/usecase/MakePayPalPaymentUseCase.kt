/*
 * Requests a PayPal payment for a gift card through the repository, wrapped in a cold Flow that
 * emits Loading, the repository's Result, then Complete.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.KangarooUserPayPalPaymentModel
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MakePayPalPaymentUseCase @Inject constructor(private val kangarooUserRepository: KangarooUserRepository) {
    fun execute(giftCard: KangarooGiftCardModel): Flow<Result<KangarooUserPayPalPaymentModel>> {

        // Only the gift card's id reaches the repository, and the call runs once per collection of
        // the flow.
        return flow { emit(kangarooUserRepository.makePayPalPayment(giftCard.id)) }
            .onStart { emit(Result.Loading()) }
            .onCompletion { emit(Result.Complete()) }
    }
}
