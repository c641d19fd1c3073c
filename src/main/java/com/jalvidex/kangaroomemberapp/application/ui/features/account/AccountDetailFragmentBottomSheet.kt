/*
 * Shows the member's account in a bottom sheet: name, profile photo, tier label with a progress
 * ring, and three stat cards for points, completed rewards and store credit. onViewCreated sets
 * everything up in a fixed order. It forces the sheet open, finds the nav controller and bottom
 * navigation in the host activity, and gets the activity-scoped FeaturesFragmentViewModel. Only
 * then does it style each card. Each card's setup ends by calling an open observe method that
 * subscribes to userBusinessObservable, so a subclass can change how the card gets its data.
 * Profile, tier and sign-out updates arrive through separate LiveData observers.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.account

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.ThemeRepository
import com.jalvidex.kangaroomemberapp.data.utils.LargeNumberValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesAccountBottomsheetBinding
import com.jalvidex.kangaroomemberapp.domain.model.TierStatus
import com.robinhood.ticker.TickerView
import javax.inject.Inject

/**
 * Declared open so subclasses can override setupEditFragment and the three observe methods.
 */
open class AccountDetailFragmentBottomSheet :
    BaseBottomSheetDialogFragment<FeaturesAccountBottomsheetBinding>(R.layout.features_account_bottomsheet) {

    /**
     * Assigned in onViewCreated and used later by the rewards card click handler, so it must be
     * set before any click can happen.
     */
    lateinit var navController: NavController
    private lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Protected so overriding observe methods can subscribe to it. It is assigned before the card
     * setups run, because each setup ends by observing it.
     */
    protected lateinit var viewModel: FeaturesFragmentViewModel

    /**
     * Must be injected before onViewCreated, since the view model lookup below reads it.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Expands the bottomsheet once it is shown
        dialog?.setOnShowListener { shownDialog ->
            (shownDialog as? BottomSheetDialog)
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        // The !! throws if the fragment has no activity. Because the controller belongs to the
        // activity's nav host, navigation from here changes the host screen, not this sheet.
        navController = activity?.findNavController(R.id.featureHost_navHostFragment)!!
        // This id comes from a different R class than the other ids in this file.
        bottomNavigationView =
            activity!!.findViewById(com.mobicept.kangaroo.rewards.smartphone.R.id.featureHost_bottomNavigationView)
        // Scoping to the activity means this sheet shares one view model instance, and its
        // profile, tier and sign-out state, with other fragments that use the same activity and
        // factory.
        viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)

        // Must run after viewModel is assigned, because each setup subscribes to
        // userBusinessObservable.
        setupPointsCard()
        setupRewardsCard()
        setupStoreCreditCard()

        // The fetch is requested before observing. A LiveData observer still receives the latest
        // value once it is attached.
        viewModel.fetchUserProfile()
        viewModel.userProfileObservable.observe(this, Observer {
            // The name is hidden only when both parts are empty. If just one is empty, the other
            // is still shown with a stray space, for example "Ann ".
            if (it.firstName.isEmpty() && it.lastName.isEmpty()) {
                requireView().findViewById<TextView>(R.id.campaignDetailsDataSheet_tv_customerName).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.campaignDetailsDataSheet_tv_customerName).setText("${it.firstName} ${it.lastName}")
            }
            updateProfilePhoto(it.profilePhotoUrl)
        })

        setupEditFragment()

        viewModel.tierStatusObservable.observe(this, Observer {
            updateTierStatus(it)
        })

        // Only a true value closes the sheet; false is ignored.
        viewModel.signOutRequestedObservable.observe(this, Observer {
            if (it) {
                dismiss()
            }
        })
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Each tap opens a new edit sheet through showDialog. Subclasses can replace this action.
     */
    open fun setupEditFragment() {
        val editButton = requireView().findViewById<ImageView>(R.id.accountnDetailsDataSheet_ic_editProfile)
        editButton.setOnClickListener {
            showDialog(AccountEditFragmentBottomSheet())
        }
    }

    /**
     * An empty tier name hides only the label. The progress ring is still refreshed with
     * it.progress, animated with FastOutSlowInInterpolator.
     */
    private fun updateTierStatus(it: TierStatus) {
        if (it.name.isEmpty()) {
            requireView().findViewById<TextView>(R.id.accountBottomSheet_tierStatus_textView).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.accountBottomSheet_tierStatus_textView).text = it.name
        }
        requireView().findViewById<CircleView>(R.id.accountBottomSheet_profileAndTierFrame).refresh(
            null,
            it.progress,
            interpolator = FastOutSlowInInterpolator()
        )
    }

    private fun updateProfilePhoto(url: String) {
        // isBlank treats a whitespace-only URL as missing. A real URL is loaded by Coil and
        // cropped to a circle.
        if (!url.isBlank()) {
            val img = requireView().findViewById<ImageView>(R.id.campaignDetailsDataSheet_profilePhoto_imageView)
            Coil.imageLoader(img.context).enqueue(
                ImageRequest.Builder(context = img.context).data(url)
                    .transformations(CircleCropTransformation()).target(img).build()
            )
        } else {
            // With no photo, the view is tinted with the theme's ultra-light primary color and
            // shows the generic account icon.
            requireView().findViewById<ImageView>(R.id.campaignDetailsDataSheet_profilePhoto_imageView).apply {
                imageTintList = ColorStateList.valueOf(AppTheme.colorPrimaryUltraLight)
                val img = this
                Coil.imageLoader(img.context).enqueue(
                    ImageRequest.Builder(context = img.context).data(R.drawable.ic_account_circle).target(img).build()
                )
            }
        }
    }

    //Points Card
    private fun setupPointsCard() {
        // Each balance ticker rolls with an overshoot animation and resizes smoothly when the text
        // width changes. Its font is built from ThemeRepository.fontPath plus the theme's stat
        // font name.
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_pointBalance_balance)
            .setAnimationInterpolator(AnticipateOvershootInterpolator())
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_pointBalance_balance)
            .setAnimateMeasurementChange(true)
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_pointBalance_balance).setTypeface(
            Typeface.createFromAsset(
                requireView().context.assets,
                "${ThemeRepository.fontPath}${AppTheme.profileStatTitleFont}"
            )
        )
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_pointBalance_balance)
            .setTextSize(AppTheme.profileStatTitleFontSize)
        // Only digits are given as roll characters, so any other character switches without the
        // rolling animation.
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_pointBalance_balance)
            .setCharacterLists("0123456789")
        observePointsData()
    }

    /**
     * The title is singular only when pointBalance is exactly 1. Both 0 and 5 use the plural
     * title.
     */
    open fun observePointsData() {
        viewModel.userBusinessObservable.observe(this, Observer {
            requireView().findViewById<TickerView>(R.id.accountBottomSheet_pointBalance_balance)
                .text = LargeNumberValueFormatter().getFormattedValue(it.pointBalance)
            val cardTitle = if (it.pointBalance == 1L) getString(R.string.all_pointsTitle)
            else getString(R.string.all_pointsTitlePlural)
            requireView().findViewById<TextView>(R.id.accountBottomSheet_pointBalance_title).text = cardTitle
        })
    }

    //Rewards Card
    private fun setupRewardsCard() {
        // After navigating, the bottom navigation selects the matching tab so it highlights the
        // rewards destination, and then the sheet closes.
        requireView().findViewById<ConstraintLayout>(R.id.accountBottomSheet_rewards_frame).setOnClickListener {
            navController.navigate(R.id.rewardsFragment_dest)
            bottomNavigationView.selectedItemId = R.id.rewardsFragment_dest
            dismiss()
        }

        requireView().findViewById<TickerView>(R.id.accountBottomSheet_rewards_balance)
            .setAnimationInterpolator(AnticipateOvershootInterpolator())
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_rewards_balance).setAnimateMeasurementChange(true)
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_rewards_balance).setTypeface(
            Typeface.createFromAsset(
                requireView().context.assets,
                "${ThemeRepository.fontPath}${AppTheme.profileStatTitleFont}"
            )
        )
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_rewards_balance)
            .setTextSize(AppTheme.profileStatTitleFontSize)
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_rewards_balance)
            .setCharacterLists("0123456789")
        observeRewardsData()
    }

    open fun observeRewardsData() {
        viewModel.userBusinessObservable.observe(this, Observer {
            // The count comes from viewModel.userCompletedRewardList, read when
            // userBusinessObservable emits, not from the emitted value. A list change with no new
            // emission is not shown. A size of 1 gives the singular title; 0 or 3 give the plural.
            val rewardList = viewModel.userCompletedRewardList
            val cardTitle = if (rewardList.size == 1) getString(R.string.all_rewardsTitle)
            else getString(R.string.all_rewardsTitlePlural)
            requireView().findViewById<TickerView>(R.id.accountBottomSheet_rewards_balance)
                .text = rewardList.size.toString()
            requireView().findViewById<TextView>(R.id.accountBottomSheet_rewards_title).text = cardTitle

        })
    }

    //StoreCredit Card
    private fun setupStoreCreditCard() {
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_storeCreditBalance_balance)
            .setAnimationInterpolator(AnticipateOvershootInterpolator())
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_storeCreditBalance_balance)
            .setAnimateMeasurementChange(true)
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_storeCreditBalance_balance).setTypeface(
            Typeface.createFromAsset(
                requireView().context.assets,
                "${ThemeRepository.fontPath}${AppTheme.profileStatTitleFont}"
            )
        )
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_storeCreditBalance_balance)
            .setTextSize(AppTheme.profileStatTitleFontSize)
        requireView().findViewById<TickerView>(R.id.accountBottomSheet_storeCreditBalance_balance)
            .setCharacterLists("0123456789")
        observeStoreCreditData()
    }

    open fun observeStoreCreditData() {
        viewModel.userBusinessObservable.observe(this, Observer {
            // toInt drops any fractional part, so a floating balance of 12.75 shows as 12.
            requireView().findViewById<TickerView>(R.id.accountBottomSheet_storeCreditBalance_balance).text =
                it.creditBalance.toInt().toString()
        })
    }


}
