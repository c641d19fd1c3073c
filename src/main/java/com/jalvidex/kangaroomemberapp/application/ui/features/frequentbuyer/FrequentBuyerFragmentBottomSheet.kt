/*
 * A bottom sheet dialog that lists the user's frequent-buyer programs and keeps the list in step
 * with an activity-scoped FeaturesFragmentViewModel. onViewCreated gets the nav controller and
 * bottom navigation view. It then builds the adapter with an empty list and a click callback that
 * shows a snackbar with progress. After attaching the adapter to the RecyclerView, it observes the
 * view model: business updates refresh the adapter and toggle the empty view, and a sign-out
 * request closes the sheet. The adapter must exist before the observers are registered, since each
 * emission calls refreshList on it.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.frequentbuyer

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesGiftCardItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.FrequentBuyerProgramModel
import javax.inject.Inject

class FrequentBuyerFragmentBottomSheet: BaseBottomSheetDialogFragment<FeaturesGiftCardItemBinding>(
    layoutId = R.layout.features_frequent_buyer_bottomsheet
) {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    private lateinit var viewModel: FeaturesFragmentViewModel

    private lateinit var navController: NavController

    private lateinit var bottomNavigationView: BottomNavigationView

    private lateinit var frequentBuyerProgramsAdapter: FrequentBuyerAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lookups use !!, so they throw if the fragment is not attached to an activity.
        navController = activity?.findNavController(R.id.featureHost_navHostFragment)!!
        bottomNavigationView = activity!!.findViewById(com.mobicept.kangaroo.rewards.smartphone.R.id.featureHost_bottomNavigationView)


        requireView().findViewById<RelativeLayout>(R.id.featuresFrequentBuyer_bottomsheet_frequentBuyerProgramsList_layout).
        clipToOutline = true


        // Scoping to the activity makes this the same view model instance that other fragments of
        // that activity get.
        viewModel = ViewModelProvider(this.activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)

        // The adapter starts empty; real data arrives through the userBusinessObservable observer
        // below.
        var listOfFrequentBuyerProgram = listOf<FrequentBuyerProgramModel>()

        listOfFrequentBuyerProgram = listOfFrequentBuyerProgram.toMutableList()

        frequentBuyerProgramsAdapter =  FrequentBuyerAdapter(frequentBuyerProgramList = listOfFrequentBuyerProgram) {
            // Example: buyUnits 8 and purchasesCount 5 gives "Only 3 more to go!". Equal counts,
            // or more purchases than required, give the completion message.
            val purchasesRequired = it.buyUnits
            val purchasesMade = it.purchasesCount

            val snackMessage: String = if(purchasesRequired > purchasesMade ){
                val purchasesRemaining = purchasesRequired - purchasesMade
                "Only $purchasesRemaining more to go!"
            } else{
                "You did it! Visit us to get your free item!"
            }

            // show snackbar here
            dialog?.window?.decorView?.let {
                // Adds an OK action that dismisses the snackbar. The snackbar is indefinite, so
                // this action or another dismissal is the only way it closes.
                val snackbarAction: (Snackbar) -> Unit = { snackBar ->
                    val string = snackBar.context.getString(R.string.all_okay)
                    snackBar.action(
                            string,
                            AppTheme.colorPrimaryUltraLight
                    ) {
                        snackBar.dismiss()
                    }
                }
                if(snackMessage.isNotBlank()){
                    buildSnackBar(
                            it,
                            snackMessage,
                            Snackbar.LENGTH_INDEFINITE,
                            snackbarAction
                    ).show()
                }
            }


        }


        // Only left and right margins are set, so rows are inset horizontally.
        val frequentBuyerItemDecoration = VerticalMarginItemDecoration(
                leftMargin = resources.getDimension(R.dimen.itemMargin).toInt(),
                rightMargin = resources.getDimension(R.dimen.itemMargin).toInt()

        )


        requireView().findViewById<RecyclerView>(R.id.featuresFrequentBuyer_bottomsheet_frequentBuyerProgramsList_recyclerView).also {
            it.addItemDecoration(frequentBuyerItemDecoration)
            it.adapter = frequentBuyerProgramsAdapter
            // A pool size of 0 for view type 0 means scrapped rows are never reused from the pool.
            // The adapter only uses that type, so new rows are always inflated.
            it.recycledViewPool.setMaxRecycledViews(0,0)
            // Tells the RecyclerView that content changes do not alter its own size, so it can
            // skip re-measuring itself.
            it.setHasFixedSize(true)
        }


        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        viewModel.userBusinessObservable.observe(this, Observer {
            // An empty list clears the adapter and shows the empty view.
            if(it.frequentBuyerProgramList.isNotEmpty() ){

                val listOfFrequentBuyerProgramModel = it.frequentBuyerProgramList


                // Both branches refresh the adapter; they differ only in whether the empty view is
                // shown.
                frequentBuyerProgramsAdapter.refreshList(listOfFrequentBuyerProgramModel.toMutableList())


                requireView().findViewById<LinearLayout>(R.id.featuresFrequentBuyer_bottomsheet_frequentBuyerProgramsList_emptyViewLayout).
                visibility = View.GONE


            }else{
                // An empty list leaves the adapter with zero rows.
                frequentBuyerProgramsAdapter.refreshList(it.frequentBuyerProgramList.toMutableList())
                requireView().findViewById<LinearLayout>(R.id.featuresFrequentBuyer_bottomsheet_frequentBuyerProgramsList_emptyViewLayout).
                visibility = View.VISIBLE
            }
        })
        /**
         *   CLOSE BOTTOM SHEET ON SIGN OUT
         */
        viewModel.signOutRequestedObservable.observe(this, Observer {
            // Only a true emission closes the sheet; false is ignored.
            if(it){
                dismiss()
            }
        })

    }



}
