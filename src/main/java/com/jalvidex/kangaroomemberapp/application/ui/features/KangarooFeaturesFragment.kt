/*
 * Runs the Kangaroo version of the features host screen: a scaling side drawer, a bottom
 * navigation bar, a memberships button, and a business spotlight card that slides down over the
 * toolbar when a membership is chosen. Selections reach the screen through LiveData on an
 * activity-scoped KangarooViewModel and the base class's viewModel. The observers then show, swap
 * or hide the spotlight card, scroll the content back to the top and keep the drawer, bottom bar
 * and memberships button in step. Every view is looked up through requireView() at the moment it
 * is used, so these methods must only run while the fragment has a view.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.DiagonalClipLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.ScalingDrawerLayout
import com.jalvidex.kangaroomemberapp.application.ui.features.branches.KangarooBranchesFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.SettingsDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.applyMenuFontToMenuItem
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setFont
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setStatusBarColorMode
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.application.utils.OrientationManager
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.ThemeRepository
import com.jalvidex.kangaroomemberapp.data.utils.LargeNumberValueFormatter
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import timber.log.Timber
import javax.inject.Inject

class KangarooFeaturesFragment @Inject constructor(): FeaturesFragment(){

    private lateinit var kangarooViewModel: KangarooViewModel

    override fun setupCustomerAccountButton() {
    }

    override fun setupAccountPointsObservable(){
    }

    /**
     * Asks the Kangaroo view model for the business ordering, then asks the shared view model for
     * the master business.
     */
    override fun setupBusinessDataObservation() {
        kangarooViewModel.getBusinessOrdering()
        // The active (default) business that the transaction history and transfers read.
        viewModel.fetchMasterBusiness()
    }

    /**
     * Does nothing unless requested is true and the drawer is open. When it closes the drawer, it
     * passes the status bar mode that matches the spotlight card: DARK while the card is visible,
     * LIGHT otherwise. These are the same modes that showBusinessSpotlightCard and
     * hideBusinessSpotlightCard set.
     */
    override fun closeNavigationDrawers(requested: Boolean) {
        if(requested){
            if(requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).isDrawerOpen(requireView().findViewById(R.id.featureHost_drawerNavigationView))) {
                if(requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).visibility == View.VISIBLE){
                    requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers(ViewUtils.Companion.StatusBarColor.DARK)
                }
                else{
                    requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers(ViewUtils.Companion.StatusBarColor.LIGHT)
                }
            }
        }
    }

    /**
     * Toggles the drawer. If it is open, it closes it with the status bar mode chosen as in
     * closeNavigationDrawers. If it is closed, it opens it from the start edge.
     */
    override fun handleNavigationButtonClick() {
        if(requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).isDrawerOpen(requireView().findViewById(R.id.featureHost_drawerNavigationView))) {
            if(requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).visibility == View.VISIBLE){
                requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers(ViewUtils.Companion.StatusBarColor.DARK)
            }
            else{
                requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers(ViewUtils.Companion.StatusBarColor.LIGHT)
            }
        }
        else {
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).openDrawer(Gravity.START)
        }
    }

    /**
     * Shows the memberships button as active (primary color, shadow alpha 40) or inactive
     * (inactive icon color, no shadow). Color.parseColor throws IllegalArgumentException if the
     * theme string cannot be parsed.
     */
    internal fun setMembershipButtonState(active: Boolean){
        if(active){
            requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.featureHost_membershipsButton_bg_frameLayout).shapeColor = Color.parseColor(ThemeRepository.colorPrimary)
            requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.featureHost_membershipsButton_bg_frameLayout).shadowAlpha = 40
        }
        else{
            requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.featureHost_membershipsButton_bg_frameLayout).shapeColor = Color.parseColor(ThemeRepository.inactiveIconColor)
            requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.featureHost_membershipsButton_bg_frameLayout).shadowAlpha = 0
        }
        // Setting shapeColor and shadowAlpha only stores the values. These three calls rebuild the
        // shadow and the shape and request a redraw, so the new state actually appears.
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.featureHost_membershipsButton_bg_frameLayout).setupShadow()
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.featureHost_membershipsButton_bg_frameLayout).setupShape()
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.featureHost_membershipsButton_bg_frameLayout).invalidate()
    }

    /**
     * While the drawer is open, a request only closes the drawer and the destination is dropped.
     * Otherwise the home destination is navigated to directly and the memberships button is marked
     * active. Every destination is then selected in the bottom bar.
     */
    override fun handleNavigationRequest(destinationId: Int, bottomNavView: BottomNavigationView) {
        if(requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).isDrawerOpen(requireView().findViewById(R.id.featureHost_drawerNavigationView))) {
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
            return
        } else {
            if(destinationId == R.id.homeFragment_dest){
                navController.navigate(R.id.homeFragment_dest)
                setMembershipButtonState(true)
                hideBusinessSpotlightCard()
                // The drawer navigation view is optional in the layout, so it is checked before
                // its home item is marked.
                if(requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView) != null) {
                    requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView)
                        .setCheckedItem(R.id.homeFragment_dest)
                }
            }
            // Setting selectedItemId on a BottomNavigationView invokes its item-selected listener.
            // For an id in the bottom menu, this runs the listener installed in
            // setupBottomNavigation.
            bottomNavView.selectedItemId = destinationId
            hideBusinessSpotlightCard(notifyHomeFragment = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so every fragment that asks for the same provider gets the same
        // instance. It is assigned before super.onViewCreated, so overrides that read it find it
        // set if the base class calls them during its own setup.
        kangarooViewModel = ViewModelProvider(requireActivity(), providerFactory).get(
            KangarooViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        // The memberships button makes itself active, selects home in the bottom bar and drawer,
        // scrolls the content to the top over 350 ms, and navigates home.
        requireView().findViewById<FrameLayout>(R.id.featureHost_membershipsButton).setOnClickListener(View.OnClickListener {
            setMembershipButtonState(true)
            val view = requireView().findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView)
            view.selectedItemId = R.id.homeFragment_dest
            requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView)?.setCheckedItem(R.id.homeFragment_dest)

            // Animates the scroll view's scrollY property from its current value to 0, which is a
            // smooth scroll to the top.
            val anim = ObjectAnimator.ofInt(
                this.requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout),
                "scrollY",
                0).setDuration(350)
            anim.interpolator = FastOutSlowInInterpolator()
            anim.start()

            navController.navigate(R.id.homeFragment_dest)
        })

        // A null business is ignored. For a real business, the scroll to the top waits 250 ms
        // while the spotlight card starts sliding in, so the two motions overlap.
        kangarooViewModel.selectedBusinessMembershipObservable.observe(viewLifecycleOwner, Observer { business ->
            if(business != null){
                //animate scroll to top
                val anim = ObjectAnimator.ofInt(
                    this.requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout),
                    "scrollY",
                    0).setDuration(350)
                anim.interpolator = FastOutSlowInInterpolator()
                anim.startDelay = 250
                anim.start()

                showBusinessSpotlightCard(business)
            }
        })

        // Fires when the view model reports that the membership was cleared. It hides the card and
        // scrolls to the top with no delay.
        kangarooViewModel.businessMembershipClearedRequestedObservable.observe(viewLifecycleOwner, Observer {
            hideBusinessSpotlightCard()

            //animate scroll top immediately
            val anim = ObjectAnimator.ofInt(
                this.requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout),
                "scrollY",
            0).setDuration(350)
            anim.interpolator = FastOutSlowInInterpolator()
            anim.start()
        })

        // The card's close button uses the default hide, which also tells the view model that the
        // membership was cleared.
        requireView().findViewById<ImageViewWithShadow>(R.id.featureHost_businessSpotlightCard_close_button).setOnClickListener(
            View.OnClickListener {
                hideBusinessSpotlightCard()
            }
        )

        //we redeemed a reward, show a snackbar
        viewModel.partnerRewardRedeemedObservable.observe(viewLifecycleOwner, Observer { redeemSuccess ->
            if(redeemSuccess){
                // The indefinite snackbar stays until its OK action is tapped. It is skipped if
                // the success string is blank, but the business refresh below still runs.
                val redeemedMessage = resources.getString(R.string.dialogItem_rewardRedeemedSuccess)
                if(redeemedMessage.isNotBlank()){
                    buildSnackBar(requireView(), redeemedMessage, BaseTransientBottomBar.LENGTH_INDEFINITE){
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
                // The memberships' balances, rewards and offers are read from the business lists
                kangarooViewModel.refreshBusinesses()
            }
        })

        //we claimed a coupon, reload the offers so they show it claimed
        viewModel.offerClaimedBroadcastObservable.observe(viewLifecycleOwner, Observer {
            // Fires on every claimed-coupon broadcast, whatever value it carries.
            kangarooViewModel.refreshBusinesses()
        })

        // Each request opens a new branches bottom sheet for the business data it carries.
        kangarooViewModel.branchesBottomSheetRequestedObservable.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { kangarooBusinessData ->
                showDialog(KangarooBranchesFragmentBottomSheet(kangarooBusinessData))
            })

        // Acts only on a Success state that carries a non-null destination id. Other states, and a
        // Success without data, are ignored.
        kangarooViewModel.navigationRequestObservable.observe(viewLifecycleOwner, Observer { destination ->
            if(destination.state() is StateLiveData.ViewState.Success<*>){
                destination.data?.let{
                    handleNavigationRequest(it, requireView().findViewById(R.id.featureHost_bottomNavigationView))
                }
            }
        })

    }

    /**
     * Loading is asynchronous: enqueue returns at once, and Coil later sets the image on
     * imageView. Hardware bitmaps are allowed, which keeps the decoded image in GPU memory.
     */
    internal fun loadImageIntoBusinessSpotlight(
        businessMembership: KangarooBusinessModel,
        imageView: ImageView){

        val imageURL: String? = businessMembership.coverPhotoUrl

        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageURL)
            .target(imageView)
            .allowHardware(true)
            .build()

        imageLoader.enqueue(request)
    }

    /**
     * Fills the spotlight card's title and its points, rewards and store credit lines for one
     * membership. A membership with no userBusiness shows 0 points, 0 rewards and no credit line.
     */
    private fun loadBusinessSpotlightData(
        businessMembership: KangarooBusinessModel
    ){

        val rewardCount: Int = getRewardCount(businessMembership)

        val points = businessMembership.userBusiness?.pointBalance?.toInt() ?: 0

        val creditBalance: Int = businessMembership.userBusiness?.creditBalance?.toInt() ?: 0

        // Chooses the plural title for any count other than 1, so 0 rewards reads with the plural
        // title and 1 reward with the singular.
        val ptsString =
            if( rewardCount != 1){
                context?.getString(R.string.all_rewardsTitlePlural)
            }
            else{
                context?.getString(R.string.all_rewardsTitle)
            }

        val pointsString = if(points == 1){
            context?.getString(R.string.all_pointsTitle)
        }
        else{
            context?.getString(R.string.all_pointsTitlePlural)
        }

        val creditString = context?.getString(R.string.all_storeCreditTitle)

        // Both values go through the same formatter with 1000 as its second argument. Points and
        // credit are truncated to Int before being widened back to Long.
        val pointsFormatted = (LargeNumberValueFormatter().getFormattedValue(points.toLong(), 1000))
        val creditFormatted = (LargeNumberValueFormatter().getFormattedValue(creditBalance.toLong(), 1000))

        // The credit row appears only for a positive balance. Its text is the formatted credit,
        // then a literal dollar sign, then the store credit title.
        if(creditBalance > 0){
            requireView().findViewById<LinearLayout>(R.id.businessSpotlight_storeCreditBalance_layout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.businessSpotlight_storeCreditBalance_textView).text = "$creditFormatted$ $creditString"
        }
        else{
            requireView().findViewById<LinearLayout>(R.id.businessSpotlight_storeCreditBalance_layout).visibility = View.GONE
        }

        requireView().findViewById<AppCompatTextView>(R.id.businessSpotlight_title_textView).text = businessMembership.name
        requireView().findViewById<TextView>(R.id.businessSpotlight_pointBalance_textView).text = "$pointsFormatted $pointsString"
        requireView().findViewById<TextView>(R.id.businessSpotlight_rewardBalance_textView).text = "$rewardCount $ptsString"
    }

    /**
     * Has two paths. If the card is not visible, it fills the card and slides it in from above. If
     * the card is already visible, it cross-fades to the new business in place. doOnEnd is called
     * only on the first path, after the toolbar title has faded out.
     */
    private fun showBusinessSpotlightCard(
        businessMembership: KangarooBusinessModel,
        doOnEnd: (() -> Unit)? = null
    ){
        // Removes the content's bottom margin, the reverse of the 90 dp that
        // hideBusinessSpotlightCard sets.
        if(animateMargins) {
            val scrollingLayoutParams =
                requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout).layoutParams as ViewGroup.MarginLayoutParams
            val bgLayoutParams =
                requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(
                    R.id.featureHost_mainContentWithToolbar_bg).layoutParams as ViewGroup.MarginLayoutParams

            // Each transition must begin before its layout params change, so ChangeBounds can
            // record the old bounds and animate the new ones.
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout),
                TransitionSet().addTransition(ChangeBounds())
            )
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(
                    R.id.featureHost_mainContentWithToolbar_bg
                ), TransitionSet().addTransition(ChangeBounds())
            )

            scrollingLayoutParams.bottomMargin = 0
            bgLayoutParams.bottomMargin = 0
        }

        // Sets the DARK status bar mode. closeDrawers and hideBusinessSpotlightCard rely on this
        // pairing with the card's visibility.
        setStatusBarColorMode(ViewUtils.Companion.StatusBarColor.DARK)

        requireView().findViewById<Toolbar>(R.id.featureHost_toolbar).hide()

        if(requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).visibility != View.VISIBLE){
            loadImageIntoBusinessSpotlight(businessMembership, requireView().findViewById<ImageView>(R.id.featureHost_businessSpotlightCard_photo_imageView))

            loadBusinessSpotlightData(businessMembership)

            // Moves the card up by its own height so it starts fully above its slot. It then
            // animates translationY back to 0 over 500 ms. If the card has not been laid out yet,
            // its height is 0 and it simply appears.
            requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).translationY = -requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).height.toFloat()

            requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).visibility = View.VISIBLE
            requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).alpha = 1.0f
            requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).animate().withLayer().translationY(0.0f).setInterpolator(FastOutSlowInInterpolator()).setDuration(500)

            // The toolbar title shrinks to half size and fades out over 200 ms. Only then is it
            // made INVISIBLE, which keeps its space in the layout.
            requireView().findViewById<LinearLayout>(R.id.featureHost_toolbar_title_button_frame).animate().withLayer().scaleX(0.5f).scaleY(0.5f).alpha(0.0f)
                .withEndAction{
                    requireView().findViewById<LinearLayout>(R.id.featureHost_toolbar_title_button_frame).visibility = View.INVISIBLE
                    doOnEnd?.invoke()
                }
                .setInterpolator(FastOutSlowInInterpolator())
                .setStartDelay(0)
                .setDuration(200)
        }
        else{
            // The placeholder image view receives the new photo while the current photo fades out
            // over 500 ms. When the fade ends, the new photo is loaded into the main view and its
            // opacity is restored.
            requireView().findViewById<ImageView>(R.id.featureHost_businessSpotlightCard_switchPhotoPlaceholder_imageView).visibility = View.VISIBLE
            loadImageIntoBusinessSpotlight(businessMembership, requireView().findViewById<ImageView>(R.id.featureHost_businessSpotlightCard_switchPhotoPlaceholder_imageView))

            requireView().findViewById<ImageView>(R.id.featureHost_businessSpotlightCard_photo_imageView).animate().withLayer().alpha(0.0f).withEndAction {
                loadImageIntoBusinessSpotlight(
                    businessMembership,
                    requireView().findViewById<ImageView>(R.id.featureHost_businessSpotlightCard_photo_imageView)
                )
                requireView().findViewById<ImageView>(R.id.featureHost_businessSpotlightCard_photo_imageView).alpha =
                    1.0f
            }.setDuration(500)

            // The info block hides over 100 ms. Its text is replaced only after that, so the old
            // business's numbers never change while still visible. The block then shows again over
            // 100 ms.
            requireView().findViewById<ConstraintLayout>(R.id.featureHost_businessSpotlightCard_businessInfo_layout).hide(100, false) {
                loadBusinessSpotlightData(businessMembership)
                requireView().findViewById<ConstraintLayout>(R.id.featureHost_businessSpotlightCard_businessInfo_layout).show(100, false)
            }
        }
    }

    /**
     * Counts the rewards the balance already covers. For example, a balance of 250 with rewards
     * costing 100, 200 and 300 gives 2. With no userBusiness or no reward list, the count is 0.
     */
    private fun getRewardCount(business: KangarooBusinessModel): Int{
        val pointBalance = business.userBusiness?.pointBalance ?: 0L
        return business.userBusiness?.rewardList?.filter { reward ->  pointBalance >= reward.points}?.size ?: 0
    }

    /**
     * Reverses showBusinessSpotlightCard: it restores the 90 dp margin, sets the LIGHT status bar
     * mode, shows the toolbar, slides the card up by its height over 500 ms, and brings the
     * toolbar title back. When notifyHomeFragment is false, the view model's onMembershipCleared
     * is skipped. Callers such as bottom navigation use that so they do not report a cleared
     * membership.
     */
    private fun hideBusinessSpotlightCard(
        doOnEnd: (() -> Unit)? = null,
        notifyHomeFragment: Boolean = true
    ){
        if(animateMargins) {
            val margin = 90.dpToPx(requireContext())
            val scrollingLayoutParams =
                requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout).layoutParams as ViewGroup.MarginLayoutParams
            val bgLayoutParams =
                requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(
                    R.id.featureHost_mainContentWithToolbar_bg).layoutParams as ViewGroup.MarginLayoutParams

            TransitionManager.beginDelayedTransition(
                requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout),
                TransitionSet().addTransition(ChangeBounds())
            )
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(
                    R.id.featureHost_mainContentWithToolbar_bg
                ), TransitionSet().addTransition(ChangeBounds())
            )

            scrollingLayoutParams.bottomMargin = margin
            bgLayoutParams.bottomMargin = margin
        }

        if(notifyHomeFragment){
            kangarooViewModel.onMembershipCleared()
        }

        setStatusBarColorMode(ViewUtils.Companion.StatusBarColor.LIGHT)
        requireView().findViewById<Toolbar>(R.id.featureHost_toolbar).show()

        // The card becomes INVISIBLE only when the slide ends. Until then, visibility checks still
        // find it VISIBLE. doOnEnd runs at the same moment.
        requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard)
            .animate()
            .withLayer()
            .translationY(-requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).height.toFloat())
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction {
                requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard)?.let {
                    requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).visibility = View.INVISIBLE
                }
                doOnEnd?.invoke()
            }
            .setDuration(500)

        // The title frame is made visible before it animates. After a 250 ms delay it scales back
        // to full size with a slight overshoot over 175 ms, overlapping the card's slide.
        requireView().findViewById<LinearLayout>(R.id.featureHost_toolbar_title_button_frame).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.featureHost_toolbar_title_button_frame).animate().withLayer()
            .scaleX(1.0F)
            .scaleY(1.0F)
            .alpha(1.0f)
            .setStartDelay(250)
            .setInterpolator(OvershootInterpolator())
            .setDuration(175)
    }

    /**
     * Wires the side drawer. While it is open, the content container is disabled and the shared
     * view model holds drawer state true. Every menu choice first hides the spotlight card with
     * notification. featureNavController must be non-null whenever navigationView is, because it
     * is force-unwrapped here.
     */
    override fun setupDrawerNavigation(
        navigationView: NavigationView?,
        featureNavController: NavController?,
        mainNavController:  NavController?,
        bottomNavView: BottomNavigationView,
        backToMenuAvd: AnimatedVectorDrawableCompat?,
        menuToBackAvd: AnimatedVectorDrawableCompat?
    ){

        // set up navigation menu
        requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).addDrawerListener(object: DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerClosed(drawerView: View) {
                viewModel.setDrawerState(false)
                requireView().findViewById<FrameLayout>(R.id.featureHost_navHostFragment_container).isEnabled = true
            }

            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerOpened(drawerView: View) {
                viewModel.setDrawerState(true)
                requireView().findViewById<FrameLayout>(R.id.featureHost_navHostFragment_container).isEnabled = false
            }
        })

        // A transparent scrim means the content is not darkened while the drawer is open.
        requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout)?.setScrimColor(Color.TRANSPARENT)

        requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).setupScalingDrawerLayout(
            requireView().findViewById(R.id.featureHost_mainLayout),
            requireView().findViewById(R.id.featureHost_drawerNavigationView),
            requireView().findViewById(R.id.featureHost_toolbar),
            menuToBackAvd,
            backToMenuAvd,
            (30).dpToPx(requireContext()),
            -9,
            requireView().findViewById(R.id.featureHost_mainLayout_ghost)
        )

        // A null tint list makes the menu icons draw in their own colors instead of a single tint.
        navigationView?.itemIconTintList = null
        navigationView?.setupWithNavController(featureNavController!!)
        navigationView?.setNavigationItemSelectedListener {
            hideBusinessSpotlightCard()
            when (it.itemId) {
                R.id.qrCode_dest -> {
                    // The drawer close is posted 25 ms later instead of being run inside the
                    // listener. Returning false leaves the QR item unchecked, so it does not stay
                    // selected after the dialog.
                    Handler().postDelayed(
                        {requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()},
                        25
                    )
                    showQRCodeDialog(OrientationManager.ScreenOrientation.PORTRAIT)
                    false
                }
                // Repeats what the memberships button does, then closes the drawer after 25 ms
                // with the status bar mode that matches the card. Returning false leaves the
                // checked item to the explicit setCheckedItem call.
                R.id.homeFragment_dest -> {
                    setMembershipButtonState(true)
                    requireView().findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView).selectedItemId = R.id.homeFragment_dest
                    requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView)?.setCheckedItem(
                        R.id.homeFragment_dest
                    )
                    featureNavController?.navigate(it.itemId)
                    Handler().postDelayed({
                        if(requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).visibility == View.VISIBLE){
                            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers(ViewUtils.Companion.StatusBarColor.DARK)
                        }
                        else{
                            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers(ViewUtils.Companion.StatusBarColor.LIGHT)
                        }
                    }, 25)
                    false
                }
                else -> {
                    // Scrolls to the top, lets NavigationUI navigate, and mirrors the choice in
                    // the bottom bar, which runs the bottom bar's listener too. The item shows as
                    // checked only if navigation succeeded.
                    Timber.d("navigating to " + it.itemId)
                    requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout).smoothScrollTo(0, 0)
                    val navResult: Boolean = it.onNavDestinationSelected(featureNavController!!)
                    bottomNavView.selectedItemId = it.itemId
                    Handler().postDelayed({
                        if(requireView().findViewById<DiagonalClipLayout>(R.id.featureHost_businessSpotlightCard).visibility == View.VISIBLE){
                            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers(ViewUtils.Companion.StatusBarColor.DARK)
                        }
                        else{
                            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers(ViewUtils.Companion.StatusBarColor.LIGHT)
                        }
                    }, 25)
                    navResult
                }
            }
        }
        navigationView?.let{
            it.setFont(AppTheme.menuFont,
                AppTheme.menuFontSize,
                context
            )
        }

        //setup custom handlers for 'settings' and 'sign out' links

        requireView().findViewById<TextView>(R.id.featureHost_drawerNavigationView_settings_textView).applyMenuFontToMenuItem(
            AppTheme.menuFont,
            AppTheme.menuFontSize,
            context
        )

        requireView().findViewById<TextView>(R.id.featureHost_drawerNavigationView_signOut_textView).applyMenuFontToMenuItem(
            AppTheme.menuFont,
            AppTheme.menuFontSize,
            context
        )

        // The drawer starts closing first, and the settings dialog opens 25 ms later.
        requireView().findViewById<LinearLayout>(R.id.featureHost_drawerNavigationView_settings_button).setOnClickListener{
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
            Handler().postDelayed({
                showDialog(SettingsDialogFragment(), 5555)
            }, 25)
        }

        requireView().findViewById<TextView>(R.id.featureHost_drawerNavigationView_signOut_textView).setOnClickListener {
            signOut(mainNavController)
        }
    }

    /**
     * Colors the bottom bar and installs its selection handler. featureNavController and
     * navController must be non-null whenever bottomNav is, because both are force-unwrapped.
     */
    override fun setupBottomNavigation(
        bottomNav: BottomNavigationView?,
        featureNavController: NavController?,
        navigationView: NavigationView?,
        navController: NavController?
    ){
        //color the bottom navigation icons
        val colorPrimary: Int = if(AppTheme.scheme == AppTheme.ColorScheme.LIGHT){
            AppTheme.colorPrimary
        } else{
            AppTheme.colorPrimaryLight
        }
        val selectedColors = intArrayOf(Color.parseColor(ThemeRepository.inactiveIconColor), colorPrimary)
        // Pairs index by index with selectedColors: unchecked items take the inactive icon color
        // and the checked item takes the primary color. Icons and labels share the same two
        // colors.
        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
        val colorStateList = ColorStateList(states, selectedColors)
        val textStateList = ColorStateList(states, selectedColors)

        // setupWithNavController installs its own selection listener. The
        // setOnNavigationItemSelectedListener call below replaces it, so selections go through the
        // custom handler.
        bottomNav?.setupWithNavController(navController!!)
        bottomNav?.itemIconTintList = colorStateList
        bottomNav?.itemTextColor = textStateList

        // Every bottom bar selection hides the card without telling the view model, marks the
        // memberships button inactive, navigates through the feature controller and syncs the
        // drawer's checked item. The returned navResult decides whether the item shows as
        // selected.
        bottomNav?.setOnNavigationItemSelectedListener {
            hideBusinessSpotlightCard(notifyHomeFragment = false)
            setMembershipButtonState(false)
            val navResult: Boolean = it.onNavDestinationSelected(featureNavController!!)
            navigationView?.setCheckedItem(it.itemId)
            //scroll to top
            requireView()?.findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout)?.smoothScrollTo(0, 0)
            navResult
        }

        bottomNav?.let { it.setFont(AppTheme.bottomNavFont, AppTheme.bottomNavFontSize, context)}
    }
}
