/*
 * Shows a business's social media links in a bottom sheet. The business is kept in the fragment
 * arguments and read lazily. The adapter is built lazily from the business's link list, and a
 * click opens the link's url in a browser. observeLinkListData tints the list icon with the brand
 * color, then either shows the empty view or hands the links to the adapter.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openBrowserIntent
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class KangarooSocialMediaLinksFragmentBottomSheet() :
    SocialMediaLinksFragmentBottomSheet() {

    /** The business travels in the arguments, so a sheet the system recreates still has it. */
    constructor(business: KangarooBusinessModel) : this() {
        arguments = Bundle().apply { putSerializable(ARG_BUSINESS, business) }
    }

    /**
     * Because this is lazy, the arguments are read on first use; requireArguments throws if the
     * no-arg constructor was used and no arguments were ever set.
     */
    val business by lazy { requireArguments().getSerializable(ARG_BUSINESS) as KangarooBusinessModel }

    override val socialMediaLinksAdapter: SocialMediaLinksAdapter by lazy {
        KangarooSocialMediaLinksAdapter(
            business.userBusiness?.socialMediaLinkList.orEmpty(),
            { openBrowserIntent(it.url) },
            business
        )
    }
    override fun observeLinkListData() {

        // The icon keeps its default look when there is no business or no brand color.
        business.userBusiness?.brand_color_400?.let { brandColor ->
            requireView().findViewById<ImageView>(R.id.socialMediaLinksBottomSheet_bottomsheet_socialMediaList_imageView).setColorFilter(Color.parseColor(brandColor))
        }

        business.userBusiness?.socialMediaLinkList?.let {
            // Nothing changes if the business or its list is null. With zero links the empty view
            // is shown. Otherwise the empty view is hidden but keeps its layout space, and the
            // adapter receives the list, which refreshList then filters.
            when (it.count()) {
                0 -> {
                    requireView().findViewById<LinearLayout>(R.id.socialMediaLinksBottomSheet_bottomsheet_socialMediaList_emptyViewLayout).visibility = View.VISIBLE
                }
                else -> {
                    requireView().findViewById<LinearLayout>(R.id.socialMediaLinksBottomSheet_bottomsheet_socialMediaList_emptyViewLayout).visibility = View.INVISIBLE
                    socialMediaLinksAdapter.refreshList(it)
                }
            }
        }

    }

    companion object {
        private const val ARG_BUSINESS = "socialMediaLinksBottomSheet_businessArg"
    }
}
