/*
 * Runs the default-business update use case and passes each emitted result to the collector built
 * by updateDefaultBusinessCollector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

internal suspend fun FeaturesFragmentViewModel.collectDefaultBusinessUpdate(
    conglomerateBusinessId: String,
    defaultBusinessId: String
) {
    updateDefaultBusinessUseCase.execute(conglomerateBusinessId,defaultBusinessId).collect(updateDefaultBusinessCollector(this))
}
