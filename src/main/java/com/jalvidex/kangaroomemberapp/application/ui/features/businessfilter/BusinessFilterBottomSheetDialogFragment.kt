/*
 * Shows a bottom sheet listing businesses, where the user can add each business to a blacklist or
 * take it off again. It obtains two activity-scoped view models through the injected factory and
 * builds the list adapter with callbacks that forward each toggle to KangarooViewModel. Two
 * observers keep the adapter in step with that view model: one pushes the current blacklist, the
 * other pushes the business list. The factory must be injected before onViewCreated runs.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.businessfilter

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooViewModel
import com.jalvidex.kangaroomemberapp.databinding.FeaturesGiftCardItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import java.util.ArrayList
import javax.inject.Inject

class BusinessFilterBottomSheetDialogFragment(private val holderFragment: Fragment) : BaseBottomSheetDialogFragment<FeaturesGiftCardItemBinding>(R.layout.features_business_filter_bottomsheet) {

    /**
     * Both animators are lateinit and assigned in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var enterAnim : Animator
    lateinit var exitAnim : Animator
    private lateinit var navController : NavController

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    private lateinit var viewModel : FeaturesFragmentViewModel
    private lateinit var kangarooViewModel : KangarooViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The feature nav host's controller is looked up through the activity, so this fails if
        // the fragment has no activity at this point.
        navController = (this.activity?.findNavController(R.id.featureHost_navHostFragment))!!
        // Load the flip animations
        enterAnim = AnimatorInflater.loadAnimator(parent.context, R.animator.flip_enter)
        exitAnim = AnimatorInflater.loadAnimator(parent.context, R.animator.flip_exit)

        // Scoping to the activity lets this sheet share the same view model instances with other
        // fragments of that activity.
        viewModel = ViewModelProvider(activity!!, providerFactory).get(
            FeaturesFragmentViewModel::class.java)

        kangarooViewModel = ViewModelProvider(activity!!, providerFactory).get(
            KangarooViewModel::class.java)

        // The adapter starts with an empty business list and an empty blacklist, and the observers
        // below fill both.
        val businessAdapter = BusinessFilterBusinessListAdapter(
            mutableListOf<KangarooBusinessModel>(),
            ArrayList<String>(),
            onAddToBlacklist = { kangarooViewModel.addToBusinessBlacklist(it) },
            onRemoveFromBlacklist = { kangarooViewModel.removeFromBusinessBlacklist(it) }
        )

        // Every emitted blacklist replaces the marks the adapter holds, so rows reflect view model
        // state rather than local taps.
        kangarooViewModel.businessBlacklistObservable.observe(this) { blacklist ->
            businessAdapter.refreshBlacklist(blacklist)
        }

        this.view!!.findViewById<RecyclerView>(R.id.featuresBusinessesFilter_bottomsheet_businessList_recyclerView).apply {

            adapter = businessAdapter

            // The same dimension is used for the top and bottom margins, so each item gets equal
            // spacing above and below.
            val topInset = resources.getDimension(R.dimen.itemMargin).toInt()
            val bottomInset = resources.getDimension(R.dimen.itemMargin).toInt()
            addItemDecoration( VerticalMarginItemDecoration(topMargin = topInset, bottomMargin = bottomInset))
        }

        // The observable emits a pair. Only its first element, the businesses, is copied into a
        // mutable list for the adapter.
        kangarooViewModel.businessesObservable.observe(this) { businesses ->
            businessAdapter.refreshList(businesses.first.toMutableList())
        }



    }


}
