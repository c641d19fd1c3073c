package com.jalvidex.kangaroomemberapp.application.ui.features.branches

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.callNumber
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getDirections
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class KangarooBranchesFragmentBottomSheet() : BranchesFragmentBottomSheet() {

    /** The business travels in the arguments, so a sheet the system recreates still has it. */
    constructor(business: KangarooBusinessModel) : this() {
        arguments = Bundle().apply { putSerializable(ARG_BUSINESS, business) }
    }

    private val business by lazy { requireArguments().getSerializable(ARG_BUSINESS) as KangarooBusinessModel }

    /**
     * Created in onCreate, so location is read once. The adapter keeps that location in a val for
     * every distance and sort.
     */
    override lateinit var locationAdapter: BranchesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        locationAdapter = KangarooBranchesAdapter(
            business,
            location,
            onLocationClicked = {
                handleBranchSelected(it)
            },
            onDirectionsClicked = { latitude, longitude ->
                getDirections(
                    latitude,
                    longitude
                )
            },
            onCallClicked = {
                callNumber(it)
            }
        )
        super.onCreate(savedInstanceState)
    }

    override fun observeBranchesList() {

        // Throws if called while the fragment has no view.
        business.userBusiness?.brand_color_400?.let { brandColor ->
            view!!.findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon)
                .setColorFilter(Color.parseColor(brandColor))
        }

        // toMutableList makes a new list, so sorting never reorders the business's own branchList.
        // A missing business or branch list yields an empty list.
        val branches = business.userBusiness?.branchList?.toMutableList() ?: mutableListOf()

        // The branches are in, so the loading layout goes, as in the base class.
        view!!.findViewById<LinearLayout>(R.id.featuresBranches_bottomsheet_branchessList_loadingLayout).visibility = View.GONE

        // setBranches sorts this same instance, so the markers get the sorted order.
        locationAdapter.setBranches(branches)
        placeMarkersAndSetMapBounds(branches)

    }

    companion object {
        private const val ARG_BUSINESS = "branchesBottomSheet_businessArg"
    }
}
