/*
 * Shows vouchers in a RecyclerView using two row layouts. getItemViewType maps each voucher's
 * claimed flag to 0 or 1, onCreateViewHolder inflates the matching data-binding layout and wraps
 * it in one of the two inner holders, and onBindViewHolder fills the row and wires a click that
 * passes the voucher to couponClickListener. Both holders choose a badge icon from the voucher's
 * type string, using drawables loaded once when the adapter is built. refreshList swaps the
 * backing list and redraws every row.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersRewardListitemCompleteBinding
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersRewardListitemIncompleteBinding

/**
 * voucherList is read by position in getItemViewType and onBindViewHolder, so replace it only
 * through refreshList, which also tells the RecyclerView to rebind.
 */
class VouchersAdapter (context: Context,
                       val couponClickListener : (VoucherModel) -> Unit,
                       var voucherList: List<VoucherModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds whichever binding onCreateViewHolder inflated last; each holder keeps its own binding,
     * so bound rows never read this field.
     */
    lateinit var binding: ViewDataBinding

    /**
     * Badge icons are resolved once per adapter and handed to every row of both layouts, rather
     * than looked up on each bind.
     */
    val discountPercentDrawable =  context.getDrawable(R.drawable.ic_sack_percent)
    val discountDollarDrawable =  context.getDrawable(R.drawable.ic_sack_dollar)
    val freeProductDrawable =  context.getDrawable(R.drawable.ic_sack_dollar_off)
    val bonusPointsDrawable =  context.getDrawable(R.drawable.ic_bonus_points)
    val pointMultiplierDrawable =  context.getDrawable(R.drawable.ic_point_multiplier)
    val otherDrawable =  context.getDrawable(R.drawable.ic_star)
    val discountPercentTiledDrawable =  context.getDrawable(R.drawable.discountpercent_tiled)
    val discountDollarTiledDrawable =  context.getDrawable(R.drawable.discountdollar_tiled)
    val freeProductTiledDrawable =  context.getDrawable(R.drawable.discountfree_tiled)
    val otherTiledDrawable =  context.getDrawable(R.drawable.star_tiled)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With clipping off on the RecyclerView itself, row content drawn past a row's bounds is
        // not cut off.
        parent.clipChildren = false
        // viewType 0 (unclaimed) gets the complete layout and any other value gets the incomplete
        // one; the check below that picks the holder must match this one, or its cast fails.
        binding = if (viewType == 0) {
            FeaturesOffersRewardListitemCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            FeaturesOffersRewardListitemIncompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        // generated binding variable id for the app theme
        binding.setVariable(BR.theme, AppTheme)
        // Each cast holds only because binding was just inflated by the matching branch above.
        return if (viewType == 0){
            CouponAvailableViewHolder(binding as FeaturesOffersRewardListitemCompleteBinding)
        }else{
            CouponUsedViewHolder(binding as FeaturesOffersRewardListitemIncompleteBinding)
        }
    }

    /**
     * Example: a voucher with claimed = true returns 1 and is drawn by CouponUsedViewHolder, while
     * claimed = false returns 0 and is drawn by CouponAvailableViewHolder.
     */
    override fun getItemViewType(position: Int) = if (voucherList[position].claimed) 1 else 0

    override fun getItemCount(): Int = voucherList.size

    /**
     * The click listener is set again on every bind, so a recycled row reports the voucher
     * captured at its current position, not the one it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coupon = voucherList[position]
        when (holder) {
            is CouponAvailableViewHolder -> {
                holder.bind(coupon)
                holder.binding.rewardsCompleteListItemLayout.setOnClickListener {
                    couponClickListener.invoke(coupon)
                }
            }
            else -> {
                // Any holder that is not the available kind is treated as the used kind, which
                // holds while onCreateViewHolder builds only these two.
                holder as CouponUsedViewHolder
                holder.bind(coupon)
                holder.binding.rewardsIncompleteListItemLayout.setOnClickListener {
                    couponClickListener.invoke(coupon)
                }
            }
        }
    }

    inner class CouponAvailableViewHolder(val binding: FeaturesOffersRewardListitemCompleteBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(coupon: VoucherModel) {

            // Clips the tiled background view to its outline, so its drawing follows the outline
            // shape.
            binding.rewardsCompleteListItemTiledbg.clipToOutline = true

            binding.rewardsCompleteListItemTitle.text = coupon.title
            // Type strings must match exactly. An unknown or differently spelled type falls
            // through to the star icon.
            when (coupon.type){
                "discount_percentage" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(discountPercentDrawable)

                }
                "points_multiplier" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(pointMultiplierDrawable)

                }
                "discount_amount" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(discountDollarDrawable)

                }
                "bonus_points" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(bonusPointsDrawable)

                }
                "bonus_product" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(freeProductDrawable)

                }
                else ->   {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(otherDrawable)

                }
            }.exhaustive
            // Applies pending binding changes now, so the row shows current values before it is
            // laid out and drawn.
            binding.executePendingBindings()

        }
    }

    inner class CouponUsedViewHolder(val binding: FeaturesOffersRewardListitemIncompleteBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(coupon: VoucherModel) {

            // The progress view is hidden every time this holder binds.
            binding.rewardsIncompleteProgress.visibility = View.GONE
            binding.rewardsIncompleteListItemBadgebg.clipToOutline = true

            binding.rewardsIncompleteListItemTitle.text = coupon.title
            // This is the same type-to-icon mapping as in the available holder, so a new type must
            // be added to both.
            when (coupon.type){
                "discount_percentage" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(discountPercentDrawable)
                }
                "points_multiplier" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(pointMultiplierDrawable)
                }
                "discount_amount" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(discountDollarDrawable)
                }
                "bonus_points" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(bonusPointsDrawable)
                }
                "bonus_product" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(freeProductDrawable)
                }
                else ->   {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(otherDrawable)
                }
            }.exhaustive
            binding.executePendingBindings()
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows with no diffing or item animations. The new list is
     * stored by reference, so later changes to that list object show up on the next bind.
     */
    fun refreshList(newCouponList: List<VoucherModel>) {
        this.voucherList = newCouponList
        notifyDataSetChanged()
    }
}
