/*
 * Turns a branch lookup for one business into a cold Flow: collecting it emits Loading, then the
 * repository's Result for that business's branches, then Complete. Each new collection repeats the
 * repository call.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessBranchesModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooUserBusinessesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetBusinessBranchesUseCase @Inject constructor(
    private val kangarooUserBusinessesRepository: KangarooUserBusinessesRepository
) {
    fun execute(businessModel: KangarooBusinessModel): Flow<Result<KangarooBusinessBranchesModel>> = flow {
        // The business model is passed through unchanged, and this block adds no error handling,
        // so failures reach collectors only through the Result the repository returns.
        emit (kangarooUserBusinessesRepository.getBusinessBranches(businessModel))
    }.onStart {
        emit(Result.Loading())
    }.onCompletion {
        emit(Result.Complete())
    }
}
