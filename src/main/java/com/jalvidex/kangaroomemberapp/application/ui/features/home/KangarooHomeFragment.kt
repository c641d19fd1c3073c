/*
 * Shows the member's business memberships in a RecyclerView and sends each card action to one of
 * three places: a bottom sheet, a share chooser, or a navigation request on the activity-scoped
 * KangarooViewModel. Navigation requests are sent only after the spotlighted membership is cleared
 * and a half-second delay has passed. Both view models come from the activity, so the business
 * list, the cleared flag and the drawer state are shared with sibling fragments. The adapter
 * starts with placeholder businesses, and businessesObservable emissions replace them and prefetch
 * cover photos through Coil. Two local flags, drawerOpened and membershipSpotlightDisplayed, are
 * kept current by observers and decide what a back press does.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.branches.KangarooBranchesFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.KangarooGiftCardsFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks.KangarooSocialMediaLinksFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.PlaceHolderBusinessData
import javax.inject.Inject

/**
 * Home screen of the feature host; the layout is inflated by BaseFragment from
 * features_home_fragment.
 */
class KangarooHomeFragment: BaseFragment<FeaturesHomeFragmentBinding>(R.layout.features_home_fragment) {

    //i.e the fragment that hosts the NavHostFragment this fragment lives in
    lateinit var parent: Fragment

    //i.e The shared ViewModel scoped to the activity
    lateinit var viewModel: FeaturesFragmentViewModel

    //the already pre-configured view model provider factory
    @Inject lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Resolved in onViewCreated from the activity's featureHost_navHostFragment; the !! there
     * throws if the activity is gone.
     */
    lateinit var navController: NavController

    /**
     * Mirror of drawerOpenedObservable, read only by the back-press callback to decide whether to
     * close the drawer first.
     */
    private var drawerOpened = false

    /**
     * Returned by addCallback; the callback is removed automatically when the view lifecycle is
     * destroyed.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Set to false when businessMembershipClearedObservable emits true, and to true when it emits
     * false; while true, back press clears the spotlight instead of leaving.
     */
    private var membershipSpotlightDisplayed = false

    /**
     * Activity-scoped, so navigation and business-selection requests made here are seen by
     * whichever component observes the same instance.
     */
    lateinit var kangarooViewModel: KangarooViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //our parent is the parent of the nav graph host
        parent = (parentFragment as NavHostFragment).parentFragment!!

        //initialize navController
        navController = activity?.findNavController(R.id.featureHost_navHostFragment)!!

        // Using the activity as owner returns the same instance to every fragment of this
        // activity, and it outlives this fragment's view.
        viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)

        kangarooViewModel = ViewModelProvider(activity!!, providerFactory).get(KangarooViewModel::class.java)

        // The placeholder list is copied to a mutable list, so the adapter can reorder and replace
        // its items without touching the shared placeholder data.
        val adapter = MembershipsAdapter(
            membershipList = PlaceHolderBusinessData.placeHolderBusinessList.toMutableList(),
            viewModel = viewModel,
            onMembershipClicked = { _: Int, business: KangarooBusinessModel ->
                kangarooViewModel.onMembershipSelected(business)
            },
            onMembershipsReordered = {
                kangarooViewModel.updateBusinessListOrdering(it)
            },
            onRewardsButtonClicked = {

                kangarooViewModel.onMembershipClearRequested()

                Handler().postDelayed({

                    // The Rewards, Offers, Products and Inbox handlers all use the same sequence.
                    // First the spotlight is cleared. Then, 500 ms later on the main-thread
                    // Handler, the business is handed over and the destination id is requested, in
                    // that order.
                    kangarooViewModel.businessNavigationActionRequested(it)

                    //rewardsFragmentId
                    kangarooViewModel.navigationRequested(R.id.rewardsFragment_dest)

                }, 500)

            },
            onOffersButtonClicked = {
                kangarooViewModel.onMembershipClearRequested()
                Handler().postDelayed({
                    kangarooViewModel.businessNavigationActionRequested(it)
                    kangarooViewModel.navigationRequested(R.id.offersFragment_dest)
                }, 500)
            },
            onProductsButtonClicked = {
                kangarooViewModel.onMembershipClearRequested()
                Handler().postDelayed({
                    kangarooViewModel.businessNavigationActionRequested(it)
                    //productsFragmentId
                    kangarooViewModel.navigationRequested(R.id.productsFragment_dest)
                }, 500)
            },
            onGiftCardsButtonClicked = {
                showGiftCardsSheet(it)
            },
            onReferralsButtonClicked = {shareReferralLink(it)},
            onLinksButtonClicked = {showLinksSheet(it)},
            onBranchesButtonClicked = {
                kangarooViewModel.requestBranchesBottomSheet(it)
            },
            onInboxButtonClicked = {

                kangarooViewModel.onMembershipClearRequested()
                Handler().postDelayed({
                    kangarooViewModel.businessNavigationActionRequested(it)
                    kangarooViewModel.navigationRequested(R.id.inboxFragment_dest)
                }, 500)

            }
        )

        kangarooViewModel.businessMembershipClearedObservable.observe(viewLifecycleOwner, Observer {
            // A true emission removes every expanded card from the adapter, so the next back press
            // goes home instead of clearing again.
            membershipSpotlightDisplayed = if (it) {
                adapter.clearAllMemberships()
                false
            } else true
        })

        // Shared by every emission, so animateWhen is true only on the first call to it
        // and false ever after, even when later lists arrive.
        var refreshCount = 0
        kangarooViewModel.businessesObservable.observe(viewLifecycleOwner, Observer {

            // The Boolean in the pair suppresses only the adapter refresh. For example, (list,
            // true) leaves the cards untouched but still enqueues one cover-photo request per
            // business in list.
            if(!it.second)
                adapter.refreshList(
                    updatedList = it.first.toMutableList(),
                    animateWhen = { refreshCount++; refreshCount == 1 }
                )

            //preload all available business cover photos
            it.first.forEach {
               // context!! requires the fragment to still be attached when the emission arrives;
               // each emission enqueues a fresh request per business, with no target view.
               LoadRequestBuilder(context!!)
                   .data(it.coverPhotoUrl)
                   .build().also {
                       Coil.imageLoader(context!!).enqueue(it)
                   }
            }

        })

        // The adapter is attached after the observers are registered; the placeholders stay
        // visible until businessesObservable delivers once the view lifecycle starts.
        with(view.findViewById<RecyclerView>(R.id.fragmentHome_memberships_recyclerView)) {
            this.adapter = adapter
        }

        // Back press priority: close an open drawer, else clear a spotlighted membership, else go
        // to the home screen. The callback is bound to this fragment's view lifecycle.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

            if(drawerOpened) viewModel.requestDrawerClosure()
            else {
                if(membershipSpotlightDisplayed) kangarooViewModel.onMembershipClearRequested()
                else closeApplication()
            }
        }

        viewModel.drawerOpenedObservable.observe(viewLifecycleOwner, Observer {
            drawerOpened = it
        })

    }

    /**
     * A missing userBusiness or referralLink collapses to an empty string and takes the snackbar
     * branch, so the chooser is only built for a non-blank link.
     */
    private fun shareReferralLink(it: KangarooBusinessModel) {
        val referringLink = it.userBusiness?.referralLink ?: ""

        if(referringLink.isNotBlank()) {

            val sharingIntent = Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"

                    // Asks the chosen share target to open as its own document entry in recents
                    // rather than inside this task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                    putExtra(Intent.EXTRA_TEXT, referringLink)
                },
                "Refer your friends and earn up to ${PointValueFormatter().getFormattedValue((it.userBusiness?.referrerReward ?: 0).toFloat(), false)}!"
            )

            startActivity(sharingIntent)

        }else {
            val message = "This business hasn't activated their referral program"
            if (message.isNotBlank()) {
                buildSnackBar(this.view!!, message, Snackbar.LENGTH_INDEFINITE) {
                    // The action button takes brand_color_400 when present, and Color.parseColor
                    // throws IllegalArgumentException on a malformed color string. With no
                    // business data or no color it falls back to white. LENGTH_INDEFINITE keeps
                    // the bar up until the action is tapped or it is dismissed.
                    action(getString(R.string.all_okay), it.userBusiness?.brand_color_400?.let { color -> Color.parseColor(color) } ?: Color.WHITE)
                }.show()
            }
        }


    }

    private fun showLinksSheet(it: KangarooBusinessModel) {
        showDialog(KangarooSocialMediaLinksFragmentBottomSheet(it))
    }

    private fun showGiftCardsSheet(it: KangarooBusinessModel) {
        showDialog(KangarooGiftCardsFragmentBottomSheet(it))
    }

    private fun showBranchesSheet(it: KangarooBusinessModel) {
        val branchesSheet = KangarooBranchesFragmentBottomSheet(it)
        showDialog(branchesSheet)
    }

    /**
     * Opens the launcher instead of finishing the activity, so the task stays in recents and
     * returns to this screen when reopened.
     */
    private fun closeApplication() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(startMain)
    }


}
