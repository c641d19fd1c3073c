/*
 * Shows one row per business, each row holding a horizontal nested list of that business's offers.
 * onBindViewHolder first lets BusinessViewHolder.bind decide whether the row is visible and fill
 * in its header, then gives the row's inner RecyclerView a fresh KangarooOffersAdapter. Row
 * visibility depends on two pieces of mutable state: businessNavigationId and businessBlacklist.
 * The refresh methods change that state and then ask RecyclerView to rebind the rows.
 * refreshBlacklist also resets the outer list's margins, so it needs onAttachedToRecyclerView to
 * have run first.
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
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersChildListItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel

class OffersParentAdapter(
    val viewModel: FeaturesFragmentViewModel,
    var businessList: List<KangarooBusinessModel>,
    var businessBlacklist: List<String>,
    val context: Context,
    val onOfferClicked: (KangarooBusinessModel, KangarooOfferModel, Point) -> Unit
) : DynamicSearchAdapter<KangarooBusinessModel>(businessList) {

    lateinit var binding: ViewDataBinding
    /**
     * Set only in onAttachedToRecyclerView. Calling refreshBlacklist before the adapter is
     * attached throws UninitializedPropertyAccessException when resetRecyclerViewMargins reads
     * this property.
     */
    lateinit var recyclerView : RecyclerView
    /**
     * When blank, every business that isn't filtered out is shown. When non-blank, only the
     * business whose id equals this value is shown.
     */
    var businessNavigationId = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets the row views draw outside the parent's bounds.
        parent.clipChildren = false

        // create binding
        val binding = FeaturesOffersChildListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // binding variable id of the app theme
        binding.setVariable(BR.theme, AppTheme)


        val holder = BusinessViewHolder(binding)

        return holder
    }


    inner class BusinessViewHolder(val binding: FeaturesOffersChildListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Saves the name colours from the layout so a recycled holder can go back to them after it
         * showed another business's brand colour.
         */
        private val defaultNameTextColors = binding.featuresOffersFragmentOffersChildListBuisinessNameTextView.textColors
        fun bind(
            business: KangarooBusinessModel,
        ) {
            // FILTER THE BUSINESS BASED ON BLACKLIST
            if (businessNavigationId.isNotBlank() && business.id != businessNavigationId) {
                binding.featuresOffersFragmentOffersChildListLayout.visibility = View.GONE
                binding.featuresOffersFragmentOffersChildListLayout.layoutParams = RecyclerView.LayoutParams(0,0)
                return
            }
            else {
                // Because && binds tighter than ||, the row hides when (it is blacklisted and no
                // navigation id is set) or (its offer list exists and is empty). A null offer list
                // leaves the row visible.
                if (businessBlacklist.contains(business.id) && businessNavigationId.isBlank() || business.userBusiness != null && business.userBusiness!!.offerList != null && business.userBusiness!!.offerList!!.isEmpty()) {
                    binding.featuresOffersFragmentOffersChildListLayout.visibility = View.GONE
                    binding.featuresOffersFragmentOffersChildListLayout.layoutParams = RecyclerView.LayoutParams(
                        0,0)
                } else {
                    binding.featuresOffersFragmentOffersChildListLayout.visibility = View.VISIBLE
                    // Restores full-width, wrap-content params because a recycled view may still
                    // carry the 0x0 params from a hidden row.
                    binding.featuresOffersFragmentOffersChildListLayout.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }
            }
            // END FILTER THE BUSINESS BASED ON BLACKLIST

            val businessUserData = business.userBusiness
            // A missing or unparsable colour string gives null, and the name then uses the saved
            // default colours.
            val businessColor = businessUserData?.brand_color_400?.let { runCatching { Color.parseColor(it) }.getOrNull() }

            val logoString = businessUserData?.clearLogo
            // The Coil request loads the logo into this ImageView. A null or blank logo falls back
            // to the bundled drawable instead.
            if (logoString != null && logoString.isNotBlank())
                binding.featuresOffersFragmentOffersChildListBuisinessLogoImageView.apply {
                    val loader = Coil.imageLoader(context)
                    val request = LoadRequestBuilder(context)
                        .data(logoString)
                        .target(this)
                        .allowHardware(true)
                        .build()
                    loader.enqueue(request)
                } else {
                    binding.featuresOffersFragmentOffersChildListBuisinessLogoImageView.setImageResource(R.drawable.kangaroo_logo_with_mascot)
                }
            binding.featuresOffersFragmentOffersChildListBuisinessNameTextView.text = business.name
            if (businessColor != null) binding.featuresOffersFragmentOffersChildListBuisinessNameTextView.setTextColor(businessColor)
            else binding.featuresOffersFragmentOffersChildListBuisinessNameTextView.setTextColor(defaultNameTextColors)
            binding.featuresOffersFragmentOffersChildListBuisinessCategoryTextView.text = business.categoryName

            // Allows Databinding in child layouts to work
            binding.executePendingBindings()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Indexes businessList as it is currently assigned, so refreshList must be followed by a
        // notify call, which it does.
        val business = businessList[position]

        // The cast holds because onCreateViewHolder only ever returns BusinessViewHolder.
        val currentHolder = (holder as BusinessViewHolder)

        currentHolder.bind(
            business
        )

        // A missing userBusiness gives an empty offer list and a zero balance to the child
        // adapter.
        val businessOfferList = business.userBusiness?.offerList ?: emptyList()
        val businessPointBalance = business.userBusiness?.pointBalance ?: 0L

        // A new child adapter is built on every bind, so recycled rows never keep the previous
        // business's offers.
        val adapter = KangarooOffersAdapter(
            business,
            businessOfferList,
            businessPointBalance,
            context,
            onOfferClicked
        )


        currentHolder.binding.featuresOffersChildRewardListRecyclerView.adapter = adapter
        // Old decorations are cleared first, because adding to a reused RecyclerView on every bind
        // would stack the margins.
        currentHolder.binding.featuresOffersChildRewardListRecyclerView.clearItemDecorations()
        currentHolder.binding.featuresOffersChildRewardListRecyclerView.addItemDecoration(
            HorizontalMarginItemDecoration(
                currentHolder.binding.featuresOffersChildRewardListRecyclerView.resources.getDimension(R.dimen.itemMargin)
                    .toInt(), currentHolder.binding.featuresOffersChildRewardListRecyclerView.resources.getDimension(R.dimen.itemMargin).toInt()
            )
        )


    }

    override fun getItemCount(): Int {
        return businessList.size
    }

    /**
     * Swaps the outer list's decorations for one vertical-margin decoration, using the same
     * itemMargin on the left and right.
     */
    private fun resetRecyclerViewMargins() {
        recyclerView.clearItemDecorations()
        recyclerView.addItemDecoration(
            VerticalMarginItemDecoration(
                leftMargin = recyclerView.resources.getDimension(R.dimen.itemMargin)
                    .toInt(), rightMargin = recyclerView.resources.getDimension(R.dimen.itemMargin).toInt()
            )
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * A blank id rebinds the current range. A non-blank id triggers a full data-set refresh.
     */
    fun refreshListForBusinessNavigationId(businessId: String) {
        this.businessNavigationId = businessId
        if(businessId.isBlank()) {
            notifyItemRangeChanged(0, businessList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Rebinds every row so the new blacklist decides visibility again, then resets the outer
     * margins.
     */
    fun refreshBlacklist(blacklist: List<String>) {
        this.businessBlacklist = blacklist
        notifyItemRangeChanged(0, businessList.size)
        resetRecyclerViewMargins()
    }

    /**
     * Replaces the property that onBindViewHolder and getItemCount read, then fully refreshes the
     * list.
     */
    fun refreshList(businessList : List<KangarooBusinessModel>) {
        this.businessList = businessList
        notifyDataSetChanged()
    }

}
