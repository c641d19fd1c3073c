/*
 * Loads the branches of each given business at the same time and publishes them as one list sorted
 * by branch name. Each business gets its own async coroutine that collects its use case flow.
 * Successful results append to a shared list, an unauthorized result reports an expired session
 * and requests sign-out, and errors are logged with the business name.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.viewModelScope

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

fun FeaturesFragmentViewModel.fetchBusinessBranches(
    businesses: List<KangarooBusinessModel>
) {
    viewModelScope.launch {

        // The async blocks inherit the launch context, so all of them append to this list on the
        // scope's dispatcher.
        val branches = mutableListOf<KangarooBranchModel>()

        // Fetch the branches of every business in parallel and publish them once all have finished
        businesses.map { business ->

            async {
                getBusinessBranchesUseCase.execute(business).collect {

                    when (it) {
                        is Result.Success -> {
                            branches.addAll(it.data.branchList)
                        }
                        is Result.Unauthorized -> {
                            userDataErrorObservable.value =
                                BaseApplication.applicationContext()
                                    .getString(R.string.error_sessionHasExpired)
                            signOutRequestedObservable.postValue(true)
                        }
                        is Result.Error -> {
                            Timber.d("error: ${it.exception} fetching business branches for ${business.name}")
                        }
                        else -> {}
                    }
                }
            }

        }.awaitAll()

        // Appends arrive in whatever order the calls finish, so sorting gives a fixed order. An
        // empty business list posts an empty list.
        branchesObservable.postValue(branches.sortedBy { it.branchName })
    }
}
