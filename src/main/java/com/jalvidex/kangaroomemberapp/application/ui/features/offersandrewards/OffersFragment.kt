/*
 * Shows the offers-and-rewards screen. It has a vertical list of offers, or coupons when the
 * is_coupon_app resource is true. It also has a horizontal rewards list, or vouchers in coupon
 * mode, under a two-tab header. onViewCreated wires everything for each new view: it takes the
 * activity-scoped FeaturesFragmentViewModel, picks adapters by the coupon flag, and observes
 * business data and, in coupon mode, voucher state to refill the lists and swap each list with its
 * empty-state layout. Scroll listeners and the two tab click listeners keep the header and the
 * rewards list in step, sharing lastCheckedIsUpcoming and couponList. Item taps open detail
 * dialogs, and a back-press callback, enabled only while the fragment is not hidden, sends the
 * user to the home destination.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.TabIndicatorView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.HorizontalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import javax.inject.Inject
import kotlin.math.max
import okhttp3.internal.toImmutableList
import timber.log.Timber

/**
 * The layout id goes to BaseFragment together with the binding type, but every view here is looked
 * up with findViewById on requireView(), so all of that must run between onViewCreated and view
 * destruction.
 */
open class OffersFragment :
    BaseFragment<FeaturesOffersFragmentBinding>(R.layout.features_offers_fragment) {

    /**
     * Scoped to the activity rather than this fragment, so it is the same instance that other
     * fragments of that activity get from ViewModelProvider with the same factory.
     */
    lateinit var viewModel: FeaturesFragmentViewModel
    /**
     * Set to the fragment that holds the NavHostFragment this screen lives in; the cast on
     * assignment requires that parent to be a NavHostFragment.
     */
    lateinit var viewModelStoreOwner: Fragment

    /**
     * Must be injected before onViewCreated, which hands it to ViewModelProvider.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Assigned in onViewCreated; onHiddenChanged reads it, so a hidden-state change before the
     * view exists would throw UninitializedPropertyAccessException.
     */
    lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * True when the second tab was last chosen, by a tap or by the scroll listener. The
     * upcoming-tab click reads it to decide how far to scroll.
     */
    var lastCheckedIsUpcoming: Boolean = false
    /**
     * Read from the is_coupon_app boolean resource; it selects adapters, tab titles, the voucher
     * observer and which scroll listener is installed.
     */
    var isCouponApp: Boolean = false
    /**
     * Latest non-empty voucher list from a successful load. While it is empty, the coupon scroll
     * listener returns early and the used-vouchers click finds no index to scroll to.
     */
    var couponList: List<VoucherModel> = listOf()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the grandparent fragment; both the cast and !! throw if this fragment is not
        // hosted in a NavHostFragment with a parent.
        viewModelStoreOwner = (parentFragment as NavHostFragment).parentFragment!!
        val navController: NavController =
            activity?.findNavController(R.id.featureHost_navHostFragment)!!
        // Using the activity as store owner shares the view model with the rest of the activity.
        viewModel = ViewModelProvider(
                activity!!,
                providerFactory
            ).get(FeaturesFragmentViewModel::class.java)
        // The rewards adapter gets the view model itself, so its later refreshList() call takes no
        // list.
        val rewardsAdapter =
            RewardsAdapter(viewModel, context!!){ showRewardDetailsDialog(it) }
        // Starts with an empty list; vouchers arrive through vouchersAdapter.refreshList when
        // vouchersLiveData succeeds.
        val vouchersAdapter =
            VouchersAdapter(this.context!!, couponClickListener = {
                showVoucherDetailDialog(it)
            }, voucherList = ArrayList())
        // A null resources object falls back to false, i.e. the rewards/offers mode.
        isCouponApp = context!!.resources?.getBoolean(R.bool.is_coupon_app) ?: false
        requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView)
            .apply {
                // The same resource is read again here; inside apply, context is the
                // RecyclerView's own context.
                adapter = if (context!!.resources.getBoolean(R.bool.is_coupon_app))
                    vouchersAdapter else
                rewardsAdapter
                setHasFixedSize(true)
            }


        // Both adapters start empty and get their rows from userBusinessObservable; taps in either
        // route to showOfferDetailsDialog.
        val offersAdapter = if (!context!!.resources.getBoolean(R.bool.is_coupon_app))
            OffersAdapter(listOf(),context!! ) { offer, centerPoint ->
            showOfferDetailsDialog(offer, centerPoint)
        }
        else
             CouponsAdapter(listOf(),context!!) { offer, centerPoint ->
                showOfferDetailsDialog(offer, centerPoint)
            }


        requireView().findViewById<RecyclerView>(R.id.featuresOffersFragment_deals_recyclerView).apply {
            adapter = offersAdapter
            setHasFixedSize(true)
        }
        // Each emission refreshes the offers list and, outside coupon mode, the rewards list. It
        // also re-evaluates the social-sharing banner from the same offer list.
        viewModel.userBusinessObservable.observe(viewLifecycleOwner, Observer {
            if (it.offerList.isNotEmpty()) {

                // INVISIBLE rather than GONE keeps the list's space in the layout while the empty
                // view is swapped in over it.
                requireView().findViewById<RecyclerView>(R.id.featuresOffersFragment_deals_recyclerView).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_deals_recyclerView_emptyViewLayout).visibility = View.INVISIBLE
            } else {
                requireView().findViewById<RecyclerView>(R.id.featuresOffersFragment_deals_recyclerView).visibility = View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_deals_recyclerView_emptyViewLayout).visibility = View.VISIBLE
            }
            offersAdapter.refreshList(it.offerList)

            // In coupon mode the rewards area is driven by vouchersLiveData instead, so its empty
            // state is not touched here.
            if (!isCouponApp) {
                if (it.rewardList.isNotEmpty()) {
                    requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).visibility =
                        View.VISIBLE

                    requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_recyclerView_emptyViewLayout).visibility =
                        View.INVISIBLE
                    // Cleared so a previous "no rewards" message does not remain when rewards
                    // arrive.
                    requireView().findViewById<TextView>(R.id.featuresOffersFragment_rewards_recyclerView_emptyView_textView).text =
                        ""

                } else {
                    requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).visibility =
                        View.INVISIBLE

                    requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_recyclerView_emptyViewLayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.featuresOffersFragment_rewards_recyclerView_emptyView_textView).text =
                        getString(R.string.productsFragment_noRewardsDescription)

                }
            }
            // Called after every emission, even an empty reward list, so the adapter re-reads the
            // view model's data.
            rewardsAdapter.refreshList()
            //handling visibility if no offers and rules are inactive

            showDealShareFacebookMsg(it.offerList)

        })
        // Local flag captured by the observer below and rewritten on each successful load.
        var vouchersAreAvailable = false
        if (isCouponApp) {
            // In coupon mode the two tabs are relabelled as your vouchers and used vouchers, so
            // the second tab holds claimed vouchers.
            requireView().findViewById<CheckedTextView>(R.id.featuresOffers_yourRewards_checkedText).text = context!!.resources.getString(R.string.offersFragment_yourVouchersTabTitle)
            requireView().findViewById<CheckedTextView>(R.id.featuresOffers_upcomingrewards_checkedText).text = context!!.resources.getString(R.string.offersFragment_usedVouchersTabTitle)
            viewModel.vouchersLiveData.observe(viewLifecycleOwner, Observer { state ->

                when (state.state()) {
                    is StateLiveData.ViewState.Success -> {
                        // Setting any listener makes the layout clickable, so it consumes taps
                        // without doing anything.
                        requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_recyclerView_emptyViewLayout).setOnClickListener { }
                        state?.data?.let {
                            // any() on an empty list is false. With no vouchers, or with no
                            // voucher claimed, the second tab is hidden.
                            vouchersAreAvailable = it.any {  it.claimed  }
                            if (!vouchersAreAvailable) {
                                requireView().findViewById<CheckedTextView>(R.id.featuresOffers_upcomingrewards_checkedText).visibility = View.GONE
                            } else {
                                requireView().findViewById<CheckedTextView>(R.id.featuresOffers_upcomingrewards_checkedText).visibility = View.VISIBLE

                            }

                         if(it.isNotEmpty()){

                             // Stored in the field so the coupon scroll listener and the
                             // used-vouchers tab can map positions to claimed flags.
                             couponList = it.toImmutableList()

                             // Example: three vouchers load, one claimed, so the list shows three
                             // rows and the second tab is visible.
                             vouchersAdapter.refreshList(couponList)
                             requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).visibility =
                                 View.VISIBLE
                             requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_recyclerView_emptyViewLayout).visibility =
                                 View.INVISIBLE
                             requireView().findViewById<TextView>(R.id.featuresOffersFragment_rewards_recyclerView_emptyView_textView).text =
                                 ""

                         }else{
                             // An empty successful load leaves couponList and the adapter holding
                             // whatever the previous load gave.
                             requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).visibility =
                                 View.INVISIBLE
                             requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_recyclerView_emptyViewLayout).visibility =
                                 View.VISIBLE

                         }

                        }
                    }
                    is StateLiveData.ViewState.Error -> {
                        // On error the list hides and the empty layout shows, with whatever text
                        // it already had.
                        requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).visibility =
                            View.INVISIBLE
                        requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_recyclerView_emptyViewLayout).visibility =
                            View.VISIBLE

                    }
                    is StateLiveData.ViewState.Loading -> {
                        // While loading, only the empty layout is hidden; the list keeps its
                        // current visibility.
                        requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_recyclerView_emptyViewLayout).visibility =
                            View.INVISIBLE
                    }
                }


            })
        }

        // setting margins for recyclerviews
        requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView)
            .apply {

                // The same itemMargin dimension, converted to whole pixels, is passed as both
                // arguments, so rewards get equal horizontal spacing.
                addItemDecoration(
                    HorizontalMarginItemDecoration(
                        (resources.getDimension(R.dimen.itemMargin)).toInt(),
                        (resources.getDimension(R.dimen.itemMargin)).toInt()
                    )
                )


            }
        requireView().findViewById<RecyclerView>(R.id.featuresOffersFragment_deals_recyclerView)
            .apply {
                // Offers get the same itemMargin as top and bottom spacing between rows.
                addItemDecoration(
                    VerticalMarginItemDecoration(
                        topMargin = (resources.getDimension(R.dimen.itemMargin)).toInt(),
                        bottomMargin = (resources.getDimension(R.dimen.itemMargin)).toInt()
                    )
                )
            }

        // Two scroll listeners exist: rewards decide the tab by completion status, vouchers by the
        // claimed flag.
        if (!isCouponApp) {


        requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView)
            .addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only idle or settling states trigger the check, so the tab follows where
                        // a fling is heading or where it stopped, not each drag step.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            val layoutManager =
                                requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).layoutManager as LinearLayoutManager

                            // This is RecyclerView.NO_POSITION (-1) when no item is fully visible.
                            val currentItemPosition =
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            // max clamps -1 to 0, so with no fully visible item the first reward
                            // decides the tab. Example: position -1 reads element 0. The cast
                            // expects every entry in userRewardsList to be a KangarooRewardModel.
                            val item =
                                viewModel.userRewardsList[max(0, currentItemPosition)] as KangarooRewardModel
                            val completionStatus = viewModel.checkRewardCompletionStatus(item)
                            // A completed reward highlights the first tab; an incomplete one
                            // highlights the second and records that choice in
                            // lastCheckedIsUpcoming.
                            if (completionStatus) {
                                Timber.d("item is complete")
                                lastCheckedIsUpcoming = false
                                setYourRewardsHighlighted()
                            } else {
                                Timber.d("item is incomplete")
                                lastCheckedIsUpcoming = true
                                setUpcomingRewardsHighlighted()
                            }
                        }

                    }
                }
            )
    }else{
            requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView)
                .addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                                // Before vouchers load there is nothing to map a position to, so
                                // nothing is highlighted.
                                if(couponList.isEmpty()){
                                    return
                                }
                                val layoutManager =
                                    requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).layoutManager as LinearLayoutManager

                                // Same NO_POSITION (-1) case as the rewards listener, but here it
                                // is not clamped.
                                val currentItemPosition =
                                    layoutManager.findFirstCompletelyVisibleItemPosition()
                               // A position of -1 makes the list index throw, which the catch
                               // below absorbs, leaving the tabs unchanged.
                               try{
                                val item =
                                    couponList[(currentItemPosition)]
                                val completionStatus = item.claimed
                                // Unclaimed maps to the first tab and claimed to the second.
                                // Example: vouchers [unclaimed, unclaimed, claimed] with position
                                // 2 fully visible highlight the second tab and set
                                // lastCheckedIsUpcoming to true.
                                if (!completionStatus) {
                                    lastCheckedIsUpcoming = false
                                    setYourRewardsHighlighted()
                                } else {
                                    lastCheckedIsUpcoming = true
                                    setUpcomingRewardsHighlighted()
                                }

                                }catch (e:IndexOutOfBoundsException){
                                   // no item is completely visible
                            }
                            }

                        }
                    }
                )

        }
        // handling back press
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Looked up from the activity each time, so the call only re-selects the bottom
            // navigation if the host layout contains it.
            val bottomNavigationView =
                activity?.findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView)
            // Navigates home and then sets the bottom navigation's selection to the same
            // destination id, keeping the two in step.
            navController.navigate(R.id.homeFragment_dest)
            bottomNavigationView?.selectedItemId = R.id.homeFragment_dest
        }
        // Enabled on creation; onHiddenChanged turns it off while the fragment is hidden.
        backPressedCallback.isEnabled = true

        // code for upcoming rewards click listener
        requireView().findViewById<CheckedTextView>(R.id.featuresOffers_upcomingrewards_checkedText)
            .setOnClickListener {


                // Highlights the second tab first, so the your-rewards tab is always unchecked by
                // the time the checks below run.
                setUpcomingRewardsHighlighted()
                if (isCouponApp) {
                    lastCheckedIsUpcoming = true
                    // Scrolls to the first claimed voucher. Example: [unclaimed, unclaimed,
                    // unclaimed, claimed] gives 3; with none claimed the result is -1 and no
                    // scroll happens.
                    val claimedIndex = couponList.indexOfFirst { it.claimed }
                    if (claimedIndex >= 0) {
                        (requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).layoutManager)?.smoothScrollToPosition(
                            requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView),
                            RecyclerView.State(),
                            claimedIndex
                        )
                    }
                    // Coupon mode ends here; the reward-completion logic below applies only to
                    // rewards.
                    return@setOnClickListener
                }
                // The first test is always true here because the your-rewards tab was just
                // unchecked, so the branch depends on lastCheckedIsUpcoming alone.
                if ((!requireView().findViewById<CheckedTextView>(R.id.featuresOffers_yourRewards_checkedText).isChecked) && !lastCheckedIsUpcoming) {
                    lastCheckedIsUpcoming = true
                    Timber.d("upcoming checked")
                    // Finds the first incomplete reward and scrolls one position past it. Example:
                    // [complete, complete, incomplete] targets position 3. The flag set just above
                    // sends the next tap to the other branch.
                    for (index in 0 until viewModel.userRewardsList.size) {
                        //check if in range incomplete .. if yes .. then scroll there
                        val completionStatus =
                            viewModel.checkRewardCompletionStatus(viewModel.userRewardsList[index] as KangarooRewardModel)
                        if (!completionStatus) {
                            (requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).layoutManager)?.smoothScrollToPosition(
                                requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView),
                                RecyclerView.State(),
                                index + 1
                            )
                            // Stops after the first incomplete reward; with none, no scroll
                            // happens.
                            return@setOnClickListener
                        }

                    }



                } else {
                    // Here the scroll goes to the first incomplete reward itself. Example:
                    // [complete, complete, incomplete] targets position 2. lastCheckedIsUpcoming
                    // is left as it was.
                    Timber.d("upcoming unchecked")

                    for (index in 0 until viewModel.userRewardsList.size) {
                        //check if in range incomplete .. if yes .. then scroll there
                        val completionStatus =
                            viewModel.checkRewardCompletionStatus(viewModel.userRewardsList[index] as KangarooRewardModel)
                        if (!completionStatus) {
                            (requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).layoutManager)?.smoothScrollToPosition(
                                requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView),
                                RecyclerView.State(),
                                index
                            )
                            return@setOnClickListener
                        }

                    }


                }

            }
      requireView().findViewById<CheckedTextView>(R.id.featuresOffers_yourRewards_checkedText)
          .setOnClickListener {

              // The first tab always returns the list to position 0, in both modes, and clears the
              // upcoming flag.
              setYourRewardsHighlighted()
              lastCheckedIsUpcoming = false
              (requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView).layoutManager)?.smoothScrollToPosition(
                  requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView),
                  RecyclerView.State(),
                  0
              )
          }


        // The layout listener removes itself on the first call, so resetRewardsState runs once,
        // after the title layout has been measured. Its highlight then gets a laid-out container.
        requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_title_layout)
            .apply{
                //resetting the multi-tab selector width
                this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        resetRewardsState()
                    }
                })

            }
    }

    /**
     * Only the first offer is inspected. When its earning rules have an active social_media entry,
     * the shimmer banner is shown; any null level or an inactive rule hides it.
     */
    private fun showDealShareFacebookMsg(offerList: List<KangarooOfferModel>) {
    if(offerList.isNotEmpty()){
        if (offerList[0].included != null) {
            if (offerList[0].included?.rules != null) {
                if (offerList[0].included?.rules?.earning != null) {
                    if (offerList[0].included?.rules?.earning?.social_media != null) {
                        // The comparison with true treats a null active the same as false.
                        if (offerList[0].included?.rules?.earning?.social_media?.active == true) {
                            requireView().findViewById<ShimmerFrameLayout>(R.id.featuresOffersFragment_deals_shareTitle_shimmerFrame).visibility=View.VISIBLE
                            val text = requireView().findViewById<TextView>(R.id.featuresOffersFragment_deals_shareTitle)

                            val stringFormat = getString(R.string.offersFragment_facebookSharingDescription)



                            // Fills the string resource's placeholder with the maximum reward
                            // points. Example: reward_points_max 50 gives the argument "50".
                            val finalText: String? = String.format(
                                stringFormat,
                                offerList[0].included?.rules?.earning?.social_media?.reward_points_max?.toString()
                            )

                            text.text = finalText

                        }else{
                            requireView().findViewById<ShimmerFrameLayout>(R.id.featuresOffersFragment_deals_shareTitle_shimmerFrame).visibility=View.GONE
                        }

                    }else{
                        requireView().findViewById<ShimmerFrameLayout>(R.id.featuresOffersFragment_deals_shareTitle_shimmerFrame).visibility=View.GONE

                    }

                }else{
                    requireView().findViewById<ShimmerFrameLayout>(R.id.featuresOffersFragment_deals_shareTitle_shimmerFrame).visibility=View.GONE

                }
            }else{
                requireView().findViewById<ShimmerFrameLayout>(R.id.featuresOffersFragment_deals_shareTitle_shimmerFrame).visibility=View.GONE

            }
        }
    }
    else{
        // An empty offer list always hides the banner.
        requireView().findViewById<ShimmerFrameLayout>(R.id.featuresOffersFragment_deals_shareTitle_shimmerFrame).visibility=View.GONE

    }


    }

/**
 *
 * Start getting details related to reward here
 *
 * */
    private fun showRewardDetailsDialog(reward: KangarooRewardModel) {
        // The dialog gets the reward and the first branch's id, so branchesList must hold at least
        // one entry when a reward is tapped.
        val rewardDetailDialog = RewardDetailDialog.newInstance(
            reward,
            viewModel.branchesList[0].branchId
        )

        // Each time a reward dialog is opened, the previous observer is replaced by a new one on
        // the redeem event for this fragment's lifecycle.
        viewModel.partnerRewardRedeemedObservable.removeObservers(this)
        // Bound to the fragment's own lifecycle, not the view's, so it also covers dialog events
        // that arrive while the view is being rebuilt.
        viewModel.partnerRewardRedeemedObservable.observe(this, Observer {
            showToast(resources.getString(R.string.dialogItem_rewardRedeemedSuccess))
        })

        // Shown through the fragment's fragmentManager with the dialog's own tag; !! throws if the
        // fragment is not attached.
        rewardDetailDialog.show(fragmentManager!!, rewardDetailDialog.tag)
    }

    /**
     * Opens the detail dialog for a tapped voucher; unlike rewards, no redeem observer is attached
     * here.
     */
    private fun showVoucherDetailDialog(voucher:VoucherModel){
        val voucherDetailDialog = VoucherDetailDialog.newInstance(voucher)
        voucherDetailDialog.show(fragmentManager!!, voucherDetailDialog.tag)
    }
    /**
     *
     * Start getting details related to offer here
     *
     * */
    open fun showOfferDetailsDialog(offer: KangarooOfferModel, centerPoint: Point) {
        val offerDetailDialog = OfferDetailDialog.newInstance(offer)


        // Each time an offer dialog is opened, the observer is registered again, replacing the
        // previous one. A shared-offer
        // event then asks the view model for a Facebook share dialog with the shared URL and offer
        // id.
        viewModel.offerSharedBroadcastObservable.removeObservers(this@OffersFragment)
        viewModel.offerSharedBroadcastObservable.observe(this@OffersFragment, Observer {
            viewModel.requestFacebookShareDialog(it.urlShared, it.offerId)
        })

        offerDetailDialog.show(fragmentManager!!, offerDetailDialog.tag)

    }

    /**
     * Checks the first tab and unchecks the second, so exactly one tab is checked afterward. The
     * indicator is passed the title layout and 16 dp converted to pixels.
     */
    fun setYourRewardsHighlighted() {
        requireView().findViewById<CheckedTextView>(R.id.featuresOffers_yourRewards_checkedText).isChecked =
            true
        requireView().findViewById<CheckedTextView>(R.id.featuresOffers_upcomingrewards_checkedText).isChecked =
            false
        requireView().findViewById<TabIndicatorView>(R.id.featuresOffers_upcomingrewards_tabIndicator).toggleTabIndicator(
            requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_title_layout),
            ViewUtils.dpToPx(16.0f, context!!)
        )
    }

    /**
     * Mirror of setYourRewardsHighlighted with the checked states swapped; the indicator call gets
     * identical arguments.
     */
    fun setUpcomingRewardsHighlighted() {
        requireView().findViewById<CheckedTextView>(R.id.featuresOffers_upcomingrewards_checkedText).isChecked =
            true
        requireView().findViewById<CheckedTextView>(R.id.featuresOffers_yourRewards_checkedText).isChecked =
            false
        requireView().findViewById<TabIndicatorView>(R.id.featuresOffers_upcomingrewards_tabIndicator).toggleTabIndicator(
            requireView().findViewById<LinearLayout>(R.id.featuresOffersFragment_rewards_title_layout),
            ViewUtils.dpToPx(16.0f, context!!)
        )
    }


    /**
     * Scrolls the rewards or voucher list to the start and highlights the first tab; it does
     * nothing if the list view is not found.
     */
    private fun resetRewardsState(){
        requireView().findViewById<SpringRecyclerView?>(R.id.featuresOffersFragment_rewards_recyclerView)?.let {
            (it.layoutManager)?.smoothScrollToPosition(
                requireView().findViewById<SpringRecyclerView>(R.id.featuresOffersFragment_rewards_recyclerView),
                RecyclerView.State(),
                0
            )
            setYourRewardsHighlighted()
        }
    }
    /**
     * Hiding a fragment leaves its view lifecycle unchanged, so the back callback would stay
     * active. It is turned off here whenever the fragment is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        backPressedCallback.isEnabled = !hidden
        super.onHiddenChanged(hidden)
    }


}
