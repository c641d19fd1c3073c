/*
 * Displays one row per business in the inbox, each row with a branded header and a nested list of
 * that business's messages, with a page indicator below it. A row is collapsed to zero size in two
 * cases: a navigation id is set and the row belongs to a different business, or the business is
 * blacklisted and no navigation id is set. onBindViewHolder binds the header, then gives each row
 * its own InboxAdapter. That adapter sends skeleton taps to a toast, empty-message taps to a
 * snackbar, and all other taps to onMessageClicked. The refresh methods replace the list,
 * blacklist or navigation state and then notify the adapter. recyclerView must be attached before
 * a message tap or refreshBlacklist, because both use it.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.inbox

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

import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.clearItemDecorations
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesInboxChildListItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSkeletonMessageModel
import com.rd.PageIndicatorView2

class InboxParentAdapter(
    val viewModel: FeaturesFragmentViewModel,
    var businessList: List<KangarooBusinessModel>,
    var businessBlacklist: List<String>,
    val context: Context,
    private val onMessageClicked: (KangarooInboxMessageModel, List<KangarooInboxMessageModel>, KangarooBusinessModel, Int, Point) -> Unit
) :
    DynamicSearchAdapter<KangarooBusinessModel>(businessList) {

    /**
     * A blank value shows every business that is not blacklisted. A non-blank value shows only the
     * business with that id.
     */
    var businessNavigationId = ""
    lateinit var binding: ViewDataBinding
    /**
     * Reassigned on every onCreateViewHolder call, so it points at the indicator of the most
     * recently created row.
     */
    lateinit var pageIndicator: PageIndicatorView2
    /**
     * Set in onAttachedToRecyclerView. Reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    inner class BusinessViewHolder(val binding: FeaturesInboxChildListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(business: KangarooBusinessModel) {

            // With navigation id "b1", a row for "b2" is collapsed and returns early, so its logo,
            // name and colors are never bound.
            if (businessNavigationId.isNotBlank() && business.id != businessNavigationId) {
                binding.featuresInboxFragmentInboxChildListLayout.visibility = View.GONE
                // Zero-size layout params make the hidden row take no space in the list, not just
                // become invisible.
                binding.featuresInboxFragmentInboxChildListLayout.layoutParams =
                    RecyclerView.LayoutParams(0, 0)
                return
            }

            // The blacklist applies only when no navigation id is set, so navigating to a
            // blacklisted business still shows its row.
            if (businessBlacklist.contains(business.id) && businessNavigationId.isBlank()) {
                binding.featuresInboxFragmentInboxChildListLayout.visibility = View.GONE
                binding.featuresInboxFragmentInboxChildListLayout.layoutParams =
                    RecyclerView.LayoutParams(0, 0)
            } else {
                // Holders are recycled, so a row collapsed by an earlier bind must get its
                // visibility and full size back here.
                binding.featuresInboxFragmentInboxChildListLayout.visibility = View.VISIBLE
                binding.featuresInboxFragmentInboxChildListLayout.layoutParams =
                    RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
            }

            // Color.parseColor throws on a string it cannot parse, so a present brand_color_400 must
            // hold a valid color; a missing one falls back to black.
            val color = business.userBusiness?.brand_color_400?.let { Color.parseColor(it) } ?: Color.BLACK
            // A missing or blank logo URL falls back to the bundled mascot drawable.
            if (business.userBusiness?.clearLogo.isNullOrBlank()) {
                binding.featuresInboxFragmentInboxChildListBuisinessLogoImageView
                    .setImageResource(R.drawable.kangaroo_logo_with_mascot)
            } else {
                val logoImageView = binding.featuresInboxFragmentInboxChildListBuisinessLogoImageView
                // The Coil request loads the logo asynchronously into the image view.
                val requestBuilder = LoadRequestBuilder(logoImageView.context)
                    .data(business.userBusiness?.clearLogo)
                    .target(logoImageView)
                requestBuilder.allowHardware(true)
                Coil.imageLoader(logoImageView.context).enqueue(requestBuilder.build())
            }
            binding.featuresInboxFragmentInboxChildListBuisinessNameTextView.text = business.name
            binding.featuresInboxFragmentInboxChildListBuisinessNameTextView.setTextColor(color)
            binding.featuresInboxFragmentInboxChildListBuisinessCategoryTextView.text =
                business.categoryName
            binding.featuresInboxFragmentInboxChildListLayout.requestLayout()

            // Applies pending binding changes, including the theme variable, right away instead of
            // on the next frame.
            binding.executePendingBindings()
            binding.inboxViewPagerIndicator.setSelectedColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets child views draw outside the parent's bounds.
        parent.clipChildren = false
        val binding = FeaturesInboxChildListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.setVariable(BR.theme, AppTheme)
        pageIndicator = binding.inboxViewPagerIndicator

        return BusinessViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return businessList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val business = businessList[position]
        // The cast holds because onCreateViewHolder only ever creates BusinessViewHolder
        // instances.
        val businessViewHolder = holder as BusinessViewHolder
        businessViewHolder.bind(business)

        val campaignMessages = business.userBusiness?.campaignMessagesList ?: emptyList()

        // Only gift card messages whose action is "accept_giftcard" count. For example, 2 such
        // gift cards and 3 campaign messages set the indicator count to 5.
        val giftCardMessages =
            business.userBusiness?.giftCardMessageList?.filter { it.action == "accept_giftcard" }
                ?: emptyList()
        businessViewHolder.binding.inboxViewPagerIndicator.count =
            giftCardMessages.size + campaignMessages.size

        // A new InboxAdapter is built on every bind, including for rows that bind() has collapsed.
        val pagerAdapter =
            InboxAdapter(business, businessViewHolder.binding.inboxViewPagerIndicator) { message, messages, index, point ->
                when (message) {
                    is KangarooSkeletonMessageModel -> {
                        val loadingMessage = context.getString(R.string.inboxHome_yourCampaignsAreStillLoading)
                        // The toast is attached to the outer recycler view, which therefore must
                        // already be attached.
                        recyclerView.showToast(loadingMessage)
                    }
                    is KangarooNoMessageModel -> {
                        val noMessagesText = "You don't have any messages from ${business.name} yet."
                        if (noMessagesText.isNotBlank()) {
                            // An indefinite snackbar stays on screen until its "Okay" action,
                            // tinted with the business brand color, dismisses it.
                            recyclerView.buildSnackBar(noMessagesText, Snackbar.LENGTH_INDEFINITE) {
                                action(
                                    "Okay",
                                    business.userBusiness?.brand_color_400?.let { Color.parseColor(it) } ?: Color.BLACK
                                ) { dismiss() }
                            }.show()
                        }
                    }
                    else -> {
                        // Real messages are forwarded together with their sibling list, their
                        // position and the business they belong to.
                        onMessageClicked.invoke(message, messages, business, index, point)
                    }
                }
            }
        businessViewHolder.binding.featuresInboxChildRewardListRecyclerView.adapter = pagerAdapter
    }

    private fun resetRecyclerViewMargins() {
        recyclerView.clearItemDecorations()
        // After the decorations are cleared, a zero-margin vertical decoration is added so that
        // rows get no extra vertical spacing.
        recyclerView.addItemDecoration(VerticalMarginItemDecoration(0, 0))
    }

    /**
     * Keeps track of the recycler view that is using the adapter
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun refreshListForBusinessNavigationId(
        businessId: String
    ) {
        businessNavigationId = businessId

        // Clearing the navigation id rebinds every row as a range change. Setting one triggers a
        // full data set change instead.
        if (businessId.isBlank()) notifyItemRangeChanged(
            0,
            businessList.size
        ) else notifyDataSetChanged()
    }

    fun refreshBlacklist(blacklist: List<String>) {
        businessBlacklist = blacklist

        // Rebinds every row so each one re-checks the new blacklist. Margins are then reset on the
        // attached recycler view.
        notifyItemRangeChanged(0, businessList.size)

        resetRecyclerViewMargins()
    }

    fun refreshList(businessList: List<KangarooBusinessModel>) {
        // Replaces the backing list that getItemCount and onBindViewHolder read, then rebinds all
        // rows.
        this.businessList = businessList
        notifyDataSetChanged()
    }
}
