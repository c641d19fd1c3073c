/*
 * Loads businesses from the network, handing each result to RefreshBusinessListCollector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

internal suspend fun FeaturesFragmentViewModel.refreshBusinessListFromNetwork() {
    getBusinessFromNetworkUseCase.execute().collect(
        RefreshBusinessListCollector(this)
    )
}
