/*
 * Shows one row per business in a RecyclerView, each holding a horizontal list of that business's
 * products built from its a la carte and product lists. onBindViewHolder fills the header through
 * BusinessViewHolder, then builds a fresh KangarooProductsAdapter whose clicks are passed straight
 * to onProductClicked. Whether a row is visible depends on shared mutable state:
 * businessNavigationId narrows the list to one business, and businessBlacklist hides businesses
 * unless a navigation id is set. The refresh methods replace that state and notify the
 * RecyclerView, and refreshBlacklist relies on onAttachedToRecyclerView having run first because
 * it reads the lateinit recyclerView.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.LoadRequestBuilder
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.HorizontalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.clearItemDecorations
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesProductsChildListItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel

class ProductsParentAdapter(
    val viewModel: FeaturesFragmentViewModel,
    var businessList: List<KangarooBusinessModel>,
    var businessBlacklist:List<String>,
    val context: Context,
    val onProductClicked: (KangarooBusinessModel, KangarooProductModel, Point?) -> Unit,
) : DynamicSearchAdapter<KangarooBusinessModel>(businessList){
    lateinit var binding: ViewDataBinding
    /**
     * Set in onAttachedToRecyclerView; reading it before the adapter is attached throws
     * UninitializedPropertyAccessException, so refreshBlacklist must only be called after
     * attachment.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * A blank value means no single-business filter; a non-blank id hides every other business in
     * bind and lets the matching business show even if it is blacklisted.
     */
    var businessNavigationId = ""
    /*

        Here we are creating the business view holder. Each item will be correlated with a user business and each user
        business will contain a list of products that are for sale

     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Turning off clipping lets child views draw outside their own bounds inside the parent
        // list.
        parent!!.clipChildren = false

        val binding = FeaturesProductsChildListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Hands the AppTheme object to the layout's theme variable so themed attributes in the row
        // layout can resolve.
        binding.setVariable(BR.theme, AppTheme)
        return BusinessViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Counts every business, including hidden ones, so a hidden business still holds a
        // position; bind collapses it to zero size instead of removing it.
        return businessList.size
    }

    /*
        We get a list of a la carte items along with a list of actual products from the user business. We then combine
        these into one list for the child adapter to read.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val business = businessList[position]
         (holder as BusinessViewHolder).bind(business)

         val rewardList = arrayListOf<KangarooProductModel>()

        // Add A la carte
        rewardList.addAll(business.userBusiness?.aLaCarteList ?: emptyList())

        // Add products
        rewardList.addAll(business.userBusiness?.productList ?: emptyList())

        // distinctBy keeps the first item for each id, so an id found in both lists keeps its a la
        // carte entry; for example a la carte [A1] and products [A1, P2] give [A1, P2].
        val mergedList = rewardList.distinctBy { it.id }

        // A new child adapter is created on every bind, so the row shows the current business's
        // products no matter which business the recycled holder showed before.
        val productsChildAdapter = KangarooProductsAdapter(
            business,
            mergedList.toMutableList(),
            context,
        ){ business, kangarooProductdModel, pointProduct ->
            onProductClicked.invoke(business, kangarooProductdModel, pointProduct)
        }
        // Set up horizontal recycler view for Products
        holder.binding.featuresProductsChildRewardListRecyclerView.adapter = productsChildAdapter
        // Add horizontal spacing between products
        holder.binding.featuresProductsChildRewardListRecyclerView.apply {
            // Recycled rows keep their decorations, so without clearing them each rebind would add
            // another margin and the spacing between products would grow.
            clearItemDecorations()
            this.addItemDecoration(
                HorizontalMarginItemDecoration(
                    this.resources.getDimension(R.dimen.itemMargin).toInt(),
                    this.resources.getDimension(R.dimen.itemMargin).toInt()
                )
            )
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun resetRecyclerViewMargins() {
        // Clearing first replaces the parent list's margins instead of stacking another decoration
        // on each call.
        recyclerView.clearItemDecorations()
        recyclerView.addItemDecoration(
            VerticalMarginItemDecoration(
                leftMargin = recyclerView.resources.getDimension(R.dimen.itemMargin).toInt(),
                rightMargin = recyclerView.resources.getDimension(R.dimen.itemMargin).toInt()
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshListForBusinessNavigationId(businessId: String) {
        businessNavigationId = businessId
        // Both branches rebind every row so that bind re-evaluates visibility against the new id.
        if (businessId.isBlank())
            notifyItemRangeChanged(0, businessList.size)
        else
            notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshBlacklist(blacklist:List<String>) {
        businessBlacklist = blacklist
        // Rebinds all rows so that bind checks each business id against the new blacklist.
        notifyItemRangeChanged(0, businessList.size)
        resetRecyclerViewMargins()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList(businessList: List<KangarooBusinessModel>) {
        // Only this property is reassigned; getItemCount and onBindViewHolder both read it.
        this.businessList = businessList
        notifyDataSetChanged()
    }

    inner class BusinessViewHolder(val binding: FeaturesProductsChildListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any brand color is applied, so later binds
         * can fall back to the layout's original text color.
         */
        private val defaultNameColor = binding.featuresProductsFragmentProductsChildListBuisinessNameTextView.currentTextColor

        fun bind(business: KangarooBusinessModel){

            // With a navigation filter active, every other business is hidden and given 0x0 layout
            // params so it takes no space, and the rest of bind is skipped.
            if (businessNavigationId.isNotBlank() && business.id != businessNavigationId) {
                binding.featuresProductsFragmentProductsChildListLayout.visibility = View.GONE
                binding.featuresProductsFragmentProductsChildListLayout.layoutParams = RecyclerView.LayoutParams(0, 0)
                return
            }

            // A row shows when its product list is null or non-empty and the business is either
            // not blacklisted or a navigation filter is active; an empty non-null product list
            // hides the row even if it has a la carte items.
            if ((business.userBusiness?.productList == null ||
                business.userBusiness?.productList!!.isNotEmpty())
                && (!businessBlacklist.contains(business.id) || businessNavigationId.isNotBlank())
            ) {
                binding.featuresProductsFragmentProductsChildListLayout.visibility = View.VISIBLE
                binding.featuresProductsFragmentProductsChildListLayout.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                binding.featuresProductsFragmentProductsChildListLayout.visibility = View.GONE
                binding.featuresProductsFragmentProductsChildListLayout.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
            // parseColor throws on a null or malformed string, and runCatching turns any such
            // failure into the default color.
            val aColor = runCatching { Color.parseColor(business.userBusiness?.brand_color_400) }
                .getOrDefault(defaultNameColor)
            // Load the business logo
            val url = business.userBusiness?.clearLogo

            // A missing or blank URL falls back to the bundled drawable, which also replaces any
            // logo left over from a recycled row.
            if (!url.isNullOrBlank()) {
                val logoImageView = binding.featuresProductsFragmentProductsChildListBuisinessLogoImageView
                val loader: ImageLoader = Coil.imageLoader(logoImageView.context)
                val request = LoadRequestBuilder(logoImageView.context)
                    .data(url)
                    .target(logoImageView)
                    .apply { allowHardware(true) }
                    .build()
                loader.enqueue(request)
            } else {
                binding.featuresProductsFragmentProductsChildListBuisinessLogoImageView.setImageResource(R.drawable.kangaroo_logo_with_mascot)
            }
            binding.featuresProductsFragmentProductsChildListBuisinessNameTextView.text = business.name
            binding.featuresProductsFragmentProductsChildListBuisinessNameTextView.setTextColor(aColor)
            binding.featuresProductsFragmentProductsChildListBuisinessCategoryTextView.text = business.categoryName
            // Applies pending binding changes right away so the row is up to date before it is
            // measured.
            binding.executePendingBindings()
        }
    }
}
