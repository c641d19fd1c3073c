/*
 * Shows the inbox as a list of businesses and their messages, fed by the activity-scoped
 * KangarooViewModel, with a search box, a business filter sheet and a web view pager for single
 * messages. onViewCreated builds the InboxParentAdapter, attaches it to the recycler view and
 * observes three streams: the business list, the blacklist and the business navigation target. The
 * search area switches between an inactive button that shows the current query or business name
 * and an active SearchView. Query text goes through search into the adapter, which answers with a
 * filtered list or an empty-result callback. A back-press callback bound to the view lifecycle
 * asks for the home destination and is turned off while the fragment is hidden.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.inbox

import android.graphics.Point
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
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragmentPager
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showKeyboard
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.databinding.FeaturesInboxFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import javax.inject.Inject

/**
 * Implements SearchView.OnQueryTextListener itself. The SearchView set up in onViewCreated
 * therefore sends its text changes and submits to onQueryTextChange and onQueryTextSubmit.
 */
class KangarooInboxFragment : BaseFragment<FeaturesInboxFragmentBinding>(R.layout.features_inbox_fragment), SearchView.OnQueryTextListener {

    /**
     * Set to the fragment that holds the NavHostFragment this inbox lives in. It is only passed on
     * to the business filter sheet.
     */
    lateinit var viewModelHolderFragment: Fragment
    lateinit var viewModel: FeaturesFragmentViewModel
    lateinit var kangarooViewModel: KangarooViewModel
    private lateinit var businessListAdapter : InboxParentAdapter
    /**
     * Assigned in onViewCreated. onHiddenChanged reads it, so it relies on the view having been
     * created first.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast and the !! throw unless this fragment sits directly in a NavHostFragment that
        // is itself nested in another fragment.
        viewModelHolderFragment = (parentFragment as NavHostFragment).parentFragment!!
        // Both view models are scoped to the activity, so other fragments of the activity that use
        // the same factory get the same instances and state.
        viewModel = ViewModelProvider(activity!!, providerFactory).get( FeaturesFragmentViewModel::class.java)

        kangarooViewModel = ViewModelProvider(activity!!, providerFactory).get( KangarooViewModel::class.java)

        // The adapter starts with an empty list and no blacklist, and the observers below fill it.
        // A message click forwards the message, its list, its business, its index and the click
        // point to showEmailWebView.
        businessListAdapter = InboxParentAdapter(
                viewModel,
                businessList = mutableListOf<KangarooBusinessModel>(),
                businessBlacklist = listOf<String>(),
                context = context!!,
                onMessageClicked = { inboxMessage, messageList, business, messageIndex, clickLocation ->
                    showEmailWebView(inboxMessage, messageList, business, messageIndex, clickLocation)
                }
        )

        val recyclerView = requireView().findViewById<SpringRecyclerView>(R.id.featuresInboxFragment_inbox_recyclerView)
        recyclerView.adapter = businessListAdapter
        recyclerView.addItemDecoration(VerticalMarginItemDecoration(0, 0))

        kangarooViewModel.businessesObservable.observe(viewLifecycleOwner, { businesses ->
            val searchableList = businesses.first.toMutableList()
            businessListAdapter.setSearchableList(searchableList)
            businessListAdapter.refreshList(searchableList)
        })

        kangarooViewModel.businessBlacklistObservable.observe(viewLifecycleOwner, { businessBlacklist ->
            businessListAdapter.refreshBlacklist(businessBlacklist)
        })

        // A non-null target narrows the list to that business id, closes the active search field
        // and labels the inactive button with the business name and a clear icon. Tapping the
        // button then sends null back instead of opening search.
        kangarooViewModel.businessNavigationObservable.observe(viewLifecycleOwner, {
            if (it != null) {
                businessListAdapter.refreshListForBusinessNavigationId(it.id)

                requireView().findViewById<FrameLayout>(R.id.fragmentInboxKangaroo_searchActiveButton_layout).visibility = View.GONE
                requireView().findViewById<SearchView>(R.id.fragmentInboxKangaroo_search_searchView).clearFocus()

                requireView().findViewById<LinearLayout>(R.id.fragmentInboxKangaroo_searchInactiveButton_layout).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fragmentInboxKangaroo_searchInactiveClearIcon_imageView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.fragmentInboxKangaroo_searchInactiveText_textView).text = it.name

                requireView().findViewById<LinearLayout>(R.id.fragmentInboxKangaroo_searchInactiveButton_layout).setOnClickListener {
                    kangarooViewModel.businessNavigationActionRequested(null) //pass null back into view model
                }
            } else {
                // Null undoes the narrowing: the clear icon is hidden, the label is emptied, the
                // adapter gets an empty id, and tapping the button opens search again.
                requireView().findViewById<ImageView>(R.id.fragmentInboxKangaroo_searchInactiveClearIcon_imageView).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fragmentInboxKangaroo_searchInactiveText_textView).text = ""
                businessListAdapter.refreshListForBusinessNavigationId("")

                requireView().findViewById<LinearLayout>(R.id.fragmentInboxKangaroo_searchInactiveButton_layout).setOnClickListener {
                    toggleSearchActiveState()
                }
            }
        })

        // The callback follows this fragment's view lifecycle. Back from the inbox asks for the home
        // destination instead of popping the stack.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            kangarooViewModel.navigationRequested(R.id.homeFragment_dest)
        }

        // onHiddenChanged flips this later.
        backPressedCallback.isEnabled = true

        requireView().findViewById<LinearLayout>(R.id.fragmentInboxKangaroo_searchInactiveButton_layout).setOnClickListener {
            toggleSearchActiveState()
        }

        requireView().findViewById<SearchView>(R.id.fragmentInboxKangaroo_search_searchView).apply {
            // getIdentifier looks up the platform's internal ids of the SearchView's plate and
            // close button by name, and the plate's background is cleared.
            findViewById<View>(context.resources.getIdentifier("android:id/search_plate", null, null)).background = null

            // Replaces the default close behaviour. It switches back to the inactive button, then
            // empties the query without submitting and drops focus. setQuery also fires
            // onQueryTextChange with empty text, which resets the label and searches again.
            findViewById<View>(context.resources.getIdentifier("android:id/search_close_btn", null, null)).setOnClickListener {
                toggleSearchActiveState()

                requireView().findViewById<SearchView>(R.id.fragmentInboxKangaroo_search_searchView).setQuery("", false)
                requireView().findViewById<SearchView>(R.id.fragmentInboxKangaroo_search_searchView).clearFocus()
            }

            setOnQueryTextListener(this@KangarooInboxFragment)

            // Focus arrives, for example, from requestFocus in toggleSearchActiveState. The
            // keyboard is then shown for the focused child view.
            setOnQueryTextFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    view.findFocus().showKeyboard()
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.featuresInboxFragment_filter_button_imageView).setOnClickListener {
            showBusinessFilterListSheet()
        }
    }

    /**
     * Opens a pager dialog over messageList, starting at position. fragmentManager!! throws if the
     * fragment is not attached.
     */
    private fun showEmailWebView(message: KangarooInboxMessageModel, messageList: List<KangarooInboxMessageModel>, business: KangarooBusinessModel, position: Int, clickLocation: Point) {
        val dialogFragment = WebViewDialogFragmentPager.newInstance(
                message = message,
                messageList = messageList,
                business = business,
                position = position
        )

        dialogFragment.show(
                fragmentManager!!,
                dialogFragment.tag
        )
    }

    /**
     * Back handling is active only while the fragment is shown, so hidden inboxes leave back
     * presses to other screens.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        backPressedCallback.isEnabled = hidden.not()
        super.onHiddenChanged(hidden)
    }

    /**
     * Clears focus, toggles the search state (normally active back to inactive), then filters with
     * the submitted text. Returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        requireView().findViewById<SearchView>(R.id.fragmentInboxKangaroo_search_searchView).clearFocus()

        toggleSearchActiveState()
        search(query)

        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Typing "caf" puts "caf" on the inactive label. An empty field restores the all-search
        // title. Search runs on every change, including empty text.
        if (newText?.isNotEmpty() == true) {
            requireView().findViewById<TextView>(R.id.fragmentInboxKangaroo_searchInactiveText_textView).text = newText
        }
        else
            requireView().findViewById<TextView>(R.id.fragmentInboxKangaroo_searchInactiveText_textView).text = context!!.getString(R.string.all_searchTitle)

        search(newText)

        return true
    }

    /**
     * The adapter does the filtering. The noItems callback shows a short toast, and a successful
     * result replaces the shown list with the filtered one.
     */
    private fun search(s: String?) {
        businessListAdapter.search(
                s = s,
                noItems = {
                    showToast(getString(R.string.all_noBusinessesFoundError), Toast.LENGTH_SHORT)
                },
                successCallback = { filteredList ->
                    businessListAdapter.refreshList(filteredList)
                })
    }

    /**
     * The current state is read from the inactive button's visibility. That button becomes GONE
     * only when its hide animation ends, so a second toggle during the animation still takes the
     * first branch.
     */
    fun toggleSearchActiveState() {
        if (requireView().findViewById<LinearLayout>(R.id.fragmentInboxKangaroo_searchInactiveButton_layout).visibility == View.VISIBLE) {
            // Animates the inactive button out and the active field in, then focuses the
            // SearchView. The focus listener then shows the keyboard.
            requireView().findViewById<LinearLayout>(R.id.fragmentInboxKangaroo_searchInactiveButton_layout).hide(100, false, onAnimationEnd = {
                requireView().findViewById<LinearLayout>(R.id.fragmentInboxKangaroo_searchInactiveButton_layout).visibility = View.GONE
            })
            requireView().findViewById<FrameLayout>(R.id.fragmentInboxKangaroo_searchActiveButton_layout).show(100, false)

            requireView().findViewById<SearchView>(R.id.fragmentInboxKangaroo_search_searchView).requestFocus()
        } else {
            // The reverse path hides the active field, making it GONE when its animation ends, and
            // shows the inactive button again.
            requireView().findViewById<FrameLayout>(R.id.fragmentInboxKangaroo_searchActiveButton_layout).hide(100, false, onAnimationEnd = {
                requireView().findViewById<FrameLayout>(R.id.fragmentInboxKangaroo_searchActiveButton_layout).visibility = View.GONE
            })
            requireView().findViewById<LinearLayout>(R.id.fragmentInboxKangaroo_searchInactiveButton_layout).show(100, false)
        }
    }

    /**
     * The sheet is built with viewModelHolderFragment rather than this fragment.
     */
    private fun showBusinessFilterListSheet() {
        showDialog(BusinessFilterBottomSheetDialogFragment(
                viewModelHolderFragment
        ))
    }
}
