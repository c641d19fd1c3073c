package com.jalvidex.kangaroomemberapp.application.ui.features

/**
 * Collects the user profile for the [FeaturesFragmentViewModel].
 */
internal class FetchUserProfileCoroutine(
    val viewModel: FeaturesFragmentViewModel
) {

    /**
     * Suspends until the profile flow completes; FetchUserProfileCollector handles each emission.
     */
    suspend
    fun execute(){
        /**
         * Retrieve User Profile
         */
        return viewModel.getUserProfileUseCase.execute().collect(FetchUserProfileCollector(this))
    }
}
