/*
 * Collects each result emitted by the business use case, stores a successful list on the view
 * model and picks the active business from it. One business makes the type SINGLE; more than one
 * makes it CONGLOMERATE and prefers the entry whose id matches defaultBusinessId. The chosen
 * business is written to the view model and the session, then its user business is fetched through
 * the view model. Loading and other results change no state, and errors are only logged.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.domain.base.Result
import com.jalvidex.kangaroomemberapp.domain.model.BusinessType
import kotlinx.coroutines.flow.collect
import timber.log.Timber

/**
 * Collects the member's businesses into the [FeaturesFragmentViewModel],
 * picks the active business and updates the session with it.
 */
internal class FetchBusinessesCoroutine(private val viewModel: FeaturesFragmentViewModel, private val defaultBusinessId:String?) {
    suspend
    fun execute(){
        /**
         * Retrieve Businesses
         */
        return viewModel.getBusinessUseCase.execute().collect {
            when (it) {
                is Result.Success -> {
                    // A success with null data is ignored, leaving businessList, the business type
                    // and the session unchanged.
                    it.data?.let { list ->
                        /**
                         * Save Businesses in the Fragment ViewModel
                         */
                        viewModel.businessList = list
                        val listSize: Int? = viewModel.businessList?.size
                        listSize!!.let { size->
                            if (size == 0){
                                // An empty list is still stored, but no business is selected and
                                // neither the session nor the business type is touched.
                                Timber.d("business data success: no businesses")
                            } else if (size <= 1){
                                /**
                                 * process Only on Business
                                 */
                                Timber.d("business data success: single business")
                                // A list of one business is treated as SINGLE, and its
                                // first entry becomes the active business.
                                viewModel.businessTypeObservable.value = BusinessType.SINGLE
                                val business = list[0]
                                viewModel.updateBusinessData(business)
                                viewModel.sessionManager.updateSession(business.id)

                                // An attached user business is applied to the view model before
                                // the fetch; without one the fetch still runs, so the user
                                // business is fetched in both cases.
                                business.userBusiness?.let { userBusiness->
                                    viewModel.updateUserBusinessData(userBusiness)
                                    viewModel.fetchUserBusiness(business)
                                } ?: run {
                                    Timber.d("business data success but no UserBusiness found")
                                    viewModel.fetchUserBusiness(business)
                                }
                            }else{
                            /**
                             * Process Several Business
                             */
                                Timber.d("business data success: conglomerate")
                                viewModel.businessTypeObservable.value = BusinessType.CONGLOMERATE
                                // Example: for ids A, B, C, a defaultBusinessId of B selects B,
                                // while an id not in the list leaves business null and the first
                                // entry, A, is used below.
                                val business = list.firstOrNull { business-> business.id == defaultBusinessId }
                                viewModel.updateBusinessData(business ?: list[0])
                                viewModel.sessionManager.updateSession(business?.id ?: list[0].id)
                                // Only a matched business gets its user business applied; the
                                // fallback path fetches the user business of the first entry
                                // without applying it first.
                                business?.let { business ->
                                    business.userBusiness?.let { userBusiness->
                                        viewModel.updateUserBusinessData(userBusiness)
                                        viewModel.fetchUserBusiness(business)
                                    } ?: run {
                                        Timber.d("business data success but no UserBusiness found")
                                        viewModel.fetchUserBusiness(business)
                                    }
                                } ?: run {
                                    Timber.d("business data success but no UserBusiness found")
                                    viewModel.fetchUserBusiness(list[0])
                                }
                            }
                        }
                    }
                }
                is Result.Loading -> {
                }
                is Result.Error -> {
                    // A failure is only logged here; no error message or flag is published.
                    Timber.d("business data failed: no businesses")
                }
                else -> {
                }
            }.exhaustive
        }
    }
}
