/*
 * Shows a member's à la carte products and regular products in two recycler lists fed by one
 * shared business model, and lets them open a detail dialog for each item. onViewCreated runs in a
 * fixed order. It finds the view model scoped to the activity, then wires both lists. Each list
 * gets its own adapter and its own observer on the same LiveData. It then installs a back handler,
 * and 200 ms later scrolls the à la carte list to its start and animates the tab indicator under
 * the checked title. The back handler is turned off while the fragment is hidden, so a hidden tab
 * never takes the back press.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.TabIndicatorView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.HorizontalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils
import com.jalvidex.kangaroomemberapp.databinding.FeaturesProductsFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel

import javax.inject.Inject

/**
 * Open, so a subclass can override the list setup, the dialogs and the back handling while keeping
 * the lifecycle order set in onViewCreated.
 */
open class ProductsFragment
    :
    BaseFragment<FeaturesProductsFragmentBinding>(R.layout.features_products_fragment)
{

    /*
        As this is one of the bottom nav views, its hosted by a nav host fragment, that is used to navigate within the views
        of the bottom nav navigation

        this holds the parent fragment of this nav host fragment
     */
    lateinit var viewModelStoreOwner:Fragment

    // Assigned in onViewCreated from the activity's ViewModelStore, so other fragments of the same
    // activity that ask for this class get the same instance and the same data.
    lateinit var featuresFragmentViewModel: FeaturesFragmentViewModel

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    // Set only in handleBackNavigation; onHiddenChanged reads it, so a hide or show before the
    // view is created throws an uninitialized-property error.
    lateinit var backPressedCallback:OnBackPressedCallback


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Assumes this fragment sits directly in a NavHostFragment that itself has a parent
        // fragment; otherwise the cast or the !! throws here.
        viewModelStoreOwner = (parentFragment as NavHostFragment).parentFragment!!
        featuresFragmentViewModel = ViewModelProvider(activity!!,providerFactory).get(FeaturesFragmentViewModel::class.java)
        featuresFragmentViewModel.userBusinessObservable.observe(viewLifecycleOwner, Observer<KangarooUserBusinessModel> { })

        // setup a lacarte layout
        setupALaCarteList()
        // setup products layout
        setupProductList()

        handleBackNavigation()


        // Runs 200 ms later, after both lists are wired up. It is skipped if the view is gone by then,
        // because requireView() throws once it is destroyed.
        Handler().postDelayed({ if (this.view != null) resetProductsState() },200)
    }

    /**
        a la carte list is handled here
     **/
    protected open fun setupALaCarteList()
    {
        // A new adapter is built on each view creation. A click passes the tapped product straight
        // to the à la carte dialog.
        val adapter = ALaCarteAdapter(context = context!!,listener = {
            showALaCarteDetailsDialog(it)
        })

        requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_alacarte_recyclerView).adapter = adapter
        requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_alacarte_recyclerView).setHasFixedSize(true)

        //setup the recycler item margins
        requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_alacarte_recyclerView).addItemDecoration(
            HorizontalMarginItemDecoration(
                resources.getDimension(R.dimen.itemMargin).toInt(),
                resources.getDimension(R.dimen.itemMargin).toInt()
            )
        )



        // Runs on every emission while the view is started, and also at once on registration if
        // the LiveData already holds a value, so the list fills right away on return to this tab.
        val mObserver: Observer<KangarooUserBusinessModel> = Observer { userBusinessObject ->
            //if the user has a la carte products
            if(userBusinessObject.aLaCarteList.isNotEmpty()) {
                //show the recyclerview
                requireView().findViewById<TextView>(R.id.featuresOffersFragment_alacarte_recyclerView_emptyView_textView).setText("")

                requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_alacarte_recyclerView).visibility = View.VISIBLE
                // INVISIBLE keeps the empty layout's space in the layout, so the block below does
                // not shift when the list turns empty.
                requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_alacarte_recyclerView_emptyViewLayout).visibility = View.INVISIBLE

            }else {
                //hide the recyclerview
                requireView().findViewById<TextView>(R.id.featuresOffersFragment_alacarte_recyclerView_emptyView_textView).setText(getString(R.string.productsFragment_aLaCarteEmptyListDescription))
                requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_alacarte_recyclerView).visibility = View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_alacarte_recyclerView_emptyViewLayout).visibility = View.VISIBLE
            }

            //update the adapter list
            adapter.refreshList(userBusinessObject.aLaCarteList)

        }
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and a
        // fresh one comes with the next view; no duplicates pile up.
        featuresFragmentViewModel.userBusinessObservable
            .observe(viewLifecycleOwner,mObserver)
    }

    /**
        products list is handled here
     **/
    protected open fun setupProductList()
    {
        // Same pattern as the à la carte list, but clicks open the product dialog.
        val adapter = ProductsAdapter(context = context!!,onProductClicked = {
            showProductDetailsDialog(it)
        })

        requireView().findViewById<RecyclerView>(R.id.featuresOffersFragment_products_recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.featuresOffersFragment_products_recyclerView).setHasFixedSize(true)

        //setup the recycler item margins
        requireView().findViewById<RecyclerView>(R.id.featuresOffersFragment_products_recyclerView).addItemDecoration(
            VerticalMarginItemDecoration(
                0, 0,
                resources.getDimension(R.dimen.itemMargin).toInt(),
                resources.getDimension(R.dimen.itemMargin).toInt()
            )
        )





        val mObserver: Observer<KangarooUserBusinessModel> = Observer { userBusinessObject ->
            //if the user has products
            if(userBusinessObject.productList.isNotEmpty())
            {

                //show the recyclerview and hide the no data layout
                requireView().findViewById<RecyclerView>(R.id.featuresOffersFragment_products_recyclerView).visibility = View.VISIBLE
                // GONE, unlike the à la carte block, so the empty products list gives up its space
                // entirely.
                requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_products_recyclerView_emptyViewLayout).visibility = View.GONE


            }else {

                //hide the recyclerview and show the no data layout
                requireView().findViewById<RecyclerView>(R.id.featuresOffersFragment_products_recyclerView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_products_recyclerView_emptyViewLayout).visibility = View.VISIBLE
            }

            //update the adapter list
            adapter.refreshList(userBusinessObject.productList)

        }
        // Second observer on the same LiveData. Both lists update from one emission, each reading
        // its own field of the model.
        featuresFragmentViewModel.userBusinessObservable
            .observe(viewLifecycleOwner,mObserver)
    }




    protected open fun showALaCarteDetailsDialog(product:KangarooProductModel)
    {
        // The dialog is built from the tapped product alone. The !! on the next line throws if the
        // fragment is no longer attached when the click arrives.
        val dialog = ALaCarteDetailDialog.newInstance(product)
        dialog.show(fragmentManager!!,dialog.tag)
    }

    protected open fun showProductDetailsDialog(product:KangarooProductModel)
    {
        val dialog = ProductDetailDialog.newInstance(product)
        dialog.show(fragmentManager!!,dialog.tag)
    }


    // Called from the delayed post in onViewCreated. It scrolls the à la carte list back to
    // position 0 with a smooth scroll and then moves the indicator to the checked title.
    private fun resetProductsState()
    {
        //reset the recyclerview to have the first aTab active
        requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_alacarte_recyclerView)?.let { recyclerView ->
            recyclerView.layoutManager?.smoothScrollToPosition(requireView().findViewById(R.id.featuresOffersFragment_alacarte_recyclerView),RecyclerView.State(),0)

            //toggle the chip indicator of the tab layout
            setALaCarteHighlighted()
        }

    }

    // Marks the "your products" title as checked before animating, so toggleChipIndicator finds at
    // least that child checked. The 16 dp padding is turned into pixels for the current screen
    // density.
    private fun setALaCarteHighlighted()
    {
        requireView().findViewById<CheckedTextView>(R.id.featuresOffers_yourProducts_checkedText).isChecked = true
        toggleChipIndicator(
            requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_products_title_layout),
            requireView().findViewById<TabIndicatorView>(R.id.featuresOffers_products_tabIndicator),
            ViewUtils.dpToPx(
                16f,
                context!!
            )
        )

    }



    /*
    function to animate the chip indicator based on the CheckedTextView
    position
     */
    fun toggleChipIndicator(
        tabGroup: LinearLayout,
        chipIndicatorView: TabIndicatorView,
        padding: Float
    )
    {
        // Every child of tabGroup must be a CheckedTextView, or the cast below throws. Each
        // checked child starts its own animator on the same indicator.
        for(i in 0 until tabGroup.childCount)
        {
            val categoryChild = tabGroup.getChildAt(i) as CheckedTextView

            if(categoryChild.isChecked)
            {
                // The target width is the child's width minus the full padding. For example, a 200
                // px child with 48 px padding (16 dp at 3x density) gives 152 px.
                val animatedWidth: PropertyValuesHolder = PropertyValuesHolder.ofInt(
                    "width", (
                        chipIndicatorView.viewWidth),(categoryChild.width - padding.toInt()))

                // The target x centres that narrower indicator under the child, offset by the tab
                // group's own x. With the numbers above it is child.x + 24 + tabGroup.x; the
                // integer division drops any half pixel.
                val animatedPosition: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
                    "pos",  (
                        chipIndicatorView.x), (categoryChild.x + padding.toInt()/2 + tabGroup.x))


                val animator = ValueAnimator()
                animator.setValues(animatedWidth, animatedPosition)
                // The interpolator first pulls the indicator slightly backwards, then overshoots
                // the target before settling, over 500 ms.
                animator.interpolator = AnticipateOvershootInterpolator()
                animator.duration = 500
                animator.start()
                // Each frame copies the animated width and x onto the indicator and calls
                // invalidate, so it redraws with the new size.
                animator.addUpdateListener { animation ->
                    chipIndicatorView?.viewWidth = (animation.getAnimatedValue("width") as Int?)!!
                    chipIndicatorView?.x = (animation.getAnimatedValue("pos") as Float?)!!
                    chipIndicatorView.invalidate()
                }

            }
        }
    }

    open fun handleBackNavigation()
    {
        // Resolves the controller of the bottom nav's host fragment from the activity, so
        // navigation runs in that graph and not in this fragment's parent.
        val navController = activity!!.findNavController(R.id.featureHost_navHostFragment)
        // Bound to this fragment's view lifecycle, so the dispatcher drops the callback when the
        // view is destroyed. Back always returns to home and keeps the bottom nav selection in
        // sync.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

            // Looked up fresh on each back press. If the view is missing, the selection update is
            // skipped, but navigation still happens.
            val bottomNavigationView = activity?.findViewById<BottomNavigationView>(com.mobicept.kangaroo.rewards.smartphone.R.id.featureHost_bottomNavigationView)
            navController.navigate(R.id.homeFragment_dest)
            bottomNavigationView?.selectedItemId = R.id.homeFragment_dest
        }
        // Callbacks added this way start enabled; setting it again keeps the state explicit before
        // onHiddenChanged starts toggling it.
        backPressedCallback.isEnabled = true
    }



    override fun onHiddenChanged(hidden: Boolean) {

        // Show and hide transactions between bottom nav tabs call this. Disabling the callback
        // while hidden lets the back press go to whichever handler is visible, and showing the tab
        // again turns it back on.
        backPressedCallback.isEnabled = !hidden

        super.onHiddenChanged(hidden)
    }
}
