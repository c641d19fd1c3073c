/*
 * Shows businesses and their products in a list fed by KangarooViewModel and filtered by a search
 * bar, a blacklist and a business picked through navigation. Observers push each emission into
 * ProductsParentAdapter, and tapping a product opens ProductDetailDialog tinted with that
 * business's brand colour. The search bar switches between a collapsed button and an expanded
 * SearchView, and the visibility of the collapsed button is the only record of which state it is
 * in. onViewCreated must run before any other method because every lateinit field and all
 * listeners are set there.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products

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
import com.jalvidex.kangaroomemberapp.databinding.FeaturesProductsFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import javax.inject.Inject

/**
 * Registering itself as the query listener routes every SearchView edit and submit through
 * onQueryTextChange and onQueryTextSubmit.
 */
class KangarooProductsFragment : BaseFragment<FeaturesProductsFragmentBinding>(R.layout.features_products_fragment), SearchView.OnQueryTextListener  {

  lateinit var viewModel: FeaturesFragmentViewModel
  lateinit var kangarooViewModel: KangarooViewModel
  /**
   * Parent of the NavHostFragment that hosts this fragment; the filter sheet receives it.
   */
  lateinit var viewModelHolderFragment: Fragment
  private lateinit var businessListAdapter: ProductsParentAdapter
  lateinit var backPressedCallback: OnBackPressedCallback

  /**
   * Injection must happen before onViewCreated, which reads this factory to build both view
   * models.
   */
  @Inject
  lateinit var providerFactory: ViewModelProviderFactory

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Setup vars, viewModels
    viewModelHolderFragment = (parentFragment as NavHostFragment).parentFragment!!
    // Both view models are scoped to the activity, so fragments in the same activity share these
    // instances; the preceding cast throws unless this fragment sits inside a NavHostFragment that
    // has its own parent.
    viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)
    kangarooViewModel = ViewModelProvider(activity!!, providerFactory).get(KangarooViewModel::class.java)

    // Setup adapter
    val emptyFoundProductsList: MutableList<KangarooBusinessModel> = mutableListOf()
    // The adapter starts with no businesses and no blacklist; the observers below fill it.
    val emptyBlacklistedIds: List<String> = emptyList()
    // The third click argument is ignored; only the business and the tapped offer are used.
    businessListAdapter = ProductsParentAdapter(viewModel, emptyFoundProductsList,
        emptyBlacklistedIds, context!!) { business, offer, _ ->
      // Open the product details dialog in the business's brand colour
      val primaryColorInt = try {
        // Any exception while parsing, such as from a missing or malformed colour string, falls
        // back to black.
        Color.parseColor(business.userBusiness?.brand_color_400)
      } catch (e: Exception) {
        Color.BLACK
      }
      showProductDetailsDialog(offer, primaryColorInt)
    }
    
    // Each item gets itemMargin both above and below it.
    requireView().findViewById<SpringRecyclerView>(R.id.featuresProductsFragment_products_recyclerView).apply {
      adapter = businessListAdapter
      addItemDecoration(VerticalMarginItemDecoration(
          topMargin = resources.getDimension(R.dimen.itemMargin).toInt(),
          bottomMargin = resources.getDimension(R.dimen.itemMargin).toInt()
      ))
    }
    
    // Setup observers
    kangarooViewModel.businessesObservable.observe(viewLifecycleOwner, Observer {
      // Only the first value of the emitted pair is used, copied into a mutable list.
      val filteredBusinesses = it.first.toMutableList()
      
      // Each emission replaces both the list that search() matches against and the list shown on
      // screen.
      businessListAdapter.setSearchableList(filteredBusinesses)
      businessListAdapter.refreshList(filteredBusinesses)
    })
    
    kangarooViewModel.businessBlacklistObservable.observe(viewLifecycleOwner, Observer {
      // The adapter receives every blacklist update as it arrives.
      businessListAdapter.refreshBlacklist(it)
    })
    
    kangarooViewModel.businessNavigationObservable.observe(viewLifecycleOwner, Observer {
      // A non-null value means a business was chosen: the list narrows to its id, the search bar
      // collapses, and the button shows the business name with a clear icon.
      if (it != null) {
        businessListAdapter.refreshListForBusinessNavigationId(it.id)
        requireView().findViewById<FrameLayout>(R.id.fragmentProductsKangaroo_searchActiveButton_layout).visibility = View.GONE
        // Clearing the query can fire onQueryTextChange, which writes the default title, so the
        // business name is set after this step.
        requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).setQuery("", false)
        requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).clearFocus()
        requireView().findViewById<LinearLayout>(R.id.fragmentProductsKangaroo_searchInactiveButton_layout).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.fragmentProductsKangaroo_searchInactiveClearIcon_imageView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.fragmentProductsKangaroo_searchInactiveText_textView).text = it.name
        requireView().findViewById<LinearLayout>(R.id.fragmentProductsKangaroo_searchInactiveButton_layout).setOnClickListener {
          // Passing null re-emits through this observer and runs the else branch, undoing the
          // selection.
          kangarooViewModel.businessNavigationActionRequested(null)
        }
      } else {
        // With no business selected, the adapter gets an empty id, and the button goes back to
        // toggling the search bar instead of clearing a selection.
        requireView().findViewById<ImageView>(R.id.fragmentProductsKangaroo_searchInactiveClearIcon_imageView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.fragmentProductsKangaroo_searchInactiveText_textView).text = context!!.getString(R.string.all_searchTitle)
        businessListAdapter.refreshListForBusinessNavigationId("")
        requireView().findViewById<LinearLayout>(R.id.fragmentProductsKangaroo_searchInactiveButton_layout).setOnClickListener {
          toggleSearchActiveState()
        }
      }
    })

    // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
    backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      // onBackPressedCallback will fire while fragment not hidden so disable backpress while hidden.
      kangarooViewModel.navigationRequested(R.id.homeFragment_dest)
    }
    // It starts enabled; onHiddenChanged switches it with the fragment's visibility.
    backPressedCallback.isEnabled = true

    // Setup listeners for searchbar
    requireView().findViewById<LinearLayout>(R.id.fragmentProductsKangaroo_searchInactiveButton_layout).setOnClickListener {
      toggleSearchActiveState()
    }

    // These framework ids are looked up at runtime inside the SearchView; removing the search
    // plate background drops its default underline.
    val searchViewId = requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).context.resources.getIdentifier("android:id/search_plate", null, null)
    val searchEditText: View = requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).findViewById(searchViewId)
    searchEditText.background = null

    val closeButtonId = requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).context.resources.getIdentifier("android:id/search_close_btn", null, null)
    val closeButton = requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).findViewById<View>(closeButtonId)
    // The close button collapses the bar and empties the query instead of only clearing the text.
    closeButton.setOnClickListener {
      toggleSearchActiveState()
      requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).setQuery("", false)
      requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).clearFocus()
    }

    requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).setOnQueryTextListener(this)

    // The keyboard is shown for whatever view inside the SearchView takes focus, including when
    // toggleSearchActiveState requests focus.
    requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).setOnQueryTextFocusChangeListener { searchView, hasFocus ->
      if (hasFocus) {
        searchView.findFocus().showKeyboard()
      }
    }

    // Setup listener for business list options button
    requireView().findViewById<ImageView>(R.id.featuresProductsFragment_filter_button_imageView).setOnClickListener {
      showBusinessFilterListSheet()
    }
  }

  /**
   * This runs on fragment show or hide, so back presses go to home only while this fragment is
   * visible.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    backPressedCallback.isEnabled = !hidden
    super.onHiddenChanged(hidden)
  }

  /**
   * Presents offer details dialog
   * @param   offer                KangarooProductModel
   * @param   primaryColor         Int
   */
  private fun showProductDetailsDialog(offer: KangarooProductModel, primaryColor: Int) {
    val productDetailDialog = ProductDetailDialog.newInstance(
        product = offer,
        color = primaryColor
    )
    // The dialog is shown through fragmentManager, which throws if the fragment is detached.
    productDetailDialog.show(fragmentManager!!, productDetailDialog.tag)
  }

  /**
   * Submitting clears focus, collapses the bar and searches once more; returning true marks the
   * event as handled.
   */
  override fun onQueryTextSubmit(query: String?): Boolean {
    requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).clearFocus()
    toggleSearchActiveState()
    search(query)
    return true
  }

  /**
   * Each edit copies the text into the collapsed button's label and runs a search. For example,
   * typing "ca" shows "ca", and deleting it shows the default title again.
   */
  override fun onQueryTextChange(newText: String?): Boolean {
    if (newText != null && newText.isNotEmpty()) {
      requireView().findViewById<TextView>(R.id.fragmentProductsKangaroo_searchInactiveText_textView).text = newText
    } else {
      requireView().findViewById<TextView>(R.id.fragmentProductsKangaroo_searchInactiveText_textView).text = getString(R.string.all_searchTitle)
    }
    search(newText)
    return true
  }

  /**
   * search() reports through one of two callbacks: the first shows a toast when nothing matches,
   * and the second receives the matches and displays them. Because it runs on every keystroke, a
   * toast can appear for each edit that has no match.
   */
  private fun search(text: String?) {
    businessListAdapter.search(
        text,
        {
          // If no matches, show "No businesses found" error
          showToast(getString(R.string.all_noBusinessesFoundError), Toast.LENGTH_SHORT)
        },
        { matches ->
          // If we have matches, refresh list with new filtered list
          businessListAdapter.refreshList(matches)
        }
    )
  }

  /**
   * If the collapsed button is visible, it fades out over 100 ms and becomes GONE in the
   * completion callback, while the expanded bar appears and takes focus. Otherwise the reverse
   * happens and focus is not changed.
   */
  internal fun toggleSearchActiveState() {
    val searchInactive = requireView().findViewById<LinearLayout>(R.id.fragmentProductsKangaroo_searchInactiveButton_layout).visibility == View.VISIBLE

    // Search bar is collapsed, so expand it; otherwise collapse it back
    if (searchInactive) {
      requireView().findViewById<LinearLayout>(R.id.fragmentProductsKangaroo_searchInactiveButton_layout).hide(100L, false) {
        requireView().findViewById<LinearLayout>(R.id.fragmentProductsKangaroo_searchInactiveButton_layout).visibility = View.GONE
      }
      requireView().findViewById<FrameLayout>(R.id.fragmentProductsKangaroo_searchActiveButton_layout).show(100L, false)
      requireView().findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).requestFocus()
    } else {
      requireView().findViewById<FrameLayout>(R.id.fragmentProductsKangaroo_searchActiveButton_layout).hide(100L, false) {
        requireView().findViewById<FrameLayout>(R.id.fragmentProductsKangaroo_searchActiveButton_layout).visibility = View.GONE
      }
      requireView().findViewById<LinearLayout>(R.id.fragmentProductsKangaroo_searchInactiveButton_layout).show(100L, false)
    }
  }

  private fun showBusinessFilterListSheet() {
    // The sheet receives the NavHostFragment's parent rather than this fragment.
    showDialog(BusinessFilterBottomSheetDialogFragment(viewModelHolderFragment))
  }
}
