/*
 * Shows businesses and their offers in a list fed by an activity-scoped KangarooViewModel, and
 * opens an offer detail dialog when an offer is tapped. The search area switches between an
 * inactive button, which shows the current query or a default title, and an active SearchView.
 * Query text passes through search() into the adapter, which either triggers a no-results toast or
 * hands back a list to display. A navigation observable can limit the list to one business, and
 * tapping the inactive button then sends null back to clear it. onViewCreated assigns the lateinit
 * fields, so it must run before any other member uses them.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.businessfilter.BusinessFilterBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showKeyboard
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import javax.inject.Inject

class KangarooOffersFragment :
    BaseFragment<FeaturesOffersFragmentBinding>(R.layout.features_offers_fragment),
    SearchView.OnQueryTextListener {

    /**
     * Must be injected before onViewCreated, which uses it to build both view models.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Both view models are obtained from the activity's ViewModelProvider, so other fragments in
     * the same activity share these instances.
     */
    lateinit var viewModel: FeaturesFragmentViewModel
    lateinit var kangarooViewModel: KangarooViewModel

    /**
     * Starts empty and is filled by the businesses observer.
     */
    private lateinit var businessListAdapter: OffersParentAdapter

    /**
     * onHiddenChanged reads this field, so it relies on onViewCreated having already assigned it.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * The fragment that hosts this fragment's NavHostFragment; it is passed to the business filter
     * sheet.
     */
    lateinit var parent: Fragment

    // Disable this fragment's back pressed callback while it is hidden
    override fun onHiddenChanged(hidden: Boolean) {
        backPressedCallback.isEnabled = !hidden
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the direct parent is not a NavHostFragment or if that host has no parent
        // fragment.
        this.parent = (this.parentFragment as NavHostFragment).parentFragment!!

        this.viewModel = ViewModelProvider(
            this.activity!!,
            this.providerFactory
        ).get(FeaturesFragmentViewModel::class.java)
        this.kangarooViewModel = ViewModelProvider(
            this.activity!!,
            this.providerFactory
        ).get(KangarooViewModel::class.java)

        // Set up business recyclerview
        val businessList = listOf<KangarooBusinessModel>().toMutableList()
        // The callback's third argument is ignored. An absent brand colour falls back to black,
        // and Color.parseColor throws if the colour string cannot be parsed.
        this.businessListAdapter = OffersParentAdapter(
            this.viewModel, businessList, listOf(), this.context!!
        ) { business, offer, _ ->
            // Show the offer details in the business brand color
            this.showRewardDetailsDialog(offer, business.userBusiness?.brand_color_400?.let { Color.parseColor(it) } ?: Color.BLACK)
        }

        requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_offers_recyclerView).apply {
            adapter = businessListAdapter
            // The same dimension is read twice, so every item gets equal margins on all four
            // sides.
            val verticalMargin =  resources.getDimension(R.dimen.itemMargin).toInt()
            val horizontalMargin = resources.getDimension(R.dimen.itemMargin).toInt()

            addItemDecoration(
                VerticalMarginItemDecoration(
                    leftMargin = horizontalMargin, rightMargin = horizontalMargin,
                    topMargin = verticalMargin, bottomMargin = verticalMargin
                )
            )
        }

        // Only the first element of the emitted pair is used. The copied list becomes both the
        // search source and the displayed list.
        this.kangarooViewModel.businessesObservable.observe(viewLifecycleOwner, Observer {
            val businesses = it.first
            val businessesFiltered = businesses.toMutableList()

            this.businessListAdapter.setSearchableList(businessesFiltered)
            this.businessListAdapter.refreshList(businessesFiltered)
        })

        this.kangarooViewModel.businessBlacklistObservable.observe(viewLifecycleOwner, Observer {
            this.businessListAdapter.refreshBlacklist(it)
        })

        // The branch taken depends on whether a navigated business is present; a null value
        // restores the default search state.
        this.kangarooViewModel.businessNavigationObservable.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Show only the navigated business and let the search button clear it
                this.businessListAdapter.refreshListForBusinessNavigationId(it.id)

                // The active search is collapsed and its query reset without submitting.
                requireView().findViewById<FrameLayout>(R.id.fragmentOffersKangaroo_searchActiveButton_layout).visibility = View.GONE
                requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).setQuery("", false)
                requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).clearFocus()
                requireView().findViewById<LinearLayout>(R.id.fragmentOffersKangaroo_searchInactiveButton_layout).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fragmentOffersKangaroo_searchInactiveClearIcon_imageView).visibility = View.VISIBLE
                // The name is set after the query reset because the reset's text-change callback
                // writes the default title into this same TextView.
                requireView().findViewById<TextView>(R.id.fragmentOffersKangaroo_searchInactiveText_textView).text = it.name

                // This rebinds the button to request null, so the next emission takes the else
                // branch below.
                requireView().findViewById<LinearLayout>(R.id.fragmentOffersKangaroo_searchInactiveButton_layout).setOnClickListener {
                    this.kangarooViewModel.businessNavigationActionRequested(null)
                }
            } else {
                // No business selected: restore the default search state
                requireView().findViewById<ImageView>(R.id.fragmentOffersKangaroo_searchInactiveClearIcon_imageView).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fragmentOffersKangaroo_searchInactiveText_textView).text = this.context!!.getString(R.string.all_searchTitle)
                // An empty id is passed when no navigated business is selected.
                this.businessListAdapter.refreshListForBusinessNavigationId("")

                // The toggle handler is restored, replacing the clear action set by the branch
                // above.
                requireView().findViewById<LinearLayout>(R.id.fragmentOffersKangaroo_searchInactiveButton_layout).setOnClickListener {
                    this.toggleSearchActiveState()
                }
            }
        })

        // Passing the view as the owner removes the callback when the view is destroyed.
        // Back goes to the home destination instead of popping this screen.
        this.backPressedCallback = this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            this@KangarooOffersFragment.kangarooViewModel.navigationRequested(R.id.homeFragment_dest)
        }

        this.backPressedCallback.isEnabled = true

        // This is the initial handler; the navigation observer replaces it whenever it emits.
        requireView().findViewById<LinearLayout>(R.id.fragmentOffersKangaroo_searchInactiveButton_layout).setOnClickListener {
            this.toggleSearchActiveState()
        }

        // The platform's internal id is looked up by name because SearchView does not expose the
        // plate; clearing its background removes the default underline.
        val searchPlateId = requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView)
            .context
            .resources
            .getIdentifier("android:id/search_plate", null, null)
        requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView)
            .findViewById<View>(searchPlateId)
            .background = null

        val searchCloseButtonId = requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).context.resources
            .getIdentifier("android:id/search_close_btn", null, null)
        val closeButton = requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).findViewById<View>(searchCloseButtonId)
        // Tapping the close button collapses the active search first, then empties the query. The
        // text-change callback then restores the default title and reruns the search with an empty
        // string.
        closeButton.setOnClickListener {
            this.toggleSearchActiveState()
            requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).setQuery("", false)
            requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).clearFocus()
        }

        requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).setOnQueryTextListener(this)
        // When the query field gains focus, the keyboard is shown on the focused view.
        requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).setOnQueryTextFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                v.findFocus().showKeyboard()
            }
        }

        requireView().findViewById<ImageView>(R.id.featuresOffersFragment_filter_button_imageView).setOnClickListener {
            this.showBusinessFilterListSheet()
        }
    }

    /**
     * Opens the offer detail dialog and routes share events from the view model into a Facebook
     * share request.
     */
    private fun showRewardDetailsDialog(offer: KangarooOfferModel, primaryColor: Int) {
        val dialogFragment = OfferDetailDialog.newInstance(
            offer,
            primaryColor
        )

        // Existing observers are removed first; otherwise each opened dialog would add an observer
        // and one share event would request the dialog several times. The observer is tied to the
        // fragment's lifecycle, not the view's.
        this.viewModel.offerSharedBroadcastObservable.removeObservers(this)
        this.viewModel.offerSharedBroadcastObservable.observe(this, Observer {
            this.viewModel.requestFacebookShareDialog(it.urlShared, it.offerId)
        })

        dialogFragment.show(this.fragmentManager!!, dialogFragment.tag)
    }

    /**
     * On submit, focus is cleared and the toggle collapses the active search before filtering.
     * Returning true marks the event as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).clearFocus()
        this.toggleSearchActiveState()
        search(query)
        return true
    }

    /**
     * On every keystroke, the text is copied into the inactive label and the list is filtered. A
     * null or empty query shows the default title instead, so "ab" displays "ab" and "" displays
     * the title.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null) {
            if (newText!!.length > 0) {
                requireView().findViewById<TextView>(R.id.fragmentOffersKangaroo_searchInactiveText_textView).text = newText
            } else {
                requireView().findViewById<TextView>(R.id.fragmentOffersKangaroo_searchInactiveText_textView).text = getString(R.string.all_searchTitle)
            }
        } else {
            requireView().findViewById<TextView>(R.id.fragmentOffersKangaroo_searchInactiveText_textView).text = getString(R.string.all_searchTitle)
        }

        search(newText)
        return true
    }

    /**
     * The first callback shows a short toast when nothing matches; the second displays the list
     * the adapter returns.
     */
    private fun search(query: String?) {
        this.businessListAdapter.search(
            query,
            {
                this.showToast(getString(R.string.all_noBusinessesFoundError), Toast.LENGTH_SHORT)
            },
            {
                this.businessListAdapter.refreshList(it)
            }
        )
    }

    /**
     * The current state is read from the inactive button's visibility: if it is visible, the
     * search becomes active, otherwise it collapses. Both transitions animate over 100 ms. The
     * hidden layout is set to GONE only when its animation ends, so it stops taking space after it
     * has faded.
     */
    private fun toggleSearchActiveState() {
        if (requireView().findViewById<LinearLayout>(R.id.fragmentOffersKangaroo_searchInactiveButton_layout).visibility == View.VISIBLE) {
            // Make search active
            this.requireView().findViewById<LinearLayout>(R.id.fragmentOffersKangaroo_searchInactiveButton_layout).hide(duration = 100, scaleView = false, onAnimationEnd = {
                requireView().findViewById<LinearLayout>(R.id.fragmentOffersKangaroo_searchInactiveButton_layout).visibility = View.GONE
            })
            this.requireView().findViewById<FrameLayout>(R.id.fragmentOffersKangaroo_searchActiveButton_layout).show(duration = 100, scaleView = false)
            this.requireView().findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).requestFocus()
        } else {
            // Make search inactive
            this.requireView().findViewById<FrameLayout>(R.id.fragmentOffersKangaroo_searchActiveButton_layout).hide(duration = 100, scaleView = false, onAnimationEnd = {
                requireView().findViewById<FrameLayout>(R.id.fragmentOffersKangaroo_searchActiveButton_layout).visibility = View.GONE
            })
            this.requireView().findViewById<LinearLayout>(R.id.fragmentOffersKangaroo_searchInactiveButton_layout).show(duration = 100, scaleView = false)
        }
    }

    /**
     * The parent captured in onViewCreated is handed to the sheet.
     */
    private fun showBusinessFilterListSheet() {
        this.showDialog(BusinessFilterBottomSheetDialogFragment(parent))
    }
}
