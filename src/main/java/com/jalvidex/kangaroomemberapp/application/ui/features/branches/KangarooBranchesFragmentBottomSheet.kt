package com.jalvidex.kangaroomemberapp.application.ui.features.branches

import android.graphics.Color
import android.widget.ImageButton
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.callNumber
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getDirections
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class KangarooBranchesFragmentBottomSheet(
    private val business: KangarooBusinessModel
) : BranchesFragmentBottomSheet() {

    /**
     * Created at construction, so location is read once. The adapter keeps that location in a
     * val for every distance and sort.
     */
    override var locationAdapter: BranchesAdapter = KangarooBranchesAdapter(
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

    override fun observeBranchesList() {

        // Throws if called while the fragment has no view.
        view!!.findViewById<ImageButton>(R.id.featuresBranches_search_branches_icon)
            .setColorFilter(Color.parseColor(business.userBusiness?.brand_color_400))

        // toMutableList makes a new list, so sorting never reorders the business's own branchList.
        // A missing business or branch list yields an empty list.
        val branches = business.userBusiness?.branchList?.toMutableList() ?: mutableListOf()

        // setBranches sorts this same instance, so the markers get the sorted order.
        locationAdapter.setBranches(branches)
        placeMarkersAndSetMapBounds(branches)

    }


}
