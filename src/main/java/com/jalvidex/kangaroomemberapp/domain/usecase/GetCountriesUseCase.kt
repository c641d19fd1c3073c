/*
 * Emits the repository's country list, already wrapped in Result, once per collection, without the
 * Loading or Complete markers that the business use cases add.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCountriesUseCase @Inject constructor(
    private val kangarooBusinessRepository: KangarooBusinessRepository,
) {
    fun execute(): Flow<Result<List<KangarooCountryModel>>> = flow {
        emit(kangarooBusinessRepository.getCountries())
    }
}
