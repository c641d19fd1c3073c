/*
 * Shows a bottom sheet of social media links backed by the activity-scoped
 * FeaturesFragmentViewModel. When the view is created it obtains the view model through the
 * injected factory, attaches the adapter to the list and only then starts observing
 * socialMediaLinkListObservable; each emitted list refreshes the adapter and toggles the
 * empty-state layout.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openBrowserIntent
import com.jalvidex.kangaroomemberapp.databinding.FeaturesSocialMediaLinksBottomsheetBinding

import javax.inject.Inject

/**
 * Bottom sheet listing the social media links of the active business; a tap opens the link in the
 * browser. Subclasses may supply their own adapter and list source.
 */
open class SocialMediaLinksFragmentBottomSheet :
    BaseBottomSheetDialogFragment<FeaturesSocialMediaLinksBottomsheetBinding>(R.layout.features_social_media_links_bottomsheet) {

    /**
     * Must be injected before onViewCreated runs, because the view model lookup reads it and an
     * unset lateinit throws.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    protected lateinit var viewModel: FeaturesFragmentViewModel

    /**
     * Starts with no items; its list is filled only through observeLinkListData.
     */
    open val socialMediaLinksAdapter = SocialMediaLinksAdapter(listOf()) {
        openBrowserIntent(it.url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the sheet shares the features view model.
        viewModel = ViewModelProvider(requireActivity(), providerFactory)
            .get(FeaturesFragmentViewModel::class.java)

        view.findViewById<RecyclerView>(R.id.socialMediaLinksBottomSheet_list_recyclerView).adapter =
            socialMediaLinksAdapter

        // Called last, since the observer uses both viewModel and the attached adapter set up
        // above.
        observeLinkListData()
    }

    open fun observeLinkListData() {
        viewModel.socialMediaLinkListObservable.observe(this, Observer {
            // An empty list shows the empty layout and any other list hides it; INVISIBLE keeps
            // the layout's space rather than removing it.
            requireView().findViewById<LinearLayout>(R.id.socialMediaLinksBottomSheet_bottomsheet_socialMediaList_emptyViewLayout)
                .visibility = if (it.isEmpty()) View.VISIBLE else View.INVISIBLE
            socialMediaLinksAdapter.refreshList(it)
        })
    }
}
