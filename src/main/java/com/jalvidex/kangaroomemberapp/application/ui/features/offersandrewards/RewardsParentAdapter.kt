/*
 * Shows a vertical list of businesses, each row with its logo, its name in the brand colour, its
 * category and a nested horizontal list of its rewards built by JalviDexAdapter. Rows are
 * collapsed rather than removed. When businessNavigationId is set, only the business with that id
 * stays visible. Otherwise blacklisted businesses, and those whose reward list is empty, collapse
 * to zero size. The refresh methods swap the list, blacklist or navigation id and notify the
 * RecyclerView so every row rebinds. resetRecyclerViewMargins reads recyclerView, which is
 * assigned in onAttachedToRecyclerView, so refreshBlacklist throws if called before the adapter is
 * attached.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.HorizontalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.clearItemDecorations
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesRewardsChildListItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel

class RewardsParentAdapter(
    val viewModel : FeaturesFragmentViewModel,
    var businessList : List<KangarooBusinessModel>,
    var businessBlacklist : List<String>,
    val context : Context,
    val onRewardClicked : (business : KangarooBusinessModel,  kangarooRewardModel : KangarooRewardModel, point : Point) -> Unit
) : DynamicSearchAdapter<KangarooBusinessModel>(businessList){
    lateinit var binding: ViewDataBinding
    lateinit var recyclerView: RecyclerView
    /**
     * A blank value means no filter, and any other value restricts the list to the business with
     * that id.
     */
    var businessNavigationId: String = ""

    inner class BusinessViewHolder(val binding: FeaturesRewardsChildListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any brand colour is applied, so a holder
         * recycled from a coloured business can get the layout's original colours back.
         */
        private val defaultNameTextColors =
            binding.featuresRewardsFragmentRewardsChildListBuisinessNameTextView.textColors

        fun bind(business: KangarooBusinessModel) {
            // The navigation filter wins over every other check and returns early, so hidden rows
            // skip the logo, name and colour work.
            if(businessNavigationId.isBlank().not() && business.id != businessNavigationId) {
                binding.featuresRewardsFragmentRewardsChildListLayout.visibility = View.GONE
                binding.featuresRewardsFragmentRewardsChildListLayout.layoutParams = RecyclerView.LayoutParams(0, 0)
                return
            }

            val userBusiness = business?.userBusiness
            val rewardList = userBusiness?.rewardList
            // The blacklist only applies without a navigation id. For example, if "a" is
            // blacklisted it is hidden while the id is blank, but with navigation id "a" it passes
            // the check above and reaches the visible branch.
            if(businessBlacklist.contains(business.id) && businessNavigationId.isBlank()) {
                hideLayout()
            } else {
                // A null reward list keeps the row visible; only a non-null empty list hides it.
                if(rewardList == null || rewardList.isNotEmpty()) {
                    binding.featuresRewardsFragmentRewardsChildListLayout.visibility = View.VISIBLE
                    // The full-width params must be restored because a recycled holder may still
                    // carry the 0x0 params set by hideLayout.
                    binding.featuresRewardsFragmentRewardsChildListLayout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    hideLayout()
                }
            }
            // A missing brand colour, or one Color.parseColor rejects, keeps the default text colour.
            val businessColor = userBusiness?.brand_color_400?.let {
                runCatching { Color.parseColor(it) }.getOrNull()
            }

            val clearLogo = userBusiness?.clearLogo
            if (clearLogo != null && clearLogo.isNotBlank()) {
                val logoImageView = binding.featuresRewardsFragmentRewardsChildListBuisinessLogoImageView
                val requestBuilder = LoadRequestBuilder(logoImageView.context)
                    .data(clearLogo)
                    .target(logoImageView)
                requestBuilder.allowHardware(true)
                Coil.imageLoader(logoImageView.context).enqueue(requestBuilder.build())
            } else {
                // Used when clearLogo is null or blank, so a recycled row never keeps the previous
                // business's image.
                binding.featuresRewardsFragmentRewardsChildListBuisinessLogoImageView.setImageResource(R.drawable.kangaroo_logo_with_mascot)
            }

            binding.featuresRewardsFragmentRewardsChildListBuisinessNameTextView.text = business.name
            if (businessColor != null) {
                binding.featuresRewardsFragmentRewardsChildListBuisinessNameTextView.setTextColor(
                    businessColor
                )
            } else {
                binding.featuresRewardsFragmentRewardsChildListBuisinessNameTextView.setTextColor(
                    defaultNameTextColors
                )
            }
            binding.featuresRewardsFragmentRewardsChildListBuisinessCategoryTextView.text =
                business.categoryName
            // Applies the binding changes now rather than on the next frame, so the row is
            // measured with this business's values.
            binding.executePendingBindings()
        }

        private fun hideLayout() {
            // Stretch layout to be 0 height and width and set the visibility to GONE.
            binding.featuresRewardsFragmentRewardsChildListLayout.visibility = View.GONE
            binding.featuresRewardsFragmentRewardsChildListLayout.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets item views draw outside the bounds of the parent list.
        parent.clipChildren = false
        val binding = FeaturesRewardsChildListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every row gets the same AppTheme object as its theme binding variable.
        binding.setVariable(BR.theme, AppTheme)
        return BusinessViewHolder(binding)
    }

    override fun getItemCount(): Int = businessList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = businessList[position]
        // onCreateViewHolder only ever creates BusinessViewHolder, so this cast holds for every
        // position.
        val businessHolder = holder as BusinessViewHolder
        businessHolder.bind(model)

        // Without a userBusiness, the nested list gets no rewards and a balance of 0.
        val rewardList = model?.userBusiness?.rewardList ?: emptyList()
        val pointBalance = model?.userBusiness?.pointBalance ?: 0L
        // A new child adapter is built on every bind, so the nested list always reflects the model
        // at this position.
        val adapter = JalviDexAdapter(model, rewardList, pointBalance, context) { business, reward, point ->
            onRewardClicked(business, reward, point)
        }

        val rewardsRV = businessHolder.binding.featuresRewardsChildRewardListRecyclerView
        rewardsRV.adapter = adapter
        // Clearing first keeps decorations from piling up each time a recycled holder is rebound,
        // which would add the margin again on every bind.
        rewardsRV.clearItemDecorations()
        rewardsRV.addItemDecoration(
            HorizontalMarginItemDecoration(
                rewardsRV.resources.getDimension(R.dimen.itemMargin).toInt(),
                rewardsRV.resources.getDimension(R.dimen.itemMargin).toInt())
            )


    }

    private fun resetRecyclerViewMargins() {
        // Clears the outer list's decorations before adding one, for the same reason as the nested
        // list, so repeated blacklist refreshes do not stack margins.
        recyclerView.clearItemDecorations()
        recyclerView.addItemDecoration(
            VerticalMarginItemDecoration(
                topMargin = 0,
                bottomMargin = 0,
                leftMargin = recyclerView.resources.getDimension(R.dimen.itemMargin).toInt(),
                rightMargin = recyclerView.resources.getDimension(R.dimen.itemMargin).toInt()
            )
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Both branches rebind every row; only the notification used differs.
     */
    fun refreshListForBusinessNavigationId(businessId: String) {
        businessNavigationId = businessId
        if(businessId.isBlank().not()) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeChanged(0, businessList.size)
        }
    }

    fun refreshBlacklist(blacklist: List<String>) {
        businessBlacklist = blacklist
        notifyItemRangeChanged(0, businessList.size)
        // Runs after the rows are marked changed, and needs recyclerView to be assigned already.
        resetRecyclerViewMargins()
    }

    fun refreshList(businessList: List<KangarooBusinessModel>) {
        // Only this adapter's reference is replaced; the list passed to DynamicSearchAdapter at
        // construction is not updated here.
        this.businessList = businessList
        notifyDataSetChanged()
    }
}
