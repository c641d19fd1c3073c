/*
 * Shows a business's offers as styled cards in a RecyclerView and reports taps back to the caller.
 * Icons, tiled backgrounds and brand colors are resolved once, when the adapter is constructed,
 * and every view holder shares them. For each row, onBindViewHolder calls DealViewHolder.bind,
 * which sets the texts and images for the offer's type and then recolors and rebuilds the card's
 * custom layouts. The offer list is a public var, so a caller that replaces it must then call
 * refreshList for the rows to redraw.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getLocationOnScreenCentre
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.StartEndDateFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesKangarooOffersDealListitemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel

/**
 * onOfferClicked receives this adapter's business, the tapped offer and the on-screen centre of
 * the tapped card.
 */
class KangarooOffersAdapter(val business: KangarooBusinessModel, var offerList: List<KangarooOfferModel>, val pointBalance: Long, val context: Context, val onOfferClicked: (selectedBusiness: KangarooBusinessModel, offer: KangarooOfferModel, cardLocation: Point) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Icon drawables are loaded once per adapter, and bind picks one of them per offer type.
     */
    val discountPercentDrawable = context.getDrawable(R.drawable.ic_sack_percent)
    val discountDollarDrawable = context.getDrawable(R.drawable.ic_sack_dollar)
    val freeProductDrawable = context.getDrawable(R.drawable.ic_sack_dollar_off)
    val bonusPointsDrawable = context.getDrawable(R.drawable.ic_bonus_points)
    val pointMultiplierDrawable = context.getDrawable(R.drawable.ic_point_multiplier)
    val otherDrawable = context.getDrawable(R.drawable.ic_star)

    /**
     * Tiled background drawables match the icons above one for one; bind tints them with
     * colorWatermark.
     */
    val discountPercentTiledDrawable = context.getDrawable(R.drawable.discountpercent_tiled)
    val discountDollarTiledDrawable = context.getDrawable(R.drawable.discountdollar_tiled)
    val freeProductTiledDrawable = context.getDrawable(R.drawable.discountfree_tiled)
    val bonusPointsTiledDrawable = context.getDrawable(R.drawable.bonuspoints_tiled)
    val pointMultiplierTiledDrawable = context.getDrawable(R.drawable.pointmultiplier_tiled)
    val otherTiledDrawable = context.getDrawable(R.drawable.star_tiled)

    /**
     * A missing userBusiness or brand color falls back to gray. A string parseColor rejects throws
     * here while the adapter is being built.
     */
    val primaryColor = business.userBusiness?.brand_color_400?.let { Color.parseColor(it) } ?: Color.GRAY
    /**
     * Roles in bind: brand_color_400 drives the subtitle, shadow and gradient start;
     * brand_color_300 the gradient end; brand_color_200 both strokes; brand_color_100 the tiled
     * background tint.
     */
    val primaryColorLight = business.userBusiness?.brand_color_300?.let { Color.parseColor(it) } ?: Color.GRAY
    val strokeColor = business.userBusiness?.brand_color_200?.let { Color.parseColor(it) } ?: Color.GRAY
    val colorWatermark = business.userBusiness?.brand_color_100?.let { Color.parseColor(it) } ?: Color.GRAY

    /**
     * Inner, so bind can read the adapter's drawables, colors and context.
     */
    inner class DealViewHolder(val binding: FeaturesKangarooOffersDealListitemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every visual property is written on each call, because a recycled holder still carries
         * the previous offer's state.
         */
        fun bind(offer: KangarooOfferModel) {

            binding.productsOfferListItemTiledbg.clipToOutline = true

            binding.productsOfferListItemTitle.text = offer.title

            // The else branch sets VISIBLE explicitly because a recycled holder may still be GONE
            // from an offer that never expired.
            if(offer.neverExpires)
                binding.productsOfferListItemSubtitle.visibility = View.GONE
            else {
                binding.productsOfferListItemSubtitle.visibility = View.VISIBLE
                binding.productsOfferListItemSubtitle.text = StartEndDateFormatter(context).getFormattedValue(offer.publishDate, offer.expiryDate, true)
            }

            // The offer type string selects the label, icon and tiled background; any unrecognised
            // type falls through to "Special offer" with the star images. For example,
            // bonus_points with points printing as 50 shows "+50 pts", and points_multiplier with
            // multiFactor printing as 2 shows "2x pts".
            when(offer.type) {
                "discount_amount" -> {
                    binding.productsOfferTypeTextView.text = "-$" + offer.discountPrice
                    binding.productsOfferTypeImageView.setImageDrawable(discountDollarDrawable)
                    binding.productsOfferListItemTiledbg.setImageDrawable(discountDollarTiledDrawable)
                }
                "discount_percentage" -> {
                    binding.productsOfferTypeTextView.text = "-" + offer.discountPrice + "%"
                    binding.productsOfferTypeImageView.setImageDrawable(discountPercentDrawable)
                    binding.productsOfferListItemTiledbg.setImageDrawable(discountPercentTiledDrawable)
                }
                "bonus_product" -> {
                    binding.productsOfferTypeTextView.text = "FREE"
                    binding.productsOfferTypeImageView.setImageDrawable(freeProductDrawable)
                    binding.productsOfferListItemTiledbg.setImageDrawable(freeProductTiledDrawable)
                }
                "bonus_points" -> {
                    binding.productsOfferTypeTextView.text = "+" + offer.points + " pts"
                    binding.productsOfferTypeImageView.setImageDrawable(bonusPointsDrawable)
                    binding.productsOfferListItemTiledbg.setImageDrawable(bonusPointsTiledDrawable)
                }
                "points_multiplier" -> {
                    binding.productsOfferTypeTextView.text = "${offer.multiFactor}x pts"
                    binding.productsOfferTypeImageView.setImageDrawable(pointMultiplierDrawable)
                    binding.productsOfferListItemTiledbg.setImageDrawable(pointMultiplierTiledDrawable)
                }
                else -> {
                    binding.productsOfferTypeTextView.text = "Special offer"
                    binding.productsOfferTypeImageView.setImageDrawable(otherDrawable)
                    binding.productsOfferListItemTiledbg.setImageDrawable(otherTiledDrawable)
                }
            }

            // Runs the pending data-binding expressions now rather than on a later frame, so the
            // manual colors applied below come after them.
            binding.executePendingBindings()
            // Tints the tiled background image with the lightest brand color.
            binding.productsOfferListItemTiledbg.setColorFilter(colorWatermark)
            binding.productsOfferListItemSubtitle.setTextColor(primaryColor)

            binding.offerListItemBorderFrameLayout.strokeColor = strokeColor
            binding.productsOfferListItemInnerLayout.strokeColor = strokeColor
            binding.offerListItemBorderFrameLayout.strokePaint.color = Color.TRANSPARENT
            binding.offerListItemBorderFrameLayout.shapePaint.color = Color.TRANSPARENT

            // rebuild both strokes so the new colors are applied
            binding.productsOfferListItemInnerLayout.setupStroke()
            binding.offerListItemBorderFrameLayout.setupStroke()

            // Shadow color and alpha are assigned before setupShape and setupShadow, so those
            // calls see the new values.
            binding.productsOfferListItemLayout.shadowColor = primaryColor
            binding.productsOfferListItemLayout.shadowAlpha = 40
            binding.productsOfferListItemLayout.setupShape()
            binding.productsOfferListItemLayout.setupShadow()

            // The gradient runs from primaryColor to primaryColorLight and must be set before
            // setupGradient rebuilds it.
            binding.productsOfferListItemLayout.gradientStartColor = primaryColor
            binding.productsOfferListItemLayout.gradientEndColor = primaryColorLight
            binding.productsOfferListItemLayout.setupGradient()

            // Forces all three restyled layouts to redraw with the rebuilt stroke, shadow and
            // gradient.
            binding.productsOfferListItemInnerLayout.invalidate()
            binding.offerListItemBorderFrameLayout.invalidate()
            binding.productsOfferListItemLayout.invalidate()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Allows item views to draw outside their own bounds inside the list.
        parent.clipChildren = false

        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = FeaturesKangarooOffersDealListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Binds the AppTheme object as the layout's theme variable once per holder, not per bind.
        binding.setVariable(BR.theme, AppTheme)

        return DealViewHolder(binding)
    }

    /**
     * Follows the current offerList, so replacing the list changes the count only after a refresh.
     */
    override fun getItemCount(): Int {
        return offerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DealViewHolder.
        val holderTyped = holder as DealViewHolder
        holderTyped.bind(offerList[position])

        // The listener is replaced on each bind and looks up offerList[position] when the tap
        // happens, not when it is set.
        holderTyped.binding.productsOfferListItemLayout.setOnClickListener { v ->
            onOfferClicked(business, offerList[position], v.getLocationOnScreenCentre())
        }
    }

    /**
     * Rebinds every visible row without diffing; call it after assigning a new offerList.
     */
    fun refreshList() {
        notifyDataSetChanged()
    }
}
