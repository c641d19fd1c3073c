package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

/**
 * Collects the user business of the given business for the [FeaturesFragmentViewModel].
 */
internal class FetchUserBusinessCoroutine(
    val viewModel: FeaturesFragmentViewModel,
    private val businessModel: KangarooBusinessModel
) {

    /**
     * Suspends until the flow for businessModel completes; FetchUserBusinessCollector receives
     * this instance and handles each emission.
     */
    suspend
    fun execute(){
        return viewModel.getUserBusinessesUseCase.execute(businessModel)
            .collect(FetchUserBusinessCollector(this))
    }
}
