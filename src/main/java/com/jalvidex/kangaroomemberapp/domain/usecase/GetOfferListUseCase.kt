/*
 * Builds a flow that loads a business's offers from the network through the repository. The flow
 * emits Loading first, then the repository's Result, then Complete. When the business or its user
 * business is null, nothing is fetched and only Loading and Complete are emitted.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

class GetOfferListUseCase @Inject constructor(
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository
) {
    fun execute(
        business: KangarooBusinessModel?,
        userBusiness: KangarooUserBusinessModel?
    ): Flow<Result<KangarooUserBusinessModel>> {
        return flow {

            if (business?.userBusiness == null) {
                if (business?.userBusiness == null) Timber.d("get offers: user business is null")
                else if (business == null) Timber.d("get offers: business is null")
                // Returning from the flow block still runs onCompletion, so collectors see Loading
                // followed directly by Complete, with no data in between.
                return@flow
            }

            Timber.d("get offers: getting offer list")

            emit(
                kangarooUserBusinessesRepository
                    .getOffersFromNetwork(business, business.userBusiness!!)
            )
        }.onStart {
            emit(Result.Loading())
        }.onCompletion {
            // onCompletion also runs when the block ends early or throws, so Complete closes every
            // collection.
            emit(Result.Complete())
        }
    }
}
