/*
 * Shows a bottom sheet with a map and a searchable list of branches, fed by an activity-scoped
 * FeaturesFragmentViewModel. When the branch list arrives it goes both to the adapter and to
 * placeMarkersAndSetMapBounds, which drops one marker per branch and frames them. Selecting a
 * branch, from the list or a marker, goes through handleBranchSelected, which moves the camera and
 * animates an action button whose tap depends on the business type. The map is lateinit and only
 * usable after onMapReady sets mapReady, so every map access checks that flag first. The shared
 * LatLngBounds builder collects branch and user points across calls, and the location button
 * toggles between framing those points and zooming on the user.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.branches

import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.callNumber
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getDirections
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openMapsIntent
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.databinding.FeaturesBranchesBottomsheetBinding
import com.jalvidex.kangaroomemberapp.domain.model.BusinessType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel

import javax.inject.Inject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

open class BranchesFragmentBottomSheet : BaseBottomSheetDialogFragment<FeaturesBranchesBottomsheetBinding>(R.layout.features_branches_bottomsheet), OnMapReadyCallback, SearchView.OnQueryTextListener {

    /**
     * Injected before onViewCreated runs and used there to build the activity-scoped view model.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    /**
     * Assigned in onViewCreated; observeBranchesList and onMapReady read it, so neither may run
     * before that assignment.
     */
    lateinit var viewModel: FeaturesFragmentViewModel
    private lateinit var navController: NavController
    private lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Starts as SINGLE until businessTypeObservable delivers a value; handleBranchSelected reads
     * it to pick the action button's behaviour.
     */
    private var businessType = BusinessType.SINGLE

    /**
     * Only safe to read once mapReady is true; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var map: GoogleMap
    /**
     * Set only in onMapReady, and checked before every use of map so that calls made before the
     * map loads do nothing.
     */
    private var mapReady = false
    private lateinit var locationManager: FusedLocationProviderClient
    /**
     * The same Location object is handed to locationAdapter at construction, and
     * updateMapWithLocation later writes the user's coordinates into it rather than replacing it.
     */
    protected val location = Location("dummyProvider")
    /**
     * Created once in onViewCreated and never reset, so every branch position and user fix
     * included in it stays part of later bounds.
     */
    private lateinit var mapBoundsBuilder: LatLngBounds.Builder
    /**
     * Rebuilt on each placeMarkersAndSetMapBounds call; its index i holds the marker of
     * branches[i], which the marker click listener relies on.
     */
    private lateinit var markers: MutableList<Marker>
    /**
     * Zoom used both when a branch is selected and when centring on the user.
     */
    private val cameraZoomLevel = 15.0f
    /**
     * List taps route to handleBranchSelected, while the directions and call buttons pass their
     * values to the getDirections and callNumber helpers.
     */
    open var locationAdapter = BranchesAdapter(location,
                                               onLocationClicked = { branch ->
                                                   handleBranchSelected(branch)
                                               },
                                               onDirectionsClicked = { lat, lng ->
                                                   getDirections(lat, lng)
                                               },
                                               onCallClicked = { phoneNumber ->
                                                   callNumber(phoneNumber)
                                               })
    /**
     * Cleared after the first camera change in updateMapWithLocation, so only that first change
     * jumps and later ones animate.
     */
    private var isFirstMapUpdate = true

    override fun setupDialog(dialog: Dialog, style: Int) {
        // expand the sheet once the dialog is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the dialog has no design_bottom_sheet container, the sheet keeps its default
            // state.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view,
                            savedInstanceState
        )
        // Requires the fragment to be attached to an activity hosting featureHost_navHostFragment;
        // the !! throws NullPointerException otherwise.
        navController = activity?.findNavController(R.id.featureHost_navHostFragment)!!

        // setup search view
        val searchPlateId =
            requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).context.resources.getIdentifier(
                    "android:id/search_plate",
                    null,
                    null
            )
        val searchPlate =
            requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).findViewById<View>(searchPlateId)
        // Removing the plate background strips the SearchView's default text-field styling.
        searchPlate.background = null
        val closeButtonId =
            requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).context.resources.getIdentifier(
                    "android:id/search_close_btn",
                    null,
                    null
            )
        val closeButton =
            requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).findViewById<View>(closeButtonId)
        // Replaces the default close behaviour: setQuery with submit=false clears the text without
        // triggering onQueryTextSubmit, and clearFocus drops the keyboard focus.
        closeButton.setOnClickListener {
            requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).setQuery("", false)
            requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).clearFocus()
        }

        // The cast requires the layout to contain a SupportMapFragment with this id; onMapReady is
        // called back once the map is loaded.
        val mapFragment = childFragmentManager.findFragmentById(
                R.id.featuresBranches_bottomsheet_map_fragment
        ) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Until a real fix is copied in by updateMapWithLocation, the Location shared with the
        // adapter holds 0,0.
        this.location.latitude = 0.0
        this.location.longitude = 0.0

        bottomNavigationView = activity!!.findViewById(com.mobicept.kangaroo.rewards.smartphone.R.id.featureHost_bottomNavigationView)

        requireView().findViewById<ConstraintLayout>(R.id.featuresBranches_bottomsheet_layout).clipToOutline = true

        // Scoping to the activity returns the same view model instance to every fragment of that
        // activity that asks for it.
        viewModel = ViewModelProvider(activity!!,
                                      providerFactory
        ).get(FeaturesFragmentViewModel::class.java)

        mapBoundsBuilder = LatLngBounds.Builder()

        // The label and icon are made visible for every type; only the label text differs, with
        // SINGLE getting the open-in-maps wording and every other type getting the
        // open-selected-branch wording.
        viewModel.businessTypeObservable.observe(this,
                                                 Observer { type ->

                                                     businessType = type
                                                     requireView().findViewById<TextView>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionLabel_textView).visibility =
                                                             View.VISIBLE
                                                     requireView().findViewById<ImageViewWithShadow>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionIcon_imageView).visibility =
                                                             View.VISIBLE

                                                     when {
                                                         type == BusinessType.SINGLE -> {
                                                             requireView().findViewById<TextView>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionLabel_textView).text =
                                                                     getString(R.string.branchesFragment_tapToOpenInGoogleMaps)
                                                         }
                                                         else                        -> {
                                                             requireView().findViewById<TextView>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionLabel_textView).text =
                                                                     getString(R.string.branchesBottomSheet_selectedBranchTapToOpenButtonTitle)
                                                         }
                                                     }
                                                 }
        )

        // Both text changes and submits are delivered to onQueryTextChange and onQueryTextSubmit
        // below.
        requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).setOnQueryTextListener(this)

        // Tapping anywhere on the collapsed SearchView, or giving its field focus, expands it into
        // an editable field.
        requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).setOnClickListener {
            requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).isIconified = false
        }

        requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView)
            .setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).isIconified = false
                }
            }

        // Runs the permission check and, when granted, the location update that recentres the map.
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout>(
                R.id.featuresBranches_setLocation_button
        ).setOnClickListener {
            moveMapToCurrentLocation()
        }

        // setup recyclerview
        requireView().findViewById<RecyclerView>(R.id.featuresBranches_bottomsheet_branchessList_recyclerView).apply {
            // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents
            // change.
            adapter = locationAdapter
            setHasFixedSize(true)
        }

        // bottom padding to the last item in order to see it
        requireView().findViewById<RecyclerView>(R.id.featuresBranches_bottomsheet_branchessList_recyclerView).run {
            // The 180 dp are added on top of whatever bottom padding the layout already declares.
            setPadding(paddingLeft,
                       paddingTop,
                       paddingRight,
                       paddingBottom + (180).dpToPx(context
                       )
            )
        }

        // Both itemMargin values come from the same dimension resource, truncated to whole pixels
        // by toInt.
        requireView().findViewById<RecyclerView>(R.id.featuresBranches_bottomsheet_branchessList_recyclerView)
            .addItemDecoration(VerticalMarginItemDecoration(0,
                                                            0,
                                                            resources.getDimension(R.dimen.itemMargin).toInt(),
                                                            resources.getDimension(R.dimen.itemMargin).toInt()
                               )
            )

        // The refreshed list is not returned here; it arrives through branchesObservable, which
        // observeBranchesList subscribes to next.
        viewModel.refreshBusinessListFromNetwork()

        observeBranchesList()

        // A sign-out request closes the sheet; a false value leaves it open.
        viewModel.signOutRequestedObservable.observe(this,
                                                     Observer { signOut ->
                                                         if (signOut) {
                                                             this.dismiss()
                                                         }

                                                     }
        )

        // Whenever the SearchView itself gains focus the list jumps back to its first item, so
        // results appear from the top.
        requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView)
            .setOnFocusChangeListener { view, hasFocus ->
                Timber.d("search has focus")

                if (view.hasFocus()) {
                    requireView().findViewById<RecyclerView>(R.id.featuresBranches_bottomsheet_branchessList_recyclerView)
                        .scrollToPosition(0)
                }
            }
    }

    /**
     * Open so a subclass can substitute another source for the branch list.
     */
    open fun observeBranchesList() {
        viewModel.branchesObservable.observe(this,
                                             Observer { locations ->

                                                 requireView().findViewById<LinearLayout>(R.id.featuresBranches_bottomsheet_branchessList_loadingLayout).visibility =
                                                         View.GONE

                                                 // A mutable copy is passed so the adapter gets its
                                                 // own list rather than the LiveData's value.
                                                 var shortList = locations.toMutableList()

                                                 locationAdapter.setBranches(shortList)

                                                 // Before the map is ready this call does nothing,
                                                 // but onMapReady rereads branchesObservable.value,
                                                 // so markers are still placed once the map loads.
                                                 placeMarkersAndSetMapBounds(locations)
                                             }
        )
    }

    /**
     * Called from list taps and marker taps alike.
     */
    open fun handleBranchSelected(branch: KangarooBranchModel) {
        val loc = LatLng(branch.lat.toDouble(),
                         branch.long.toDouble()
        )

        // Without the map the camera step is skipped, but the action button is still set up below.
        if (mapReady) map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(loc,
                                                  cameraZoomLevel
                )
        )

        // The listener is replaced on every selection, so the button always acts on the most
        // recently selected branch.
        when (businessType) {
            BusinessType.SINGLE       -> {
                requireView().findViewById<ConstraintLayout>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton)
                    .setOnClickListener {
                        openMapsIntent(
                                       branch.address
                        )
                    }
            }
            BusinessType.CONGLOMERATE -> {
                requireView().findViewById<ConstraintLayout>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton)
                    .setOnClickListener {
                        // Switches the view model to the branch's business before closing the
                        // sheet.
                        viewModel.switchBusiness(branch.businessId)
                        dismiss()
                    }
            }
            // A coalition's branch button keeps whatever action it had.
            BusinessType.COALITION -> Unit
        }

        // A GONE scrim means no branch has been selected yet: the scrim appears instantly and the
        // button animates in; on later selections the button is hidden and replayed with the new
        // branch.
        if (requireView().findViewById<FrameLayout>(R.id.featuresBranches_bottomsheet_map_location_scrim).visibility == View.GONE) {
            requireView().findViewById<FrameLayout>(R.id.featuresBranches_bottomsheet_map_location_scrim)
                .show(duration = 0)
            showBranchSwitchButton(branch)
        }
        else {
            refreshBranchSwitchButton(branch)
        }
    }

    /**
     * Resets alpha and offset first so the animation always starts from the same place. Title
     * fades in over 300 ms; label slides from -100 px to 0 with overshoot over 300 ms; icon starts
     * 100 ms later and runs 200 ms, so all three finish at 300 ms.
     */
    private fun showBranchSwitchButton(branch: KangarooBranchModel) {
        requireView().findViewById<ConstraintLayout>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton).alpha =
                1.0f
        requireView().findViewById<ConstraintLayout>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton).visibility =
                View.VISIBLE

        requireView().findViewById<TextView>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_title_textView).alpha =
                0.0f
        requireView().findViewById<TextView>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_title_textView).text =
                branch.branchName
        requireView().findViewById<TextView>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionLabel_textView).alpha =
                0.0f
        requireView().findViewById<TextView>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionLabel_textView).translationX =
                -100.0f
        requireView().findViewById<ImageViewWithShadow>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionIcon_imageView).alpha =
                0.0f
        requireView().findViewById<ImageViewWithShadow>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionIcon_imageView).translationX =
                -100.0f

        // animate title
        requireView().findViewById<TextView>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_title_textView)
            .animate()
            .alpha(1.0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .duration = 300
        // animate action label
        requireView().findViewById<TextView>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionLabel_textView)
            .animate()
            .alpha(1.0f)
            .translationX(0.0f)
            .setInterpolator(OvershootInterpolator())
            .duration = 300
        // animate action icon
        requireView().findViewById<ImageViewWithShadow>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton_actionIcon_imageView)
            .animate()
            .alpha(1.0f)
            .translationX(0.0f)
            .setInterpolator(OvershootInterpolator())
            .setStartDelay(100)
            .duration = 200
    }

    /**
     * Hides the button through the hide helper with zero duration, then once its end callback
     * fires replays showBranchSwitchButton so the new branch's name gets the full entrance
     * animation.
     */
    private fun refreshBranchSwitchButton(branch: KangarooBranchModel) {
        requireView().findViewById<ConstraintLayout>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton)
            .hide(duration = 0,
                  onAnimationEnd = { showBranchSwitchButton(branch) }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // remove the map fragment
        val fragment = parent.fragmentManager?.findFragmentById(R.id.featuresBranches_bottomsheet_map_fragment)
        // in case that 'remove' operation gets called when the fragment state is already saved, catch exception
        try {
            // Each step of the chain is null-safe, so when the fragment or manager is missing
            // nothing is removed.
            fragment?.run {
                parent.fragmentManager?.beginTransaction()?.remove(this)
                        ?.commit()
            }
        }
        catch (e: IllegalStateException) {
            // nothing to do - we can't remove this fragment since its state is already saved
        }
    }

    /**
     * A null map leaves mapReady false, so every later map operation stays skipped.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.run {
            mapReady = true
            map = googleMap
            // For example, if the 40 dp convert to 80 px, the map gets 40 px of left padding and
            // 80 px of bottom padding, which shifts where the camera centres and frames bounds.
            val smallPadding = ViewUtils.dpToPx(40.0f,
                                                this@BranchesFragmentBottomSheet.context!!
            ).toInt()
            map.setPadding(smallPadding / 2,
                           0,
                           0,
                           smallPadding
            )
            // Catches up on any branch list that arrived before the map was ready.
            placeMarkersAndSetMapBounds(viewModel.branchesObservable.value)

            // The built-in my-location button is hidden; the layout's own set-location button
            // calls moveMapToCurrentLocation instead.
            googleMap.uiSettings?.isMyLocationButtonEnabled = false
        }
    }

    /**
     * Does nothing until the map is ready. A null list places no markers but still runs the
     * framing step.
     */
    protected fun placeMarkersAndSetMapBounds(branches: List<KangarooBranchModel>?) {
        if (mapReady) {
            markers = mutableListOf()
            branches?.forEachIndexed { i, branch ->
                val location = LatLng(branch.lat.toDouble(),
                                      branch.long.toDouble()
                )
                // Inserting at i keeps markers and branches aligned position for position.
                markers.add(i,
                            map.addMarker(
                                    MarkerOptions().position(location)
                                        .title(
                                                branch.branchName
                                        )
                            )
                )

                // Each iteration replaces the previous listener, so the last one set is in effect.
                // An unknown marker gives indexOf -1, and branches[-1] throws
                // IndexOutOfBoundsException; returning false then lets the map apply its default
                // marker-click behaviour.
                map.setOnMarkerClickListener { marker ->
                    try {
                        val markerIndex = markers.indexOf(marker)
                        handleBranchSelected(branches[markerIndex])
                        return@setOnMarkerClickListener true
                    }
                    catch (e: IndexOutOfBoundsException) {
                        Timber.d("branch not found at this index")
                        return@setOnMarkerClickListener false
                    }
                }
            }
            // Adds to the shared builder, so positions from earlier lists are still included in
            // these bounds.
            markers.forEach { mapBoundsBuilder.include(it?.position) }
            // Both permissions must be granted; then the user's position is added to the framing
            // as well.
            if (EasyPermissions.hasPermissions(context!!,
                                               "android.permission.ACCESS_COARSE_LOCATION",
                                               "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                updateMapWithLocation()
            }
            else {
                try {
                    // build throws IllegalStateException when no point has ever been included,
                    // e.g. an empty first branch list, and the toast then says branches are still
                    // loading.
                    val bounds = mapBoundsBuilder.build()
                    map.moveCamera(
                            CameraUpdateFactory.newLatLngBounds(bounds,
                                                                150
                            )
                    )
                }
                catch (e: IllegalStateException) {
                    showToast(getString(R.string.branchesBottomSheet_loadingBranches))
                }
            }
        }
    }

    /**
     * Clearing focus hides the keyboard; returning true marks the submit as handled so the
     * SearchView takes no default action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView).clearFocus()
        search(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        search(newText)
        return true
    }

    /**
     * A blank or null query with no matches shows the loading layout instead of a "no branches"
     * toast; a typed query with no matches shows the toast.
     */
    private fun search(query: String?) {
        locationAdapter.search(query,
                               noItems = {
                                   if (query == null || query.isBlank()) {
                                       requireView().findViewById<LinearLayout>(R.id.featuresBranches_bottomsheet_branchessList_loadingLayout).visibility =
                                               View.VISIBLE
                                   }
                                   else {
                                       Toast.makeText(context!!,
                                                      getString(R.string.branchesBottomSheet_noBranchesFound),
                                                      Toast.LENGTH_SHORT
                                       ).show()
                                   }
                               },
                               successCallback = { foundLocations ->
                                   locationAdapter.refreshAndSortList(foundLocations)
                               }
        )
    }

    //region Get Location
    private fun updateMapWithLocation() {
        // Callers check location permission first, which the last-location request and
        // isMyLocationEnabled below need.
        locationManager = LocationServices.getFusedLocationProviderClient(context!!)
        locationManager.lastLocation.addOnSuccessListener { }
        val lastLocation = locationManager.lastLocation
        // The result may be null when the device has no last known fix, in which case only the
        // icon toggle below happens.
        lastLocation.addOnSuccessListener { location: Location? ->
            if (view == null) return@addOnSuccessListener

            if (requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon) != null) {
                // Each successful fix flips isSelected, so repeated taps alternate: from an
                // unselected start, the first tap frames all points and the second zooms on the
                // user.
                requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon).isSelected =
                        !requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon).isSelected
            }

            if (location != null) {
                this.location.latitude = location.latitude
                this.location.longitude = location.longitude

                // Coordinates are copied into the Location object the adapter was given, then the
                // list is re-sorted.
                locationAdapter.refreshAndSortList()
                if (!mapReady) return@addOnSuccessListener

                val curLocation = LatLng(location.latitude,
                                         location.longitude
                )
                // The user's point stays in the shared builder, so every later framing includes it
                // too.
                mapBoundsBuilder.include(curLocation)
                val bounds = mapBoundsBuilder.build()
                // Shows the user's position dot on the map.
                map.isMyLocationEnabled = true
                if (requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon) != null) {
                    // the first update moves the camera, later updates animate it
                    if (isFirstMapUpdate) {
                        isFirstMapUpdate = false
                        // Selected frames all branches plus the user with 100 px padding and shows
                        // the gps-on icon; unselected zooms to level 15 on the user and shows the
                        // zoom-fit icon.
                        if (requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon).isSelected) {
                            requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon).setImageDrawable(
                                    context!!.getDrawable(R.drawable.ic_crosshairs_gps_on)
                            )
                            map.moveCamera(
                                    CameraUpdateFactory.newLatLngBounds(bounds,
                                                                        100
                                    )
                            )
                        }
                        else {
                            requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon).setImageDrawable(
                                    context!!.getDrawable(R.drawable.ic_zoom_fit)
                            )
                            val loc = LatLng(this.location.latitude,
                                             this.location.longitude
                            )
                            map.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(loc,
                                                                      cameraZoomLevel
                                    )
                            )
                        }
                    }
                    else {
                        // Same two cases as the first update, but animated.
                        if (requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon).isSelected) {
                            requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon).setImageDrawable(
                                    context!!.getDrawable(R.drawable.ic_crosshairs_gps_on)
                            )
                            map.animateCamera(
                                    CameraUpdateFactory.newLatLngBounds(bounds,
                                                                        100
                                    )
                            )
                        }
                        else {
                            requireView().findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon).setImageDrawable(
                                    context!!.getDrawable(R.drawable.ic_zoom_fit)
                            )
                            val loc = LatLng(this.location.latitude,
                                             this.location.longitude
                            )
                            map.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(loc,
                                                                      cameraZoomLevel
                                    )
                            )
                        }
                    }
                }
            }
        }
        // On failure the map frames whatever points have been collected, with 150 px padding.
        lastLocation.addOnFailureListener {
            if (!mapReady) return@addOnFailureListener
            try {
                val bounds = mapBoundsBuilder.build()
                map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(bounds,
                                                            150
                        )
                )
            }
            catch (e: IllegalStateException) {
                // An empty builder means nothing to frame, so the camera is left where it is.
                Timber.d("no points to frame yet")
            }

        }
    }

    /**
     * EasyPermissions calls this method again after the 4001 request is granted, so a first tap
     * that triggers the permission prompt still recentres the map once access is given.
     */
    @AfterPermissionGranted(4001)
    fun moveMapToCurrentLocation() {
        if (EasyPermissions.hasPermissions(context!!,
                                           "android.permission.ACCESS_COARSE_LOCATION",
                                           "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            updateMapWithLocation()
        }
        else {
            // Shows the permission_location string as the rationale and requests both permissions
            // under code 4001, matching the annotation above.
            EasyPermissions.requestPermissions(this,
                                               getString(R.string.permission_location),
                                               4001,
                                               "android.permission.ACCESS_COARSE_LOCATION",
                                               "android.permission.ACCESS_FINE_LOCATION"
            )
        }
    }

    //endregion Get Location

}
