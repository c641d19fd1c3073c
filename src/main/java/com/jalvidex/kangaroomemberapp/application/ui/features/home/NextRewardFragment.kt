/*
 * Shows the home screen card for the user's next reward, or the next offer when the is_coupon_app
 * flag is set, as a title, a point amount and a circular progress percentage. Two activity-scoped
 * view models are shared. Each user business emitted by FeaturesFragmentViewModel asks
 * NextRewardViewModel for the next reward or offer and records the point balance. The matching
 * observer then posts an update to the main looper, 750 ms late for the first update after
 * creation or after a business switch, which swaps shimmer placeholders for real text and sets the
 * progress. Tapping the card opens a detail dialog for the held item, or a snackbar when none is
 * loaded.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.OfferDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.RewardDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.ThemeRepository
import com.jalvidex.kangaroomemberapp.data.utils.PercentageValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.robinhood.ticker.TickerView
import javax.inject.Inject

/**
 * Uses the next-reward layout. The observers and listeners are nested classes that reach back into
 * the fragment through their fragment property, so they read its fields at the moment they run.
 */
class NextRewardFragment : BaseFragment<FeaturesHomeFragmentBinding>(
    R.layout.features_home_fragment_next_reward
) {

    /**
     * Factory for both view models; it must be injected before onViewCreated because both
     * providers below use it.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    lateinit var onBackPressedCallback: OnBackPressedCallback

    lateinit var viewModel: FeaturesFragmentViewModel

    lateinit var viewModelStoreOwner: Fragment

    lateinit var nextRewardViewModel: NextRewardViewModel

    // This is used to generate a delay on the tickerView for additional animation effects
    var nextRewardRefreshCount = 0

    /**
     * Set once in onViewCreated and decides which observable and which click listener get wired;
     * nothing changes it afterwards.
     */
    var isCouponApp = false

    /**
     * Holds the balance from the latest user business emission; the update code reads it when its
     * posted work runs, not when the item arrives.
     */
    var userPointsBalance: Long = 0

    /**
     * Wires the view models, styles the ticker and subscribes to LiveData with viewLifecycleOwner,
     * so these subscriptions end with the view; the redemption observers added at click time use
     * the fragment itself as owner instead.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModelStoreOwner = parentFragment?.parentFragment!! as NavHostFragment
        viewModelStoreOwner = viewModelStoreOwner.parentFragment!!
        // Both view models are scoped to the activity, so any fragment asking with the same
        // factory gets the same instances and sees the same observables.
        viewModel =
            ViewModelProvider(
                activity!!,
                providerFactory
            ).get(FeaturesFragmentViewModel::class.java)

        nextRewardViewModel =
            ViewModelProvider(
                activity!!,
                providerFactory
            ).get(NextRewardViewModel::class.java)

        // Configuration boolean for whether to show the next offer or the next reward
        isCouponApp = context!!.resources?.getBoolean(R.bool.is_coupon_app) ?: false

        // Cuts the tiled background image to the view's outline so it does not draw outside it.
        requireView().findViewById<ImageView>(R.id.nextRewardListItem_tiledbg).clipToOutline = true

        // Sets the ticker's animation interpolator
        requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView).setAnimationInterpolator(
            FastOutSlowInInterpolator()
        )
        // Builds the ticker font path by joining ThemeRepository.fontPath with the theme's file
        // name; Typeface.createFromAsset throws if that asset is missing.
        requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView).setTypeface(
            Typeface.createFromAsset(
                view.context.assets,
                ThemeRepository.fontPath +
                        AppTheme.nextRewardTickerFont
            )
        )
        requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView).setTextSize(
            AppTheme.nextRewardTickerFontSize
        )
        requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView).setTextSize(
            AppTheme.nextRewardTickerFontSize
        )


        // For each user business, the item for the active mode is requested before the balance is
        // stored. Because the observers below post their UI work as a message instead of drawing
        // inline, that work still sees this new balance even with a zero delay.
        viewModel.userBusinessObservable.observe(viewLifecycleOwner, Observer {

            if (!isCouponApp) {
                nextRewardViewModel.getNextReward(it)
            } else {
                nextRewardViewModel.getNextOffer(it)
            }

            userPointsBalance = it.pointBalance

        })

        // Only one of the two observables is observed and only one click listener is attached,
        // matching isCouponApp.
        if (!isCouponApp) {

            nextRewardViewModel.nextRewardObservable.observe(viewLifecycleOwner, NextRewardObserver(this))

            requireView().findViewById<View>(R.id.fragmentHome_include_nextReward)
                .setOnClickListener(RewardClickListener(this))

        } else {

            nextRewardViewModel.nextOfferObservable.observe(viewLifecycleOwner, NextOfferObserver(this))

            requireView().findViewById<View>(R.id.fragmentHome_include_nextReward)
                .setOnClickListener(OfferClickListener(this))

        }

        // Switching business returns the card to loading placeholders, so the next item that
        // arrives animates in after the initial delay again.
        viewModel.switchBusinessObservable.observe(viewLifecycleOwner, Observer {
            resetViewState()
        })

    }

    /**
     * Reverses what the update code does: placeholders shown, text hidden, shimmer restarted with
     * a default alpha highlight, and progress sent to 0. Setting the counter to 0 makes the next
     * observer call use the 750 ms delay.
     */
    private fun resetViewState() {
        // Reset the delay counter and ticker values
        nextRewardRefreshCount = 0
        requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_title).hide()
        requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_amount).hide()
        requireView().findViewById<FrameLayout>(R.id.nextRewardListItem_amount_placeholder).show()
        requireView().findViewById<FrameLayout>(R.id.nextRewardListItem_title_placeholder).show()
        requireView().findViewById<ShimmerFrameLayout>(R.id.nextRewardListItem_shimmerFrame).setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .build()
        )
        requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView).hide()
        // The completion icon is shown while the ticker is hidden; the next update decides again
        // which of the two is visible from its progress value.
        requireView().findViewById<ImageView>(R.id.nextRewardListItem_completionIcon).show()
        updateProgress(
            requireView().findViewById<CircleView>(R.id.singleCircleChartView),
            requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView),
            0
        )
    }

    /**
     * Shared by the reset and both update paths, and null views are skipped. The circle gets the
     * value as seekModeValue with newPercent null, and the ticker gets the same integer as
     * percentage text from PercentageValueFormatter, for example 40 passed as 40f.
     */
    fun updateProgress(
        circleView: CircleView?,
        tickerView: TickerView?,
        newValue: Int
    ) {
        circleView?.refresh(
            newPercent = null,
            seekModeValue = newValue,
            interpolator = FastOutSlowInInterpolator()
        )
        tickerView?.text =
            PercentageValueFormatter().getFormattedValue(newValue.toFloat())
    }

    /**
     * Click handler for reward mode. It acts on whatever reward the view model holds at tap time,
     * so taps before the first load end in the snackbar.
     */
    class RewardClickListener(val fragment: NextRewardFragment) : View.OnClickListener {

        override fun onClick(v: View?) {

            // Use the next reward currently held by the view model
            val reward = fragment.nextRewardViewModel.nextRewardObservable.value

            // A null reward leads to the snackbar branch. Otherwise the dialog gets the first
            // branch's id, so branchesList must be non-empty whenever a reward is present.
            if (reward != null) {

                // Open the reward detail dialog for the next reward
                RewardDetailDialog.newInstance(
                    reward,
                    fragment.viewModel.branchesList[0].branchId
                ).apply {
                    // Drops every earlier observer owned by this fragment on this LiveData, so
                    // repeated taps do not stack one toast per dialog opened.
                    fragment.viewModel.partnerRewardRedeemedObservable.removeObservers(fragment)
                    // LiveData hands its current value to a new observer while it registers, if
                    // the fragment is started. Since armed is still false then, a redemption from
                    // an earlier dialog does not toast again; only emissions after armed becomes
                    // true show the success toast.
                    var armed = false
                    fragment.viewModel.partnerRewardRedeemedObservable.observe(
                        fragment,
                        Observer {
                            if (armed) fragment.showToast(
                                fragment.resources.getString(R.string.dialogItem_rewardRedeemedSuccess)
                            )
                        })
                    armed = true
                    this.show(fragment.fragmentManager!!, this.tag)

                }

            } else {
                val noRewardSnackBarMsg = fragment.getString(
                    R.string.offersFragment_noRewardsDescription
                )
                // The action is passed to buildSnackBar as a callback; its OK button is the way to
                // dismiss the snackbar, which otherwise stays because of LENGTH_INDEFINITE.
                val snackAction: (Snackbar) -> Unit = { snackbar ->
                    val actionText = fragment.getString(R.string.all_okay)
                    snackbar.action(
                        actionText,
                        AppTheme.colorPrimaryUltraLight
                    ) { snackbar.dismiss() }
                }
                // A blank message string means no snackbar is shown at all.
                if (noRewardSnackBarMsg.isNotBlank())
                    fragment.requireView()
                        .buildSnackBar(noRewardSnackBarMsg, Snackbar.LENGTH_INDEFINITE, snackAction)
                        .show()

            }

        }

    }

    /**
     * Offer-mode counterpart of RewardClickListener, with the same observer reset and arming, but
     * the dialog takes only the offer and no branch id.
     */
    class OfferClickListener(val fragment: NextRewardFragment) : View.OnClickListener {

        override fun onClick(v: View?) {

            // Use the next offer currently held by the view model
            val offer = fragment.nextRewardViewModel.nextOfferObservable.value

            if (offer != null) {

                // Open the offer detail dialog for the next offer
                OfferDetailDialog.newInstance(
                    offer
                ).apply {
                    fragment.viewModel.partnerRewardRedeemedObservable.removeObservers(fragment)
                    var armed = false
                    fragment.viewModel.partnerRewardRedeemedObservable.observe(
                        fragment,
                        Observer {
                            if (armed) fragment.showToast(
                                fragment.resources.getString(R.string.dialogItem_rewardRedeemedSuccess)
                            )
                        })
                    armed = true
                    this.show(fragment.fragmentManager!!, this.tag)

                }

            } else {
                val noRewardSnackBarMsg = fragment.getString(
                    R.string.offersFragment_noRewardsDescription
                )
                val snackAction: (Snackbar) -> Unit = { snackbar ->
                    val actionText = fragment.getString(R.string.all_okay)
                    snackbar.action(
                        actionText,
                        AppTheme.colorPrimaryUltraLight
                    ) { snackbar.dismiss() }
                }
                if (noRewardSnackBarMsg.isNotBlank())
                    fragment.requireView()
                        .buildSnackBar(noRewardSnackBarMsg, Snackbar.LENGTH_INDEFINITE, snackAction)
                        .show()

            }

        }

    }

    /**
     * Receives next-reward changes. Null values are ignored, so the card keeps its placeholders or
     * its last reward. Each non-null value bumps the counter and schedules a
     * NextRewardUpdateRunnable.
     */
    class NextRewardObserver(val fragment: NextRewardFragment) : Observer<KangarooRewardModel?> {

        override fun onChanged(t: KangarooRewardModel?) {

            t?.let {
                // On the first update, leave 750 ms delay. On subsequent times, don't
                val delay = if (fragment.nextRewardRefreshCount == 0) {
                    // Example: right after creation the counter is 0, so the first reward appears
                    // 750 ms later; a second reward finds the counter at 1 and is posted with 0
                    // ms.
                    750L
                } else {
                    0L
                }

                fragment.nextRewardRefreshCount += 1

                // Handler() binds to the looper of the calling thread, here the main thread where
                // LiveData observers run, so the view work stays on the UI thread.
                Handler().postDelayed(
                    NextRewardUpdateRunnable(
                        this,
                        it
                    ), delay
                )

            }

        }
    }

    /**
     * This runs after the delay. It does nothing if the view has been destroyed by then.
     */
    class NextRewardUpdateRunnable(
        private val observer: NextRewardObserver,
        private val nextReward: KangarooRewardModel
    ) : Runnable {
        override fun run() {


            val fragment = observer.fragment
            // requireView would throw once the view is gone, so the early return covers the case
            // where the delay outlives the view.
            if (fragment.view == null) return

            fragment.run {

                // Clearing the shimmer stops the loading effect before the placeholders give way
                // to real text.
                requireView().findViewById<ShimmerFrameLayout>(R.id.nextRewardListItem_shimmerFrame).setShimmer(
                    null
                )

                requireView().findViewById<FrameLayout>(R.id.nextRewardListItem_title_placeholder).hide()
                requireView().findViewById<FrameLayout>(R.id.nextRewardListItem_amount_placeholder).hide()
                requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_title).show()
                requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_amount).show()

                val rewardName = nextReward.title

                // The reward's point cost, turned into display text by PointValueFormatter.
                val rewardAmount =
                    PointValueFormatter().getFormattedValue(nextReward.points.toFloat(), false)

                // Calculate the progress as a percentage in relation to the user's reward balance
                var newValue = fragment.nextRewardViewModel.calculateRewardProgress(
                    nextReward,
                    fragment.userPointsBalance
                )

                // Cap the progress at 100%
                if (newValue > 100) {
                    // If calculateRewardProgress returns 150, it becomes 100 here, so the circle
                    // ends full and the completion branch below runs.
                    newValue = 100
                }

                requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_title).setText(rewardName)

                requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_amount).setText(
                    rewardAmount
                )

                // Progress is applied before the visibility switch, so the ticker already carries
                // the new percentage when it fades in.
                fragment.updateProgress(
                    circleView = requireView().findViewById<CircleView>(R.id.singleCircleChartView),
                    tickerView = requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView),
                    newValue = newValue
                )

                // At exactly 100 the percentage ticker is swapped for the completion icon. Below
                // that the ticker shows over 200 ms and the icon hides over 200 ms with an
                // anticipate interpolator.
                if (newValue == 100) {
                    requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView).hide()
                    requireView().findViewById<ImageView>(R.id.nextRewardListItem_completionIcon).show()
                } else {
                    requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView).show(
                        200L
                    )
                    requireView().findViewById<ImageView>(R.id.nextRewardListItem_completionIcon).hide(
                        200L,
                        interpolator = AnticipateInterpolator()
                    )
                }

            }

        }

    }


    /**
     * Offer-mode observer. It uses the same delay counter, placeholder swap, capping and icon
     * switch as the reward path, but runs them in an inline lambda and uses
     * calculateOfferProgress.
     */
    class NextOfferObserver(val fragment: NextRewardFragment) : Observer<KangarooOfferModel?> {

        override fun onChanged(t: KangarooOfferModel?) {

            t?.let {
                // On the first update, leave 750 ms delay. On subsequent times, don't
                val delay = if (fragment.nextRewardRefreshCount == 0) {
                    750L
                } else {
                    0L
                }

                fragment.nextRewardRefreshCount += 1

                // The lambda captures the offer and the fragment, and returns early through
                // return@postDelayed if the view was destroyed during the delay.
                Handler().postDelayed({
                    if (fragment.view == null) return@postDelayed

                    fragment.run {

                        requireView().findViewById<ShimmerFrameLayout>(R.id.nextRewardListItem_shimmerFrame).setShimmer(
                            null
                        )

                        requireView().findViewById<FrameLayout>(R.id.nextRewardListItem_title_placeholder).hide()
                        requireView().findViewById<FrameLayout>(R.id.nextRewardListItem_amount_placeholder).hide()
                        requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_title).show()
                        requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_amount).show()

                        val rewardName = it.title

                        val rewardAmount =
                            PointValueFormatter().getFormattedValue(it.points.toFloat(), false)

                        // Calculate the progress as a percentage in relation to the user's reward balance
                        var newValue = fragment.nextRewardViewModel.calculateOfferProgress(
                            it,
                            fragment.userPointsBalance
                        )

                        // Cap the progress at 100%
                        if (newValue > 100) {
                            // Same cap as the reward path: a value of 120 from
                            // calculateOfferProgress is shown as 100 together with the completion
                            // icon.
                            newValue = 100
                        }

                        requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_title).setText(rewardName)

                        requireView().findViewById<AppCompatTextView>(R.id.nextRewardListItem_amount).setText(
                            rewardAmount
                        )

                        fragment.updateProgress(
                            circleView = requireView().findViewById<CircleView>(R.id.singleCircleChartView),
                            tickerView = requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView),
                            newValue = newValue
                        )

                        if (newValue == 100) {
                            requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView).hide()
                            requireView().findViewById<ImageView>(R.id.nextRewardListItem_completionIcon).show()
                        } else {
                            requireView().findViewById<TickerView>(R.id.nextRewardListItem_tickerView).show(
                                200L
                            )
                            requireView().findViewById<ImageView>(R.id.nextRewardListItem_completionIcon).hide(
                                200L,
                                interpolator = AnticipateInterpolator()
                            )
                        }

                    }
                }, delay)

            }

        }
    }
}
