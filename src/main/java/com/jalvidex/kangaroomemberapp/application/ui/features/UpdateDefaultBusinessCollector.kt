package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooDefaultBusinessResponse
import com.jalvidex.kangaroomemberapp.domain.base.Result
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The session's active business id changes only when the update succeeds; a failure is only
 * logged.
 */
internal fun updateDefaultBusinessCollector(viewModel: FeaturesFragmentViewModel) =
    FlowCollector<Result<KangarooDefaultBusinessResponse>> { value ->
        when (value) {
            is Result.Success -> value.data.default_business_id?.let { viewModel.sessionManager.updateSession(it) }
            is Result.OutcomeException -> Timber.d("FAILED UPDATING DEFAULT BUSINESS")
            else -> Unit
        }
    }
