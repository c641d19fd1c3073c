/*
 * Shows the member's rewards in a RecyclerView, split into two row kinds by whether the current
 * point balance covers each reward's cost. Item count, row type and row content are all read live
 * from the view model's userRewardsList and userPointBalance, so after either changes the owner
 * must call refreshList for the rows to be rebuilt. Affordable rows show a badge and a tiled
 * background chosen by reward type, while the rest show a badge plus a percentage and circular
 * progress toward the cost. Tapping any row passes its reward to the listener given at
 * construction.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.PercentageValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersRewardListitemCompleteBinding
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersRewardListitemIncompleteBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.robinhood.ticker.TickerView

/**
 * The context is used only to load the drawables below and is not kept by the adapter.
 */
class RewardsAdapter(
        var viewModel: FeaturesFragmentViewModel,
        context: Context,
        val listener: (KangarooRewardModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Icons are loaded once when the adapter is built, and the same instances are handed to every
     * row. A null from getDrawable just leaves that image empty.
     */
    val discountPercentDrawable: Drawable? = context.getDrawable(R.drawable.ic_sack_percent)
    val discountDollarDrawable: Drawable? = context.getDrawable(R.drawable.ic_sack_dollar)
    val freeProductDrawable: Drawable? = context.getDrawable(R.drawable.ic_sack_dollar_off)
    val otherDrawable: Drawable? = context.getDrawable(R.drawable.ic_star)
    /**
     * The tiled variants are used only as the background of affordable rows.
     */
    val discountPercentTiledDrawable: Drawable? = context.getDrawable(R.drawable.discountpercent_tiled)
    val discountDollarTiledDrawable: Drawable? = context.getDrawable(R.drawable.discountdollar_tiled)
    val freeProductTiledDrawable: Drawable? = context.getDrawable(R.drawable.discountfree_tiled)
    val otherTiledDrawable: Drawable? = context.getDrawable(R.drawable.star_tiled)

    /**
     * Holds whichever binding onCreateViewHolder inflated last. It is reassigned on each
     * inflation, so it does not refer to any particular row.
     */
    lateinit var binding: ViewDataBinding

    inner class RewardCompleteViewHolder(val binding: FeaturesOffersRewardListitemCompleteBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(reward: KangarooRewardModel) {
            // Clipping to the outline keeps the tiled image inside the view's outline shape.
            binding.rewardsCompleteListItemTiledbg.clipToOutline = true
            binding.rewardsCompleteListItemTitle.text = reward.title
            binding.rewardsCompleteListItemPoints.text = PointValueFormatter().getFormattedValue(reward.points.toFloat(), false)
            // Three known type strings pick a matching icon and tiled background, and any other
            // string falls back to the star pair.
            when (reward.type) {
                "redeem_discount_percentage" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(discountPercentDrawable)
                    binding.rewardsCompleteListItemTiledbg.setImageDrawable(discountPercentTiledDrawable)
                }
                "redeem_discount_amount" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(discountDollarDrawable)
                    binding.rewardsCompleteListItemTiledbg.setImageDrawable(discountDollarTiledDrawable)
                }
                "redeem_free_product" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(freeProductDrawable)
                    binding.rewardsCompleteListItemTiledbg.setImageDrawable(freeProductTiledDrawable)
                }
                else -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(otherDrawable)
                    binding.rewardsCompleteListItemTiledbg.setImageDrawable(otherTiledDrawable)
                }
            }.exhaustive
            // Applies pending binding changes now rather than on the next frame, so a recycled row
            // is up to date when it is drawn.
            binding.executePendingBindings()
        }
    }
    inner class RewardIncompleteViewHolder(val binding: FeaturesOffersRewardListitemIncompleteBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(reward: KangarooRewardModel) {
            // Only rows whose cost exceeds the balance get here. For example, a balance of 250
            // and a cost of 1000 give 25. The float result is truncated toward zero.
            val rawProgress = ((viewModel.userPointBalance.toFloat() / reward.points.toFloat()) * 100).toInt()

            binding.rewardsIncompleteListItemBadgebg.clipToOutline = true
            binding.rewardsIncompleteListItemTitle.text = reward.title
            binding.rewardsIncompleteListItemPoints.text =
                    PointValueFormatter().getFormattedValue(reward.points.toFloat(), false)
            // The same truncated value drives both the label and the circle, so the two show the
            // same percentage.
            binding.rewardsIncompleteProgressText.text = "${rawProgress}%"
            // No ticker is passed, so only the circle is updated.
            updateCircleProgress(binding.rewardsIncompleteProgress, null, rawProgress)
            // Unlike affordable rows, only the badge icon changes with the type here.
            when (reward.type) {
                "redeem_discount_percentage" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(discountPercentDrawable)
                }
                "redeem_discount_amount" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(discountDollarDrawable)
                }
                "redeem_free_product" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(freeProductDrawable)
                }
                else -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(otherDrawable)
                }
            }.exhaustive
            binding.executePendingBindings()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets row views draw past their own bounds inside the list.
        parent.clipChildren = false
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 maps to the affordable layout and every other value to the incomplete one.
        // The return below uses the same split, so each cast matches the binding just inflated.
        binding = when(viewType) {
            0 -> { FeaturesOffersRewardListitemCompleteBinding.inflate(inflater, parent, false) }
            else -> { FeaturesOffersRewardListitemIncompleteBinding.inflate(inflater, parent, false)}
        }
        // Both layouts take a theme variable, which is set once per inflated row rather than on
        // every bind.
        binding.setVariable(BR.theme, AppTheme)

        return when(viewType) {
            0 -> { RewardCompleteViewHolder(binding as FeaturesOffersRewardListitemCompleteBinding) }
            else -> { RewardIncompleteViewHolder(binding as FeaturesOffersRewardListitemIncompleteBinding) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The comparison is inclusive, so a reward that costs exactly the balance counts as
        // complete (type 0).
        return when(viewModel.userRewardsList[position].points <= viewModel.userPointBalance.toInt()) {
             true -> {0}
             else -> {1}
         }
    }

    override fun getItemCount(): Int {
        // The size is read live, so it only lines up with the displayed rows if refreshList was
        // called after the list last changed.
        return viewModel.userRewardsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reward = viewModel.userRewardsList[position]
        // The branch is chosen by holder class, not by position. Any holder that is not a complete
        // one is cast to the incomplete type.
        when (holder) {
            is RewardCompleteViewHolder -> {
                holder.bind(reward)
                // The click listener is reset on every bind, so a recycled view reports the reward
                // now at its position.
                holder.binding.rewardsCompleteListItemLayout.setOnClickListener {listener(reward) }
            }
            else -> {
                (holder as RewardIncompleteViewHolder).bind(reward)
                holder.binding.rewardsIncompleteListItemLayout.setOnClickListener {listener(reward) }
            }
        }
    }

    fun refreshList() {
        // Rebinds every row and recomputes view types, so rewards whose cost has crossed the
        // balance switch layout.
        notifyDataSetChanged()
    }

    /**
     * Both views are optional, and a null one is skipped. The percent goes to the circle as a
     * float with a fast-out slow-in interpolator, and a ticker, if given, gets it formatted as a
     * percentage.
     */
    private fun updateCircleProgress(
        circleView: CircleView?,
        tickerView: TickerView?,
        newStrokePercentValue: Int
    ) {
        circleView?.refresh(
            null,
            newStrokePercentValue.toFloat(),
            interpolator = FastOutSlowInInterpolator()
        )
        tickerView?.text = PercentageValueFormatter().getFormattedValue(newStrokePercentValue.toFloat())
    }
}
