/*
 * Builds a member's transaction history for one business as a single flow emission. It fetches the
 * user's transactions and that business's gift card messages, drops coupon-tagged and
 * gift-card-transfer entries, adds any recall_giftcard messages, and emits the merged list newest
 * first. A failed transaction fetch is passed through unchanged and ends the flow, while a failed
 * gift card fetch only leaves out the recall entries.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionType
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserTransactionHistoryUseCase @Inject constructor(
    private val kangarooUserRepository: KangarooUserRepository,
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository
) {

    /**
     * A new list is assigned on each collection, so it holds only the latest run's entries.
     * Reading it before the first collection throws UninitializedPropertyAccessException.
     */
    lateinit var combinedTransactionList: MutableList<KangarooInboxMessageModel>

    fun execute(business: KangarooBusinessModel): Flow<Result<List<KangarooInboxMessageModel>>> =
        flow {
            combinedTransactionList = mutableListOf()
            val resultTransactions = kangarooUserRepository.getUserTransactionHistory()

            val resultGiftCards = kangarooUserBusinessesRepository.getGiftCardMessages(business)

            // Both requests have already run at this point, so the gift card request still happens
            // even when this branch exits early.
            if (resultTransactions !is Result.Success) {
                @Suppress("UNCHECKED_CAST")
                emit(resultTransactions as Result<List<KangarooInboxMessageModel>>)
                return@flow
            }

            // A failed or null gift card list leaves recallGiftCards null, so no recall entries
            // are added.
            val recallGiftCards = (resultGiftCards as? Result.Success)?.data?.filter { it.action == "recall_giftcard" }

            combinedTransactionList.addAll(resultTransactions.data.filter { it.type != KangarooTransactionType.COUPON_TAGGED && it.type != KangarooTransactionType.GIFT_CARD_TRANSFER })
            // Recalled gift cards go in front when gift card messages came back with data
            recallGiftCards?.let { combinedTransactionList.addAll(0, (it as Iterable<KangarooInboxMessageModel>).toList()) }

            // Sorting by date, newest first, sets the final order of both sources regardless of
            // the insert positions above.
            combinedTransactionList.sortByDescending { it.date }

            emit(Result.Success(combinedTransactionList))
        }


}
