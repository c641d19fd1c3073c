/*
 * Shows a business's rewards in a RecyclerView, drawing each row as complete or incomplete
 * depending on whether the point balance covers the reward's cost. getItemViewType picks the row
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the row and
 * sets a click listener. The listener reports the business, the reward and the screen centre of
 * the tapped view. Icons and brand colours are resolved once when the adapter is built and are
 * shared by both holder types. refreshList swaps in a new reward list and rebinds every row.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getLocationOnScreenCentre
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.PercentageValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesKangarooOffersRewardListitemCompleteBinding
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersRewardListitemIncompleteBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel
import com.robinhood.ticker.TickerView

/**
 * pointBalance is a val, so it stays the same for the adapter's life. refreshList replaces only
 * the rewards, so showing a different balance needs a new adapter.
 */
class JalviDexAdapter(
    val business: KangarooBusinessModel,
    var rewardList: List<KangarooRewardModel>,
    val pointBalance: Long,
    val context: Context,
    val onRewardClicked: (KangarooBusinessModel, KangarooRewardModel, Point) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Badge icons are loaded once per adapter and reused by every row of either type, instead of
     * being loaded on each bind.
     */
    val discountPercentDrawable = context.getDrawable(R.drawable.ic_sack_percent)
    val discountDollarDrawable = context.getDrawable(R.drawable.ic_sack_dollar)
    val freeProductDrawable = context.getDrawable(R.drawable.ic_sack_dollar_off)
    val otherDrawable = context.getDrawable(R.drawable.ic_star)

    /**
     * The tiled background drawables are used only by complete rows. Incomplete rows set just the
     * badge icon.
     */
    val discountPercentTiledDrawable = context.getDrawable(R.drawable.discountpercent_tiled)
    val discountDollarTiledDrawable = context.getDrawable(R.drawable.discountdollar_tiled)
    val freeProductTiledDrawable = context.getDrawable(R.drawable.discountfree_tiled)
    val otherTiledDrawable = context.getDrawable(R.drawable.star_tiled)

    /**
     * Each brand colour falls back to gray when userBusiness or that colour field is null. A
     * non-null string that Color.parseColor cannot read throws IllegalArgumentException while the
     * adapter is being built.
     */
    val primaryColor = business.userBusiness?.brand_color_400?.let { Color.parseColor(it) } ?: Color.GRAY

    val primaryColorLight = business.userBusiness?.brand_color_300?.let { Color.parseColor(it) } ?: Color.GRAY

    val strokeColor = business.userBusiness?.brand_color_200?.let { Color.parseColor(it) } ?: Color.GRAY
    val colorWatermark = business.userBusiness?.brand_color_100?.let { Color.parseColor(it) } ?: Color.GRAY
    /**
     * Incomplete rows always get a white shape, whatever the brand colours are.
     */
    val colorIncompleteBg = Color.parseColor("#FFFFFF")

    /**
     * Within this adapter the field is read only inside onCreateViewHolder. Each holder keeps its
     * own typed binding, so this always holds the most recently inflated row.
     */
    lateinit var binding: ViewDataBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Turning off clipping on the parent lets row shadows and strokes draw outside each
        // child's bounds.
        parent.clipChildren = false

        val inflater = LayoutInflater.from(parent.context)

        // Type 0 means the balance covers the reward, as decided in getItemViewType. Any other
        // value inflates the incomplete layout.
        binding = if (viewType == 0) {
            FeaturesKangarooOffersRewardListitemCompleteBinding.inflate(inflater, parent, false)
        } else {
            FeaturesOffersRewardListitemIncompleteBinding.inflate(inflater, parent, false)
        }

        // The theme variable is set on either binding type before the cast below narrows it.
        binding.setVariable(BR.theme, AppTheme)

        // The cast uses the same viewType test as the inflation above, so it always matches the
        // inflated binding.
        return if (viewType == 0) {
            RewardCompleteViewHolder(binding as FeaturesKangarooOffersRewardListitemCompleteBinding)
        } else {
            RewardIncompleteViewHolder(binding as FeaturesOffersRewardListitemIncompleteBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The comparison is inclusive. With a balance of 500, rewards of 500 points or fewer
        // show as complete.
        return if (rewardList[position].points <= pointBalance) 0 else 1
    }

    override fun getItemCount(): Int {
        return rewardList.size
    }

    /**
     * The click listener is set again on every bind so that the captured reward matches this
     * position. A recycled holder would otherwise report the reward it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reward = rewardList[position]

        when (holder) {
            is RewardCompleteViewHolder -> {
                holder.bind(reward)
                holder.binding.rewardsCompleteListItemLayout.setOnClickListener {
                    onRewardClicked.invoke(
                        business, reward, it.getLocationOnScreenCentre()
                    )
                }
            }
            else -> {
                // Any holder that is not complete is cast to incomplete. Only these two types are
                // created in onCreateViewHolder.
                holder as RewardIncompleteViewHolder
                holder.bind(reward)
                holder.binding.rewardsIncompleteListItemLayout.setOnClickListener {
                    onRewardClicked.invoke(
                        business, reward, it.getLocationOnScreenCentre()
                    )
                }
            }
        }
    }

    inner class RewardCompleteViewHolder(val binding: FeaturesKangarooOffersRewardListitemCompleteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the title and points, picks the icon and the tiled background from the reward
         * type, then applies the brand colours. Each custom view gets its colours before its setup
         * calls, and invalidate at the end requests a redraw.
         */
        fun bind(reward: KangarooRewardModel) {
            binding.rewardsCompleteListItemTiledbg.clipToOutline = true
            binding.rewardsCompleteListItemTitle.text = reward.title
            // The reward's point cost is formatted as a float with a new formatter on each bind.
            binding.rewardsCompleteListItemPoints.text =
                PointValueFormatter().getFormattedValue(reward.points.toFloat(), false)

            // Any type string other than the three listed, including an unknown one, gets the star
            // icon and star tiles.
            when (reward.type) {
                "redeem_discount_percentage" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(
                        discountPercentDrawable
                    )
                    binding.rewardsCompleteListItemTiledbg.setImageDrawable(
                        discountPercentTiledDrawable
                    )
                }

                "redeem_discount_amount" -> {
                    binding.rewardsCompleteListItemBadgeIcon.setImageDrawable(
                        discountDollarDrawable
                    )
                    binding.rewardsCompleteListItemTiledbg.setImageDrawable(
                        discountDollarTiledDrawable
                    )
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

            // Runs the pending theme binding now, so that the manual styling below comes after it
            // rather than before the next frame.
            binding.executePendingBindings()

            // style the view
            binding.rewardsCompleteListItemTiledbg.setColorFilter(colorWatermark)
            binding.rewardsCompleteProgressIc.setColorFilter(primaryColor)
            binding.rewardsCompleteListItemPoints.setTextColor(primaryColor )

            binding.rewardsCompleteListItemLayout.strokeColor = strokeColor
            binding.rewardsCompleteListItemBorderFrameLayout.strokeColor = strokeColor

            // The border frame keeps only its stroke colour setting. Its stroke and shape paints
            // are made transparent.
            binding.rewardsCompleteListItemBorderFrameLayout.strokePaint.color = Color.TRANSPARENT
            binding.rewardsCompleteListItemBorderFrameLayout.shapePaint.color = Color.TRANSPARENT

            binding.rewardsCompleteListItemLayout.shadowColor = primaryColor
            // The layout takes an integer alpha here, while the progress view below takes a float.
            binding.rewardsCompleteListItemLayout.shadowAlpha = 40

            binding.rewardsCompleteListItemLayout.setupShape()
            binding.rewardsCompleteListItemLayout.setupShadow()
            binding.rewardsCompleteListItemLayout.setupStroke()

            binding.rewardsCompleteListItemBorderFrameLayout.setupStroke()

            binding.rewardsCompleteProgress.fillColor = primaryColor
            binding.rewardsCompleteProgress.shadowColor = primaryColor
            binding.rewardsCompleteProgress.shadowAlpha = 40f
            binding.rewardsCompleteProgress.bgColor = strokeColor
            binding.rewardsCompleteProgress.setupBg()
            binding.rewardsCompleteProgress.setupShadow()
            binding.rewardsCompleteProgress.setupStroke()

            binding.rewardsCompleteListItemBadgebg.gradientStartColor = primaryColor
            binding.rewardsCompleteListItemBadgebg.gradientEndColor = primaryColorLight
            binding.rewardsCompleteListItemBadgebg.setupGradient()

            binding.rewardsCompleteListItemBadgebg.invalidate()
            binding.rewardsCompleteProgress.invalidate()
            binding.rewardsCompleteListItemLayout.invalidate()
            binding.rewardsCompleteListItemBorderFrameLayout.invalidate()
        }
    }

    inner class RewardIncompleteViewHolder(val binding: FeaturesOffersRewardListitemIncompleteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reward: KangarooRewardModel) {
            // Float division, then truncation. With a balance of 300 and a reward of 1200, 300 /
            // 1200 * 100 = 25. With a balance of 299 it gives 24.91, which becomes 24. This holder
            // is used only when the cost is above the balance, so a non-negative balance gives 0
            // to 99.
            val currentCompletePercentage: Int = (pointBalance.toFloat() / reward.points * 100).toInt()

            binding.rewardsIncompleteListItemBadgebg.clipToOutline = true
            binding.rewardsIncompleteListItemTitle.text = reward.title
            binding.rewardsIncompleteListItemPoints.text =
                PointValueFormatter().getFormattedValue(reward.points.toFloat(), false)
            // The label shows the same truncated integer that drives the circle.
            binding.rewardsIncompleteProgressText.text = "$currentCompletePercentage%"

            // set initial progress
            updateCircleProgress(binding.rewardsIncompleteProgress, null, currentCompletePercentage)

            // Incomplete rows have no tiled background, so only the badge icon depends on the
            // type.
            when (reward.type) {
                "redeem_discount_percentage" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(
                        discountPercentDrawable
                    )
                }

                "redeem_discount_amount" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(
                        discountDollarDrawable
                    )
                }

                "redeem_free_product" -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(freeProductDrawable)
                }

                else -> {
                    binding.rewardsIncompleteListItemBadgeIcon.setImageDrawable(otherDrawable)
                }
            }.exhaustive

            binding.executePendingBindings()

            //style view
            binding.rewardsIncompleteListItemPoints.setTextColor(primaryColor)

            // Only incomplete rows set a shape colour. Complete rows keep whatever shape colour
            // their layout already has.
            binding.rewardsIncompleteListItemLayout.shapeColor = colorIncompleteBg
            binding.rewardsIncompleteListItemLayout.strokeColor = strokeColor
            binding.rewardsIncompleteListItemLayout.shadowColor = primaryColor
            binding.rewardsIncompleteListItemLayout.shadowAlpha = 40

            binding.rewardsIncompleteListItemLayout.setupShape()
            binding.rewardsIncompleteListItemLayout.setupShadow()
            binding.rewardsIncompleteListItemLayout.setupStroke()

            binding.rewardsIncompleteProgress.fillColor = primaryColor
            binding.rewardsIncompleteProgress.shadowColor = primaryColor
            binding.rewardsIncompleteProgress.shadowAlpha = 40f
            binding.rewardsIncompleteProgress.bgColor = strokeColor
            binding.rewardsIncompleteProgress.setupBg()
            binding.rewardsIncompleteProgress.setupShadow()
            binding.rewardsIncompleteProgress.setupStroke()

            binding.rewardsIncompleteListItemBadgebg.gradientStartColor = primaryColor
            binding.rewardsIncompleteListItemBadgebg.gradientEndColor = primaryColorLight
            binding.rewardsIncompleteListItemBadgebg.setupGradient()

            binding.rewardsIncompleteListItemBadgebg.invalidate()
            binding.rewardsIncompleteProgress.invalidate()
            binding.rewardsIncompleteListItemLayout.invalidate()
        }
    }

    /**
     * Either view may be null, and a null view is skipped. The circle animates to newValue with
     * FastOutSlowInInterpolator. The ticker, if given, shows the value through
     * PercentageValueFormatter.
     */
    private fun updateCircleProgress(circleView: CircleView?, tickerView: TickerView?, newValue: Int) {
        circleView?.refresh(
            null, newValue,
            interpolator = FastOutSlowInInterpolator()
        )

        tickerView?.let {
            it.text =
                PercentageValueFormatter().getFormattedValue(newValue.toFloat())
        }
    }

    /**
     * notifyDataSetChanged rebinds every row and recomputes each row type. The types are still
     * compared against the balance the adapter was built with.
     */
    fun refreshList(newRewardList: List<KangarooRewardModel>) {
        rewardList = newRewardList
        notifyDataSetChanged()
    }
}
