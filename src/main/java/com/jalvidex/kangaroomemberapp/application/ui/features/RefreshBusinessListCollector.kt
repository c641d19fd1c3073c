/*
 * Saves each successful business list on the view model, then fetches branches for that list;
 * non-success results and a null payload leave the stored list unchanged.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

import kotlinx.coroutines.flow.FlowCollector

class RefreshBusinessListCollector(private val viewModel: FeaturesFragmentViewModel): FlowCollector<Result<List<KangarooBusinessModel>>> {
    override suspend fun emit(value: Result<List<KangarooBusinessModel>>) {
        when (value) {
            is Result.Success -> {
                value.data?.let { data ->
                    viewModel.businessList = data
                    // businessList is assigned first, so it already holds this list when branch
                    // fetching starts.
                    viewModel.fetchBusinessBranches(data)
                }
            }
            else -> {}
        }
    }
}
