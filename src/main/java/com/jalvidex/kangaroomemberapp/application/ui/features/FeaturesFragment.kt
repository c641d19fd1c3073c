/*
 * Hosts the member app's main feature area: a toolbar with an animated menu icon, a scaling side
 * drawer with a RecyclerView menu, and a bottom navigation bar, all driving one NavController. It
 * takes its data from FeaturesFragmentViewModel, scoped to the activity, by observing its LiveData
 * streams for points balance, business links, branch title, sign-out, language change, gift card
 * delivery and navigation requests. Drawer menu ids are sent either to destinations or to dialogs,
 * bottom sheets, web views and share intents. A Facebook share flow runs login, a Graph "me"
 * request and a share dialog, then reports the share to the view model, with activity results
 * forwarded through the callback manager. Setup order matters: onCreate builds the callback
 * manager and share dialog, onViewCreated obtains the view model before observing it and builds
 * the menu icons before the drawer uses them, and onActivityCreated creates the orientation
 * manager that onResume and onPause toggle.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import coil.Coil
import coil.request.ImageRequest
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.ScalingDrawerLayout
import com.jalvidex.kangaroomemberapp.application.ui.features.account.AccountDetailFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.branches.BranchesFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.frequentbuyer.FrequentBuyerFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.GiftCardsFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin.QRCheckInFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcode.QRCodeFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.SettingsDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.transfer.TransferDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.changeLanguage
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ifRtl
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setFont
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setStatusBarColorMode
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.application.utils.OrientationManager
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.ThemeRepository
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesFragmentBinding
import com.robinhood.ticker.TickerView
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The empty open methods in this class (setupBranchesFragment, setupOfferFromPushObserver) and the
 * other open setup methods are the points a subclass can override. Landscape turns reported by
 * OrientationListener open the QR code dialog.
 */
open class FeaturesFragment @Inject constructor(

        ) : BaseFragment<FeaturesFragmentBinding>(R.layout.features_fragment), OrientationManager.OrientationListener {
    private var drawerOpened = false

    /**
     * Created in setupBranchesBottomSheet. The location menu entry shows a new branches sheet only
     * while this instance's dialog is still null.
     */
    lateinit var branchesDialog: BranchesFragmentBottomSheet

    /**
     * Both drawables are built in setupMenuButton and passed to the scaling drawer layout, which
     * plays them as the drawer opens and closes. Being lateinit, they must be set before
     * setupDrawerNavigation reads them.
     */
    lateinit var menuToBackAvd: AnimatedVectorDrawableCompat
    lateinit var backToMenuAvd: AnimatedVectorDrawableCompat
    /**
     * Taken from the activity's featureHost_navHostFragment. The bottom bar, the drawer
     * NavigationView and the drawer menu adapter all navigate through this single controller.
     */
    lateinit var navController: NavController

    /**
     * The factory is used with requireActivity(), so every fragment of the same activity gets the
     * same FeaturesFragmentViewModel instance.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    protected lateinit var viewModel: FeaturesFragmentViewModel
    /**
     * Created in onActivityCreated, so it exists before onResume and onPause enable and disable
     * it.
     */
    lateinit var orientationManager: OrientationManager

    /**
     * Built in setupDrawerNavigation. The bottom bar's selection listener calls setSelectedItem on
     * it, so selecting a bottom item before the drawer is set up would hit an uninitialised
     * property.
     */
    protected lateinit var menuAdapter: FeaturesMenuAdapter
    /**
     * A single instance is reused for every tap on the customer account area. The isAdded check
     * stops it from being shown twice.
     */
    protected lateinit var accountDetailBottomSheetFragment: AccountDetailFragmentBottomSheet

    //Offer sharing
    private var callbackManager: CallbackManager? = null
    /**
     * Created in onCreate against this fragment. handleFacebookShareRequest registers its share
     * callback on this dialog and shows the link content with it.
     */
    var shareDialog: ShareDialog? = null
    lateinit var offerIdSharedByFacebook: String
    /**
     * Filled from the "id" field of the Graph "me" response and stays empty until that request
     * succeeds. It is sent with the offer id when a share completes.
     */
    var fbUserId: String = ""

    var animateMargins: Boolean = false

    //Push bundle data
    lateinit var pushBundle: Bundle

    //Business links
    lateinit var faqLink: String
    /**
     * Both links are assigned only when userBusinessObservable emits. Reading either before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var aboutLink: String

    /**
     * The callback manager and share dialog are made here rather than in onViewCreated, so
     * onActivityResult already has a target for login and share results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Initiate empty callback manager
        @Suppress("DEPRECATION")
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
    }

    /**
     * Order of work: get the view model, observe its streams, build the drawer toggle and menu
     * icons, wire bottom and drawer navigation, then start the profile, token and business
     * requests whose results the observers handle.
     */
    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so its state outlives this view and is shared
        // with sibling screens.
        viewModel = ViewModelProvider(requireActivity(), providerFactory).get(FeaturesFragmentViewModel::class.java)
        // The is_coupon_app boolean resource decides whether vouchers are fetched at all.
        if (context!!.resources.getBoolean(R.bool.is_coupon_app)) {
            viewModel.getVouchers()
        }
        // This call reads viewModel, so it has to come after the assignment above.
        setupBusinessDataObservation()
        // Only the light scheme switches the status bar mode. The dark scheme leaves the
        // activity's current mode unchanged.
        if (AppTheme.scheme == AppTheme.ColorScheme.LIGHT) {
            (context as Activity).setStatusBarColorMode(ViewUtils.Companion.StatusBarColor.LIGHT)
        }

        // findNavController throws if the activity has no such nav host, and the !! throws if the
        // fragment is detached from its activity.
        navController = activity?.findNavController(R.id.featureHost_navHostFragment)!!

        // Other screens can ask for the drawer to close through this stream.
        // closeNavigationDrawers ignores false values and a drawer that is already closed.
        viewModel.drawerCloseRequestedObservable.observe(viewLifecycleOwner,
                Observer { closeDrawer ->
                    closeNavigationDrawers(closeDrawer)
                })

        // The touch listener returns the emitted flag, so while the drawer is open it consumes
        // every touch and the main scroll content stops reacting. Each emission replaces the
        // previous listener.
        viewModel.drawerOpenedObservable.observe(viewLifecycleOwner,
                Observer { opened ->
                    requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout).setOnTouchListener { v, event ->
                        return@setOnTouchListener opened
                    }
                })

        // Scroll-to-top requests from elsewhere smooth-scroll the main content back to its origin.
        viewModel.scrollToTopRequestedLiveData.observe(viewLifecycleOwner,
                Observer {
                    requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout).smoothScrollTo(0, 0)
                })

        // The branches sheet must exist before the drawer's location entry checks its dialog.
        setupBranchesBottomSheet()


        //Drawer Setup
        val drawerToggle = ActionBarDrawerToggle(activity, requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout), null, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // The toolbar's navigation button toggles the drawer through handleNavigationButtonClick
        // instead of relying on the drawer toggle.
        requireView().findViewById<Toolbar>(R.id.featureHost_toolbar)?.setNavigationOnClickListener {
            handleNavigationButtonClick()
        }
        // Clipping to the outline keeps the content inside its background shape while the scaling
        // drawer shrinks it.
        requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout).clipToOutline = true
        requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).addDrawerListener(drawerToggle)
        // Must run before setupDrawerNavigation below, which receives backToMenuAvd and
        // menuToBackAvd and would fail on uninitialised lateinit properties.
        setupMenuButton()
        drawerToggle.syncState()

        val bottomNavigationView = requireView().findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView)
        // Both names refer to the same navController. The bottom bar binds to it and also
        // navigates through it in its custom listener.
        val featureNavController = navController
        val drawerNavigationView = requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView)
        val drawerNavController = navController

        setupBottomNavigation(bottomNavigationView, featureNavController, drawerNavigationView, drawerNavController)
        val navigationView = requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView)
        val drawerFeatureNavController = navController
        // mainNavController is kept for leaving the feature area: signOut navigates it to the
        // authentication screen.
        setupDrawerNavigation(navigationView, drawerFeatureNavController, mainNavController, requireView().findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView), backToMenuAvd, menuToBackAvd)


        // Same outline clipping as above, applied to the layout the scaling drawer moves.
        requireView().findViewById<View>(R.id.featureHost_mainLayout).clipToOutline = true

        // The profile arrives through userProfileObservable, observed below. Its failures arrive
        // through userDataErrorObservable, shown as a long toast.
        viewModel.fetchUserProfile()
        viewModel.giftCardDeliveryEvent.observe(viewLifecycleOwner, Observer {
            handleGiftCardDeliveryRequest(it)
        })
        // The request has no target, so the profile photo is only fetched by Coil's shared image
        // loader and is not set on any view here.
        viewModel.userProfileObservable.observe(viewLifecycleOwner,
                Observer { userProfile ->
                    val request = ImageRequest.Builder(requireContext())
                            .data(userProfile.profilePhotoUrl)
                            .build()
                    Coil.imageLoader(requireContext()).enqueue(request)
                })
        viewModel.userDataErrorObservable.observe(viewLifecycleOwner,
                Observer { error ->
                    Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                })

        viewModel.requestTokenFirebase()

        // Only a true value signs the user out. False emissions are ignored.
        viewModel.signOutRequestedObservable.observe(
                viewLifecycleOwner,
                Observer { requested ->
                    if (requested) {
                        signOut(mainNavController)
                    }
                })

        //Setup observer for offer id sent by push
        setupOfferFromPushObserver()

        viewModel.userBusinessObservable.observe(viewLifecycleOwner,
                Observer { business ->
                    faqLink = business.faqLink
                    aboutLink = business.aboutLink
                }
        )

        // The pair carries the URL to share as first and the offer id as second.
        viewModel.requestFacebookDialogEvent.observe(viewLifecycleOwner, Observer { urlToOfferTuple ->
            handleFacebookShareRequest(urlToOfferTuple.first, urlToOfferTuple.second)
        })

        viewModel.postFbShareObservable.observe(viewLifecycleOwner, Observer { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })

        // Configures the ticker's character lists, font and animation before
        // setupAccountPointsObservable starts writing balances into it.
        setupCustomerAccountButton()
        setupAccountPointsObservable()

        // Emissions whose data is null are skipped. Otherwise the destination is navigated to and
        // selected in the bottom bar.
        viewModel.navigationRequestObservable.observe(viewLifecycleOwner, Observer {
            it.data?.let { navId ->
                handleNavigationRequest(navId, requireView().findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView))
            }
        })

        viewModel.languageChangeRequestObservable.observe(viewLifecycleOwner, Observer {
            requireActivity().changeLanguage(it)
        })
    }

    /**
     * Picks the right-to-left drawable variants when the layout is RTL. create returns null if a
     * drawable cannot be loaded, and the !! turns that into an exception.
     */
    open fun setupMenuButton() {
        menuToBackAvd = if (ifRtl(requireContext())) AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_menu_to_back_rtl)!!
        else AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_menu_to_back)!!

        backToMenuAvd = if (ifRtl(requireContext())) AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_back_to_menu_rtl)!!
        else AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_back_to_menu)!!

        // SRC_IN keeps each drawable's shape and alpha but paints it in one colour: the accent
        // colour in the light scheme and white otherwise.
        if (AppTheme.scheme == AppTheme.ColorScheme.LIGHT) {
            menuToBackAvd.setColorFilter(AppTheme.colorAccent, PorterDuff.Mode.SRC_IN)
            backToMenuAvd.setColorFilter(AppTheme.colorAccent, PorterDuff.Mode.SRC_IN)
        } else {
            menuToBackAvd.setColorFilter(AppTheme.colorWhite, PorterDuff.Mode.SRC_IN)
            backToMenuAvd.setColorFilter(AppTheme.colorWhite, PorterDuff.Mode.SRC_IN)
        }
        // The menu-to-back drawable is the toolbar's starting navigation icon. The scaling drawer
        // layout later plays the two drawables.
        requireView().findViewById<Toolbar>(R.id.featureHost_toolbar).navigationIcon = menuToBackAvd
    }

    /**
     * Starts the master business fetch first; the three observers below then react to its loading
     * state, business type and active business.
     */
    open fun setupBusinessDataObservation() {
        viewModel.fetchMasterBusiness()

        // The view model posts true while the user business loads and false once it is in.
        viewModel.userBusinessLoadingStateObservable.observe(viewLifecycleOwner, Observer { loading ->
            Timber.d("user business loading: $loading")
        })
        // The toolbar's branch frame follows the business type.
        viewModel.businessTypeObservable.observe(viewLifecycleOwner, BusinessDataObserver(this))


        // The toolbar's branch title shows the name of whichever business is currently active.
        viewModel.activeBusinessObservable.observe(viewLifecycleOwner, Observer { business ->
            requireView().findViewById<TextView>(R.id.featureHost_toolbar_branch_title_textView).text = business.name
        })
    }

    /**
     * A fresh sheet is created each time setupCustomerAccountButton runs. Subclasses can supply a
     * different sheet here.
     */
    open fun setAccountBottomSheet() {
        accountDetailBottomSheetFragment = AccountDetailFragmentBottomSheet()
    }

    open fun setupBranchesFragment() {

    }

    /**
     * Showing a DialogFragment that is already added throws IllegalStateException, so the isAdded
     * check turns repeated taps into no-ops while the sheet is up.
     */
    open fun setupCustomerAccountButton() {
        setAccountBottomSheet()
        requireView().findViewById<ViewGroup>(R.id.featureHost_customerAccount).setOnClickListener { view ->
            if (!accountDetailBottomSheetFragment.isAdded) {
                accountDetailBottomSheetFragment.show(requireFragmentManager(), accountDetailBottomSheetFragment.tag)
            }
        }

        //Setup ticker
        requireView().findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Enabling CHANGING transitions on both containers animates their resizing when the
        // ticker's width changes, for example from "9" to "10".
        requireView().findViewById<ViewGroup>(R.id.featureHost_customerAccount).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        requireView().findViewById<TickerView>(R.id.featureHost_customerAccount_PointBalance).animationInterpolator = FastOutSlowInInterpolator()
        requireView().findViewById<TickerView>(R.id.featureHost_customerAccount_PointBalance).setAnimateMeasurementChange(true)
        // The font is loaded from assets at ThemeRepository.fontPath plus the theme's font name.
        // createFromAsset throws if that file is missing.
        requireView().findViewById<TickerView>(R.id.featureHost_customerAccount_PointBalance).typeface = Typeface.createFromAsset(view?.context?.assets, ThemeRepository.fontPath + AppTheme.bottomNavPointBalanceFont)
        requireView().findViewById<TickerView>(R.id.featureHost_customerAccount_PointBalance).textSize = AppTheme.bottomNavPointBalanceFontSize

        // The ticker animates only between characters in these lists; other characters switch
        // without scrolling. Going from "1,250" to "1,300", the digits roll through 0 to 9 while
        // the comma stays put.
        requireView().findViewById<TickerView>(R.id.featureHost_customerAccount_PointBalance).setCharacterLists("0123456789", "pts", ",")
    }

    /**
     * Two streams write the same ticker: the business stream formats with removeSuffix and the
     * points stream with compactSuffix, and whichever emits last wins. The suffix label is
     * singular only for exactly 1, so a balance of 0 or 2 gets the plural title.
     */
    open fun setupAccountPointsObservable() {
        viewModel.userBusinessObservable.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TickerView>(R.id.featureHost_customerAccount_PointBalance).text = PointValueFormatter().getFormattedValue(it.pointBalance.toFloat(), removeSuffix = true)
            if (it.pointBalance == 1L) {
                requireView().findViewById<TextView>(R.id.featureHost_customerAccount_PointBalance_suffix).text = context!!.resources.getString(R.string.all_pointsTitleCompact)
            } else {
                requireView().findViewById<TextView>(R.id.featureHost_customerAccount_PointBalance_suffix).text = context!!.resources.getString(R.string.all_pointsTitleCompactPlural)
            }
        })
        viewModel.userPointsBalanceObservable.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TickerView>(R.id.featureHost_customerAccount_PointBalance).text = PointValueFormatter().getFormattedValue(it!!.toFloat(), compactSuffix = true)
            if (it != null && it == 1L) {
                requireView().findViewById<TextView>(R.id.featureHost_customerAccount_PointBalance_suffix).text = context!!.resources.getString(R.string.all_pointsTitleCompact)
            } else {
                requireView().findViewById<TextView>(R.id.featureHost_customerAccount_PointBalance_suffix).text = context!!.resources.getString(R.string.all_pointsTitleCompactPlural)
            }
        })
    }

    /**
     * Builds one colour state list used for both icons and labels: unchecked items get dark gray,
     * and the checked item gets the primary colour (light scheme) or the light primary colour
     * (dark scheme).
     */
    @SuppressLint("RestrictedApi")
    open fun setupBottomNavigation(bottomNav: BottomNavigationView?, featureNavController: NavController?, navigationView: NavigationView?, navController: NavController?) {
        val primaryColor =
                if (AppTheme.scheme == AppTheme.ColorScheme.LIGHT)
                    AppTheme.colorPrimary
                else
                    AppTheme.colorPrimaryLight
        // The negative attribute matches items that are not checked. ColorStateList uses the first
        // state set that matches, so unchecked is tested first.
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
                AppTheme.colorTextDarkGray,
                primaryColor
        )

        val colorStateList = ColorStateList(states, colors)
        val textColorStateList = ColorStateList(states, colors)

        bottomNav?.setupWithNavController(navController!!)
        bottomNav?.itemIconTintList = colorStateList
        bottomNav?.itemTextColor = textColorStateList
        // This listener replaces the selection listener installed by setupWithNavController. It
        // still navigates through onNavDestinationSelected, then also syncs the drawer adapter,
        // the drawer's checked item and the scroll position.
        bottomNav?.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: android.view.MenuItem): Boolean {
                val handled = menuItem.onNavDestinationSelected(featureNavController!!)
                menuAdapter.setSelectedItem(menuItem.itemId)
                navigationView?.setCheckedItem(menuItem.itemId)
                requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout).smoothScrollTo(0, 0)
                // Returning false when navigation was not handled leaves the bottom item
                // unselected.
                return handled
            }
        })

        bottomNav?.setFont(AppTheme.bottomNavFont, AppTheme.bottomNavFontSize, context)
    }

    /**
     * Registers the drawer listener and the scaling effect, then turns nav_drawer_menu into
     * FeaturesMenuAdapter items whose clicks go through the id dispatch below.
     */
    open fun setupDrawerNavigation(navigationView: NavigationView?, featureNavController: NavController?, mainNavController: NavController?, bottomNavView: BottomNavigationView, backToMenuAvd: AnimatedVectorDrawableCompat?, menuToBackAvd: AnimatedVectorDrawableCompat?) {
        //Track drawer state and block the content while the drawer is open
        requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            // While the drawer is open the nav host container is disabled and the view model is
            // told the drawer state. Closing reverses both.
            override fun onDrawerOpened(drawerView: View) {
                viewModel.setDrawerState(true)
                requireView().findViewById<View>(R.id.featureHost_navHostFragment_container).isEnabled = false
            }

            override fun onDrawerClosed(drawerView: View) {
                viewModel.setDrawerState(false)
                requireView().findViewById<View>(R.id.featureHost_navHostFragment_container).isEnabled = true
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        })
        // A transparent scrim means the content is not dimmed; the scaling layout moves it aside
        // instead.
        requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout)?.setScrimColor(Color.TRANSPARENT)
        requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).setupScalingDrawerLayout(
                requireView().findViewById<View>(R.id.featureHost_mainLayout), requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView),
                requireView().findViewById<Toolbar>(R.id.featureHost_toolbar), menuToBackAvd, backToMenuAvd, 50)
        // Clearing the tint list keeps each drawer icon's own colours instead of a uniform tint.
        navigationView?.itemIconTintList = null
        navigationView?.setupWithNavController(featureNavController!!)

        // An index above zero enables a feature's branch in the dispatch below. Otherwise the id
        // becomes -1, which no resource id can equal. For example, with
        // frequentBuyerPopularActionIndex at 0, a click on frequentBuyerFragment_dest falls
        // through to the else branch and navigates normally.
        val giftCardDestId = if (FlavorConfiguration.frequentBuyerPopularActionIndex > 0) R.id.giftCards_dest else -1
        val frequentBuyerDestId = if (FlavorConfiguration.frequentBuyerPopularActionIndex > 0) R.id.frequentBuyerFragment_dest else -1
        val referralDestId = if (FlavorConfiguration.referralPopularActionIndex > 0) R.id.referral_dest else -1
        FlavorConfiguration.actionLink1PopularActionIndex
        FlavorConfiguration.actionLink2PopularActionIndex
        FlavorConfiguration.actionLink3PopularActionIndex
        FlavorConfiguration.actionLink4PopularActionIndex
        requireView().findViewById<View>(R.id.featureHost_drawerNavigationView_signOut_textView).setOnClickListener {
            signOut(mainNavController)
        }
        requireView().findViewById<View>(R.id.featureHost_drawerNavigationView_settings_button).setOnClickListener {
            showSettingsFragment()
        }
        // The menu resource is inflated into a MenuBuilder only to read each entry's id, title and
        // icon, in menu order, into the app's own MenuItem list for the adapter.
        val menuBuilder = MenuBuilder(context)
        MenuInflater(context).inflate(R.menu.nav_drawer_menu, menuBuilder)
        val menuItems = mutableListOf<MenuItem>()
        for (i in 0 until menuBuilder.size()) {
            val menuItem = menuBuilder.getItem(i)
            menuItems.add(MenuItem(menuItem.itemId, menuItem.title.toString(), menuItem.icon))
        }

        // when branches are tried top to bottom, so explicit ids such as settings and transfer win
        // over the flavour-dependent ids.
        menuAdapter = FeaturesMenuAdapter(menuItems) { _, menuId ->
            when (menuId) {
                R.id.settings_dest -> {
                    showSettingsFragment()
                }
                R.id.transfer_dest -> showTransferDialog()
                R.id.home_dest -> {
                    // Pops back to home without removing home itself, then closes the drawer.
                    navController.popBackStack(R.id.home_dest, false)
                    requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
                }
                R.id.location_dest -> {
                    requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
                    if (branchesDialog.dialog == null) {
                        showLocationsSheet()
                    }
                }
                R.id.customAction1 -> {
                    openCustomAction1()
                }
                R.id.customAction2 -> {
                    openCustomAction2()
                }
                R.id.customAction3 -> {
                    openCustomAction3()
                }
                R.id.customAction4 -> {
                    openCustomAction4()
                }
                frequentBuyerDestId -> {
                    showFrequentBuyerSheet()
                }
                referralDestId -> {
                    shareReferralLink()
                }
                giftCardDestId -> {
                    showGiftCardsSheet()
                }
                R.id.scan_qr_destination -> {
                    showQrCheckInDialog()
                }
                else -> {
                    // The fallback keeps the bottom bar selection, the navigation destination, the
                    // drawer's checked item and the scroll position in step for any other
                    // destination id.
                    bottomNavView.selectedItemId = menuId
                    navController.navigate(menuId)
                    requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView).setCheckedItem(menuId)
                    requireView().findViewById<SpringNestedScrollView>(R.id.featureHost_mainContentWithToolbar_layout).smoothScrollTo(0, 0)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.featureHost_drawerMenuRecyclerView).adapter = menuAdapter
    }

    /**
     * Closes the drawer first, then opens the settings dialog 25 ms later on the current thread's
     * looper.
     */
    open fun showSettingsFragment() {
        requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
        Handler().postDelayed({
            showDialog(SettingsDialogFragment(), 5555)
        }, 25)
    }

    /**
     * The drawer close is posted 25 ms ahead. A non-blank flavour URL opens in a web view.
     * Otherwise a flavour-specific error string is shown in an indefinite snackbar, but only if
     * that string is not blank.
     */
    open fun openCustomAction1() {
        Handler().postDelayed({
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
        }, 25)
        if (!FlavorConfiguration.actionLink1PopularActionUrl.isNullOrBlank())
            showWebViewDialog(FlavorConfiguration.actionLink1PopularActionUrl)
        else {
            val errorMessage = requireContext().resources.getString(R.string.homeFragment_customLink1ActionErrorMsg)
            if (errorMessage.isNotBlank()) {
                view!!.buildSnackBar(errorMessage, Snackbar.LENGTH_INDEFINITE) {
                    action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                }.show()
            }
        }
    }

    /**
     * Same flow as the first custom action, using the second URL and error string.
     */
    open fun openCustomAction2() {
        Handler().postDelayed({
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
        }, 25)
        if (!FlavorConfiguration.actionLink2PopularActionUrl.isNullOrBlank())
            showWebViewDialog(FlavorConfiguration.actionLink2PopularActionUrl)
        else {
            val errorMessage = requireContext().resources.getString(R.string.homeFragment_customLink2ActionErrorMsg)
            if (errorMessage.isNotBlank()) {
                view!!.buildSnackBar(errorMessage, Snackbar.LENGTH_INDEFINITE) {
                    action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                }.show()
            }
        }
    }

    /**
     * Same flow as the first custom action, using the third URL and error string.
     */
    open fun openCustomAction3() {
        Handler().postDelayed({
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
        }, 25)
        if (!FlavorConfiguration.actionLink3PopularActionUrl.isNullOrBlank())
            showWebViewDialog(FlavorConfiguration.actionLink3PopularActionUrl)
        else {
            val errorMessage = requireContext().resources.getString(R.string.homeFragment_customLink3ActionErrorMsg)
            if (errorMessage.isNotBlank()) {
                view!!.buildSnackBar(errorMessage, Snackbar.LENGTH_INDEFINITE) {
                    action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                }.show()
            }
        }
    }

    /**
     * Same flow as the first custom action, using the fourth URL and error string.
     */
    open fun openCustomAction4() {
        Handler().postDelayed({
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
        }, 25)
        if (!FlavorConfiguration.actionLink4PopularActionUrl.isNullOrBlank())
            showWebViewDialog(FlavorConfiguration.actionLink4PopularActionUrl)
        else {
            val errorMessage = requireContext().resources.getString(R.string.homeFragment_customLink4ActionErrorMsg)
            if (errorMessage.isNotBlank()) {
                view!!.buildSnackBar(errorMessage, Snackbar.LENGTH_INDEFINITE) {
                    action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                }.show()
            }
        }
    }

    /**
     * Old observers are removed before observing again, so opening the dialog repeatedly does not
     * stack transfers. The observer is tied to the fragment's lifecycle, not the view's. A
     * non-empty success value starts a point or money transfer by the active method, and no method
     * throws.
     */
    open fun showTransferDialog() {
        viewModel.successfulTransferObservable.removeObservers(this)
        viewModel.successfulTransferObservable.observe(this, Observer { success ->
            if (success.isNotEmpty()) {
                when (viewModel.activeTransferMethodObservable.value) {
                    TransferMethod.KANGAROO_POINT -> viewModel.transferPoint()
                    TransferMethod.KANGAROO_MONEY -> viewModel.transferMoney()
                    else -> throw NullPointerException("Transfer method is not set!")
                }
            }
        })
        showDialog(TransferDialogFragment())
    }

    open fun showQRCodeDialog(orientation: OrientationManager.ScreenOrientation) {
        showDialog(QRCodeFragment.newInstance(orientation))
    }

    /**
     * Tells the view model first, then leaves to authentication. With a null controller only the
     * view model step runs.
     */
    protected fun signOut(mainNavController: NavController?) {
        Timber.d("sign out requested")
        viewModel.onUserSignOut()
        mainNavController?.navigate(R.id.action_featureHostFragment_to_authenticationFragment)
    }

    open fun setupBranchesBottomSheet() {
        branchesDialog = BranchesFragmentBottomSheet()
    }

    /**
     * Toggles: closes all drawers if the navigation view is open, otherwise opens the start
     * drawer, which mirrors in RTL.
     */
    open fun handleNavigationButtonClick() {
        if (requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).isDrawerOpen(requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView))) {
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
        } else {
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).openDrawer(Gravity.START)
        }
    }

    open fun showLocationsSheet() {
        showDialog(BranchesFragmentBottomSheet())
    }

    /**
     * Closes the drawer after 25 ms and opens QR check-in. The first callback toasts its message
     * and refetches the master business; the second only refetches.
     */
    open fun showQrCheckInDialog() {
        Handler().postDelayed({
            requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
        }, 25)
        showDialog(QRCheckInFragment.newInstance(
                { msg ->
                    showToast(msg)
                    viewModel.fetchMasterBusiness()
                }, { viewModel.fetchMasterBusiness() }
        ))
    }

    open fun showWebViewDialog(url: String) {
        showDialog(WebViewDialogFragment.newInstance(url))
    }

    /**
     * Navigates first, then marks the matching bottom item as selected.
     */
    open fun handleNavigationRequest(destinationId: Int, bottomNavView: BottomNavigationView) {
        navController.navigate(destinationId)
        bottomNavView.selectedItemId = destinationId
    }

    /**
     * Login and share results come back as activity results; forwarding them to the callback
     * manager is what triggers the Facebook callbacks registered in handleFacebookShareRequest.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //Forward results to callback manager
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    open fun setupOfferFromPushObserver() {

    }

    /**
     * Flow: log in with public_profile, fetch the user's id with an asynchronous Graph "me"
     * request, show a link share with a quote naming the user, and on share success post the offer
     * id and user id to the view model. The login result arrives later through onActivityResult,
     * so the callbacks registered after starting the login still receive it. Cancel and error do
     * nothing.
     */
    private fun handleFacebookShareRequest(urlSharedByFacebook: String, offerId: String) {
        offerIdSharedByFacebook = offerId
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
            override fun onSuccess(loginResult: LoginResult?) {
                GraphRequest.newMeRequest(loginResult!!.accessToken) { object_: JSONObject?, _: GraphResponse? ->
                    try {
                        //Retrieve user id
                        fbUserId = (object_ ?: return@newMeRequest).getString("id")
                        val content = ShareLinkContent.Builder()
                                .setQuote("Offer shared by "+viewModel.userProfileObservable.value?.firstName)
                                .setContentUrl(Uri.parse(urlSharedByFacebook))
                                .build()

                        shareDialog?.show(content)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }.executeAsync()
            }
            override fun onCancel() {
            }
            override fun onError(exception: FacebookException) {
            }
        })
        shareDialog?.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                // Uses the offerId argument together with whatever fbUserId holds at share time.
                viewModel.postFbShare(offerId, fbUserId)
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }

        })
    }

    /**
     * Each state shows an indefinite snackbar with an OK action: fixed strings for success and
     * loading, and the result's own message or a generic error for failure. A blank message shows
     * nothing.
     */
    private fun handleGiftCardDeliveryRequest(result: StateLiveData.StateData<Unit>) {
        when (result.state()) {
            is StateLiveData.ViewState.Success -> {
                val message = getString(R.string.giftCard_successfulPurchaseDescription)
                if (message.isNotBlank()) {
                    view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
            is StateLiveData.ViewState.Loading -> {
                val message = getString(R.string.giftCard_processingPaymentDescription)
                if (message.isNotBlank()) {
                    view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
            is StateLiveData.ViewState.Error -> {
                val message = result.msg ?: getString(R.string.error_unknownError)
                if (message.isNotBlank()) {
                    view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
        }
    }

    /**
     * Same state-to-snackbar mapping as gift card delivery, with money transfer texts.
     */
    private fun handleMoneyTransferRequest(result: StateLiveData.StateData<Unit>) {
        when (result.state()) {
            is StateLiveData.ViewState.Success -> {
                val message = getString(R.string.transferDialog_moneyTransferSuccessDescription)
                if (message.isNotBlank()) {
                    view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
            is StateLiveData.ViewState.Loading -> {
                val message = getString(R.string.transferDialog_processingTransferDescription)
                if (message.isNotBlank()) {
                    view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
            is StateLiveData.ViewState.Error -> {
                val message = result.msg ?: getString(R.string.error_unknownError)
                if (message.isNotBlank()) {
                    view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
        }
    }

    /**
     * Same mapping again, with points transfer texts. The loading text is shared with money
     * transfers.
     */
    private fun handlePointsTransferRequest(result: StateLiveData.StateData<Unit>) {
        when (result.state()) {
            is StateLiveData.ViewState.Success -> {
                val message = getString(R.string.transferDialog_pointsTransferSuccessDescription)
                if (message.isNotBlank()) {
                    view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
            is StateLiveData.ViewState.Loading -> {
                val message = getString(R.string.transferDialog_processingTransferDescription)
                if (message.isNotBlank()) {
                    view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
            is StateLiveData.ViewState.Error -> {
                val message = result.msg ?: getString(R.string.error_unknownError)
                if (message.isNotBlank()) {
                    view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
        }
    }

    /**
     * A blank referral link shows an indefinite snackbar. Otherwise the link is sent as plain text
     * through a chooser whose title shows the referrer reward formatted by PointValueFormatter.
     */
    fun shareReferralLink() {
        if (viewModel.userReferralLink.isBlank()) {
            val message = "This referral program isn't active yet."
            if (message.isNotBlank()) {
                view!!.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                    action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                }.show()
            }
        } else {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                putExtra(Intent.EXTRA_TEXT, viewModel.userReferralLink)
            }

            startActivity(Intent.createChooser(sendIntent,
                    "Refer your friends and earn up to ${
                        PointValueFormatter().getFormattedValue(
                                viewModel.userReferrerReward.toFloat(),
                                false
                        )}!"
            ))
        }
    }

    fun showGiftCardsSheet() {
        showDialog(GiftCardsFragmentBottomSheet())
    }

    fun showFrequentBuyerSheet() {
        showDialog(FrequentBuyerFragmentBottomSheet())
    }

    /**
     * Acts only when requested is true and the navigation view is actually open. Otherwise nothing
     * happens.
     */
    open fun closeNavigationDrawers(requested: Boolean) {
        if (requested) {
            if (requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).isDrawerOpen(requireView().findViewById<NavigationView>(R.id.featureHost_drawerNavigationView))) {
                requireView().findViewById<ScalingDrawerLayout>(R.id.featureHost_drawerLayout).closeDrawers()
            }
        }
    }

    /**
     * Either landscape direction opens the QR code dialog for that orientation. Portrait and null
     * orientations are ignored.
     */
    override fun onOrientationChange(screenOrientation: OrientationManager.ScreenOrientation?) {
        when (screenOrientation) {
            OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE -> {
                showQRCodeDialog(OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE)
            }
            OrientationManager.ScreenOrientation.LANDSCAPE -> {
                showQRCodeDialog(OrientationManager.ScreenOrientation.LANDSCAPE)
            }
            else -> {

            }
        }
    }

    /**
     * Sensor listening stops while the fragment is paused and starts again in onResume.
     */
    override fun onPause() {
        super.onPause()
        orientationManager.disable()
    }

    override fun onResume() {
        super.onResume()
        orientationManager.enable()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // SENSOR_DELAY_NORMAL sets the sensor sampling rate. This fragment is the listener that
        // receives onOrientationChange calls.
        orientationManager = OrientationManager(activity as Context, SensorManager.SENSOR_DELAY_NORMAL, this)
        orientationManager.enable()
    }
}
