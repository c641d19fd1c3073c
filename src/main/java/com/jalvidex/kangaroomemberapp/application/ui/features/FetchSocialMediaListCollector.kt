/*
 * Passes a fetched social media list to the view model held by FetchSocialMediaListCoroutine,
 * posting it to socialMediaLinkListObservable on success and only logging a failure; there is no
 * Unauthorized branch, so that result falls to else and does nothing.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FetchSocialMediaListCollector(private val coroutine: FetchSocialMediaListCoroutine): FlowCollector<Result<KangarooSocialMediaModel>> {
    override suspend fun emit(value: Result<KangarooSocialMediaModel>) {
        when (value) {
            is Result.Success -> coroutine.viewModel.socialMediaLinkListObservable.postValue(value.data.socialMediaList)
            is Result.OutcomeException -> Timber.d("error fetching social media list")
            else -> Unit
        }
    }
}
