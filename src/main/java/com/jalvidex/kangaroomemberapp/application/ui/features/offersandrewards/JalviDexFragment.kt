/*
 * Lists businesses and their rewards through a RewardsParentAdapter, and opens a reward detail
 * dialog when the adapter reports a tapped reward together with its business. Both view models
 * come from the activity scope. Three observables from the Kangaroo view model feed the adapter:
 * the business list, a blacklist, and a navigation target that narrows the list to one business. A
 * search bar switches between an inactive title button and an active SearchView, and every text
 * change or submit runs the adapter's search. A back-press callback, enabled while the fragment is
 * not hidden, turns back presses into a request for the home destination.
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
import com.jalvidex.kangaroomemberapp.application.ui.features.rewards.KangarooRewardDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showKeyboard
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.databinding.FeaturesRewardsFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import javax.inject.Inject

/**
 * The fragment is its own query listener and is registered on the SearchView in onViewCreated.
 */
class JalviDexFragment : BaseFragment<FeaturesRewardsFragmentBinding>(R.layout.features_rewards_fragment),
    SearchView.OnQueryTextListener {

    /**
     * Used in onViewCreated, so injection has to finish before the view is created.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    /**
     * Fetched with the activity as owner, so any other requester using the same activity and
     * factory gets this same instance.
     */
    lateinit var viewModel: FeaturesFragmentViewModel
    lateinit var kangarooViewModel: KangarooViewModel

    //Adapter
    private lateinit var businessListAdapter: RewardsParentAdapter

    //Back pressed callback
    lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Parent of the NavHostFragment that hosts this fragment; it is handed to the business filter
     * sheet.
     */
    lateinit var viewModelHolderFragment: Fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast and the non-null assertion require this fragment to sit directly inside a
        // NavHostFragment that itself has a parent fragment; otherwise this line throws.
        viewModelHolderFragment = (parentFragment as NavHostFragment).parentFragment!!
        viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)
        kangarooViewModel = ViewModelProvider(activity!!, providerFactory).get(KangarooViewModel::class.java)

        // On a reward tap, the brand colour falls back to black when absent, the points balance
        // falls back to 0, and the branch id is the first branch's id, or an empty string if there
        // are no branches. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        businessListAdapter = RewardsParentAdapter(viewModel, mutableListOf(), listOf(), context!!) { business, reward, _ ->
            val businessColor = business.userBusiness?.brand_color_400?.let { Color.parseColor(it) } ?: Color.BLACK
            val pointsBalance = business.userBusiness?.pointBalance ?: 0L
            val branchId = business.userBusiness?.branchList?.firstOrNull()?.branchId ?: ""

            showRewardDetailsDialog(reward, branchId, businessColor, pointsBalance)
        }

        val recyclerView = requireView().findViewById<SpringRecyclerView>(R.id.featuresRewardsFragment_rewards_recyclerView)
        recyclerView.adapter = businessListAdapter
        // The same itemMargin dimension becomes both the top and bottom spacing; left and right
        // are 0.
        val spacingTop = recyclerView.resources.getDimension(R.dimen.itemMargin).toInt()
        val spacingBottom = recyclerView.resources.getDimension(R.dimen.itemMargin).toInt()
        recyclerView.addItemDecoration(VerticalMarginItemDecoration(0, 0, spacingTop, spacingBottom))

        // Only the pair's first element is used. Storing it as both the searchable source and the
        // shown list lets later searches filter the latest full list.
        kangarooViewModel.businessesObservable.observe(viewLifecycleOwner, Observer {
            val businesses = it.first.toMutableList()
            businessListAdapter.setSearchableList(businesses)
            businessListAdapter.refreshList(businesses)
        })

        kangarooViewModel.businessBlacklistObservable.observe(viewLifecycleOwner, Observer {
            businessListAdapter.refreshBlacklist(it)
        })

        // A non-null business narrows the list and collapses the search bar into a title button
        // showing the business name. Tapping that button sends null, which comes back through this
        // observer's else branch and restores the generic title and the toggle behaviour.
        kangarooViewModel.businessNavigationObservable.observe(viewLifecycleOwner, Observer { business ->
            if (business != null) {
                businessListAdapter.refreshListForBusinessNavigationId(business.id)

                val activeButton = requireView().findViewById<FrameLayout>(R.id.fragmentRewardsKangaroo_searchActiveButton_layout)
                activeButton.visibility = View.GONE

                //Clear search bar
                val searchView = requireView().findViewById<SearchView>(R.id.fragmentRewardsKangaroo_search_searchView)
                // Clearing the query still fires onQueryTextChange, which resets the title and
                // runs search with empty text. For this reason the business name is written only
                // afterwards, at the title step below.
                searchView.setQuery("", false)
                searchView.clearFocus()

                val inactiveButton = requireView().findViewById<LinearLayout>(R.id.fragmentRewardsKangaroo_searchInactiveButton_layout)
                inactiveButton.visibility = View.VISIBLE

                //Set title
                val clearIcon = requireView().findViewById<ImageView>(R.id.fragmentRewardsKangaroo_searchInactiveClearIcon_imageView)
                clearIcon.visibility = View.VISIBLE

                val titleText = requireView().findViewById<TextView>(R.id.fragmentRewardsKangaroo_searchInactiveText_textView)
                titleText.text = business.name

                requireView().findViewById<LinearLayout>(R.id.fragmentRewardsKangaroo_searchInactiveButton_layout).setOnClickListener {
                    kangarooViewModel.businessNavigationActionRequested(null)
                }
            } else {
                //Set title
                val clearIcon = requireView().findViewById<ImageView>(R.id.fragmentRewardsKangaroo_searchInactiveClearIcon_imageView)
                clearIcon.visibility = View.GONE

                val titleText = requireView().findViewById<TextView>(R.id.fragmentRewardsKangaroo_searchInactiveText_textView)
                titleText.text = context!!.getString(R.string.all_searchTitle)

                //Refresh list
                businessListAdapter.refreshListForBusinessNavigationId("")

                //Update on tap
                requireView().findViewById<LinearLayout>(R.id.fragmentRewardsKangaroo_searchInactiveButton_layout).setOnClickListener {
                    toggleSearchActiveState()
                }
            }
        })

        // The callback is tied to this fragment's view lifecycle and sends back presses to the home
        // destination instead of popping.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back presses on this screen request navigation to the home destination through the
            // view model instead of leaving the screen directly.
            kangarooViewModel.navigationRequested(R.id.homeFragment_dest)
        }
        backPressedCallback.isEnabled = true

        requireView().findViewById<LinearLayout>(R.id.fragmentRewardsKangaroo_searchInactiveButton_layout).setOnClickListener {
            toggleSearchActiveState()
        }

        val searchView = requireView().findViewById<SearchView>(R.id.fragmentRewardsKangaroo_search_searchView)
        // The platform's internal search plate is found by its resource name at runtime and its
        // background is removed. This relies on the framework SearchView layout containing that
        // id.
        val searchPlateId = searchView.context.resources.getIdentifier("android:id/search_plate", null, null)
        val searchPlate = searchView.findViewById(searchPlateId) as View
        searchPlate.background = null

        val searchCloseButtonId = searchView.context.resources.getIdentifier("android:id/search_close_btn", null, null)
        val closeSearchButton = searchView.findViewById<View>(searchCloseButtonId)

        // The bar is collapsed first, then the query is cleared. Clearing it fires
        // onQueryTextChange with empty text, which resets the title to the generic search title
        // and reruns the search.
        closeSearchButton.setOnClickListener {
            toggleSearchActiveState()
            searchView.setQuery("", false)
            searchView.clearFocus()
        }
        searchView.setOnQueryTextListener(this)
        // When the query field gains focus, the keyboard is shown for the focused child view.
        // toggleSearchActiveState triggers this path through requestFocus.
        searchView.setOnQueryTextFocusChangeListener { _queryEditText, _hasFocus ->
            if(_hasFocus){
                val view = _queryEditText.findFocus()
                view.showKeyboard()
            }
        }

        requireView().findViewById<ImageView>(R.id.featuresRewardsFragment_filter_button_imageView).setOnClickListener {
            showBusinessFilterListSheet()
        }
    }

    /**
     * While hidden, the home redirect is switched off so back presses go to whatever is now shown;
     * it is switched on again when the fragment reappears.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        backPressedCallback.isEnabled = !hidden
        super.onHiddenChanged(hidden)
    }

    //Reward details dialog
    private fun showRewardDetailsDialog(reward: KangarooRewardModel, branchId: String, businessColor: Int, pointsBalance: Long){
        // The reward, branch id, colour and balance are the values derived in the adapter's click
        // lambda.
        val dialog = KangarooRewardDetailDialog.newInstance(reward, branchId, businessColor, pointsBalance)
        dialog.show(fragmentManager!!, dialog.tag)
    }

    //Search
    override fun onQueryTextSubmit(query: String?): Boolean {
        requireView().findViewById<SearchView>(R.id.fragmentRewardsKangaroo_search_searchView).clearFocus()
        toggleSearchActiveState()
        search(query)
        return true
    }

    /**
     * Mirrors the query into the collapsed title. For example, typing "caf" shows "caf", while
     * null or empty text shows the generic search title. The search runs on every change.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        val inactiveText = requireView().findViewById<TextView>(R.id.fragmentRewardsKangaroo_searchInactiveText_textView)
        if (newText?.isNotEmpty() == true)
            inactiveText.text = newText
        else
            inactiveText.text = getString(R.string.all_searchTitle)

        search(newText)

        return true
    }

    /**
     * The first callback shows the no-businesses message as a short toast; the second receives a
     * list and displays it through refreshList.
     */
    private fun search(s: String?) {
        businessListAdapter.search(s, {
            showToast(getString(R.string.all_noBusinessesFoundError), Toast.LENGTH_SHORT)
        }, {
            //Refresh list with results
            businessListAdapter.refreshList(it)

        })
    }

    /**
     * The inactive layout's visibility is the only state consulted. If it is visible, it fades out
     * over 100 and the active layout appears; otherwise the reverse happens. Each hidden layout is
     * set to GONE only when its hide animation ends.
     */
    fun toggleSearchActiveState() {
        val inactiveLayout = requireView().findViewById<LinearLayout>(R.id.fragmentRewardsKangaroo_searchInactiveButton_layout)
        if (inactiveLayout.visibility == View.VISIBLE) {
            //Hide inactive search bar and show active
            inactiveLayout.hide(
                100, false, onAnimationEnd = {
                    inactiveLayout.visibility = View.GONE
                }
            )

            //Show active layout
            val activeLayout = requireView().findViewById<FrameLayout>(R.id.fragmentRewardsKangaroo_searchActiveButton_layout)
            activeLayout.show(100, false)

            //Focus search
            val searchView = requireView().findViewById<SearchView>(R.id.fragmentRewardsKangaroo_search_searchView)
            // Requesting focus fires the focus listener set up in onViewCreated, which opens the
            // keyboard.
            searchView.requestFocus()
        } else {
            //Hide active search bar and show inactive
            val activeLayout = requireView().findViewById<FrameLayout>(R.id.fragmentRewardsKangaroo_searchActiveButton_layout)
            activeLayout.hide(
                100, false, onAnimationEnd = {
                    activeLayout.visibility = View.GONE
                }
            )

            //Show inactive layout
            inactiveLayout.show(100, false)
        }
    }

    //Business filter list sheet
    private fun showBusinessFilterListSheet() {
        // The sheet receives the holder fragment rather than this fragment.
        showDialog(BusinessFilterBottomSheetDialogFragment(viewModelHolderFragment))
    }
}
