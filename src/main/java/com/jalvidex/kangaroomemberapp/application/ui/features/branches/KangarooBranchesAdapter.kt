/*
 * Keeps the BranchesAdapter row binding, then paints the directions and call buttons with brand
 * colors from the business's userBusiness. Each bind parses the color strings again. The fourth
 * color tints both button icons and labels, and both buttons get the first color as their shape
 * and the third as their stroke.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.branches

import android.graphics.Color
import android.location.Location
import com.jalvidex.kangaroomemberapp.databinding.FeaturesBranchItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBranchModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class KangarooBranchesAdapter(
    val business: KangarooBusinessModel,
    location: Location,
    branchList: MutableList<KangarooBranchModel> = mutableListOf(),
    onLocationClicked: (KangarooBranchModel) -> Unit,
    onDirectionsClicked: (Float, Float) -> Unit,
    onCallClicked: (String) -> Unit,
) : BranchesAdapter(location, branchList, onLocationClicked, onDirectionsClicked, onCallClicked) {

    override fun bindBranch(branch: KangarooBranchModel, view: FeaturesBranchItemBinding) {

        // The base binding runs first, so text and distance are in place before the colors are
        // applied.
        super.bindBranch(branch, view)

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for strings it cannot parse, so each brand color read here must
        // be valid.
        val leadingStrokeColor = Color.parseColor(business.userBusiness?.brand_color_100)
        val bodyFillColor = Color.parseColor(business.userBusiness?.brand_color_200)
        val trailingStrokeStripeColor = Color.parseColor(business.userBusiness?.brand_color_300)
        val symbolTextColor = Color.parseColor(business.userBusiness?.brand_color_400)

        view.featuresLocationsLocationItemDirectionsButtonIconImageView.setColorFilter(symbolTextColor)
        view.featuresLocationsLocationItemDirectionsButtonTitleTextView.setTextColor(symbolTextColor)
        view.featuresLocationsLocationItemCallButtonIconImageView.setColorFilter(symbolTextColor)
        view.featuresLocationsLocationItemCallButtonTitleTextView.setTextColor(symbolTextColor)

        // The colors are assigned before setupStroke and setupShape run, and invalidate then
        // schedules a redraw. The directions button below follows the same order.
        view.featuresLocationsLocationItemCallButton.shapeColor = leadingStrokeColor
        view.featuresLocationsLocationItemCallButton.strokeColor = trailingStrokeStripeColor
        view.featuresLocationsLocationItemCallButton.setupStroke()
        view.featuresLocationsLocationItemCallButton.setupShape()
        view.featuresLocationsLocationItemCallButton.invalidate()

        view.featuresLocationsLocationItemDirectionsButton.shapeColor = leadingStrokeColor
        view.featuresLocationsLocationItemDirectionsButton.strokeColor = trailingStrokeStripeColor
        view.featuresLocationsLocationItemDirectionsButton.setupStroke()
        view.featuresLocationsLocationItemDirectionsButton.setupShape()
        view.featuresLocationsLocationItemDirectionsButton.invalidate()
    }


}
