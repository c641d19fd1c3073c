package com.jalvidex.kangaroomemberapp.application.ui.features

/**
 * Collects the social media list of a business for the [FeaturesFragmentViewModel].
 */
internal class FetchSocialMediaListCoroutine(
    val viewModel: FeaturesFragmentViewModel,
    private val businessId: String
) {

    /**
     * Suspends until the flow completes; FetchSocialMediaListCollector receives this instance and
     * handles each emission.
     */
    suspend
    fun execute(){
        /**
         * Retrieve Social Media Medias
         */
        return viewModel.getSocialMediaUseCase.execute(businessId)
            .collect(FetchSocialMediaListCollector(this))
    }
}
