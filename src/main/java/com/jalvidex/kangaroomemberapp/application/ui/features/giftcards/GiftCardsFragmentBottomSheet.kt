/*
 * Shows a bottom sheet that lists gift cards and has a search box. onViewCreated finds the nav
 * controller, loads the flip animators, styles the search view and gets the view model scoped to
 * the activity. It then attaches the adapter and starts observing. Gift card lists from
 * userBusinessObservable reach the adapter through refreshList, and query text reaches the
 * adapter's search. Tapping a card closes the sheet and opens the purchase dialog. Successful
 * payments, observed for the activity, lead to makeGiftCardPurchase on the view model.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.giftcards

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.databinding.FeaturesGiftCardItemBinding

import javax.inject.Inject

open class GiftCardsFragmentBottomSheet : BaseBottomSheetDialogFragment<FeaturesGiftCardItemBinding>(R.layout.features_gift_cards_bottomsheet), SearchView.OnQueryTextListener {
    /**
     * Obtained through the activity, so other fragments of the same activity share this instance.
     */
    protected lateinit var viewModel: FeaturesFragmentViewModel
    private lateinit var navController: NavController
    /**
     * Both animators are loaded in onViewCreated; reading them before that throws because they are
     * lateinit.
     */
    lateinit var enterAnim: Animator
    lateinit var exitAnim: Animator
    private lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Must be injected before onViewCreated, where it builds the view model.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Starts with an empty list and gets its data from refreshList. A tap closes this sheet first
     * and then shows the purchase dialog for the tapped card.
     */
    open var giftCardsAdapter = GiftCardsAdapter(ArrayList()) {
        dismiss()
        showDialog(GiftCardPurchaseDialogFragment.newInstance(it))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment has no activity or the host has no nav controller.
        navController = activity?.findNavController(R.id.featureHost_navHostFragment)!!

        enterAnim = AnimatorInflater.loadAnimator(parent.context, R.animator.flip_enter)
        exitAnim = AnimatorInflater.loadAnimator(parent.context, R.animator.flip_exit)

        // search
        val featuresGiftCards_search_searchView = view.findViewById<SearchView>(R.id.featuresGiftCards_search_searchView)
        // The platform search plate is found by its resource name at runtime, and its default
        // background is removed.
        featuresGiftCards_search_searchView.findViewById<View>(
                featuresGiftCards_search_searchView.context.resources.getIdentifier(
                        "android:id/search_plate",
                        null,
                        null
                )
        ).background = null
        // Replaces the close button's default action: it clears the query without submitting it
        // and drops focus. The text change still reaches onQueryTextChange, so a search runs with
        // an empty string.
        featuresGiftCards_search_searchView.findViewById<View>(
                featuresGiftCards_search_searchView.context.resources
                        .getIdentifier("android:id/search_close_btn", null, null)
        ).setOnClickListener {
            featuresGiftCards_search_searchView.setQuery("", false)
            featuresGiftCards_search_searchView.clearFocus()
        }
        featuresGiftCards_search_searchView.setOnQueryTextListener(this)
        // Focusing the search field opens the field and fully expands the sheet.
        featuresGiftCards_search_searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                featuresGiftCards_search_searchView.isIconified = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        bottomNavigationView = activity!!.findViewById(com.mobicept.kangaroo.rewards.smartphone.R.id.featureHost_bottomNavigationView)

        view.findViewById<View>(R.id.featuresGiftCards_bottomsheet_giftcardsList_layout).clipToOutline = true

        viewModel = ViewModelProvider(activity!!, providerFactory)
                .get(FeaturesFragmentViewModel::class.java)

        with(view.findViewById<RecyclerView>(R.id.featuresGiftCards_bottomsheet_giftcardsList_recyclerView)) {
            adapter = giftCardsAdapter
            // The pool keeps no views of type 0, the default type and the only one this adapter
            // returns, so rows that leave the screen are discarded instead of reused.
            recycledViewPool.setMaxRecycledViews(0, 0)
            // Tells the RecyclerView that changes to its items never change its own size.
            setHasFixedSize(true)
        }

        observeGiftCardListData()

        // Observed with the fragment as owner; only a true value closes the sheet.
        viewModel.signOutRequestedObservable.observe(this, Observer {
            if (it) {
                dismiss()
            }
        })

        // Tapping a card dismisses this sheet before the payment is made, so the purchase that
        // follows the payment is observed for the activity rather than for this sheet.
        viewModel.successfulGiftCardPurchaseObservable.observe(requireActivity(), Observer {
            // The !! on paymentId, payerId and token throws if the payment event lacks any of
            // them.
            viewModel.makeGiftCardPurchase(it.giftCardId, isSuccessful = true, paymentId=it.paymentId!!, payerId = it.payerId!!, token = it.token!!)
        })
    }

    /**
     * Open so a subclass can change the data source. Both branches pass the list on, and only the
     * empty view's visibility differs: three cards hide it, zero cards show it.
     */
    open fun observeGiftCardListData() {
        viewModel.userBusinessObservable.observe(this@GiftCardsFragmentBottomSheet, Observer {
            // An empty list clears the adapter and shows the empty view.
            if (it.giftCardList.isNotEmpty()) {
                giftCardsAdapter.refreshList(it.giftCardList.toMutableList())
                requireView().findViewById<View>(R.id.featuresGiftCards_bottomsheet_giftcardsList_emptyViewLayout).visibility = View.GONE
            } else {
                giftCardsAdapter.refreshList(it.giftCardList.toMutableList())
                requireView().findViewById<View>(R.id.featuresGiftCards_bottomsheet_giftcardsList_emptyViewLayout).visibility = View.VISIBLE
            }
        })
    }

    private fun search(string_search: String?) {
        // The callback shows a short toast, and the adapter decides when it runs.
        giftCardsAdapter.search(string_search, {
            Toast.makeText(context!!, getString(R.string.giftCard_searchNoResultDescription), Toast.LENGTH_SHORT).show()
        })
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        search(query)
        // Returning true marks the submit as handled, so SearchView takes no default action of its
        // own.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The search runs on every keystroke, including when the query is cleared.
        search(newText)
        return true
    }
}
