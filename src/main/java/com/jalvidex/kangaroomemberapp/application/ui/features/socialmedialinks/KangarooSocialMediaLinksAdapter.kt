/*
 * Gives each social media row the business brand look: after the shared binding has set the icon
 * and title, the title text and the icon are both tinted with the business's brand_color_400
 * value, parsed as a color.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks

import android.graphics.Color
import com.jalvidex.kangaroomemberapp.databinding.FeaturesSocialMediaLinksItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaListModel

class KangarooSocialMediaLinksAdapter(
    linkList: List<KangarooSocialMediaListModel>,
    linkClickListener: (KangarooSocialMediaListModel) -> Unit,
    val business: KangarooBusinessModel
) :
    SocialMediaLinksAdapter(linkList, linkClickListener) {

    override fun bindItem(
        socialMediaModel: KangarooSocialMediaListModel,
        view: FeaturesSocialMediaLinksItemBinding
    ) {
        // The base binding sets the icon drawable and the title first, and the brand tint below is
        // applied on top of them.
        super.bindItem(socialMediaModel, view)

        view.socialMediaLinkItemTitleTextView.setTextColor(
            Color.parseColor(
                business.userBusiness?.brand_color_400
            )
        )

        view.socialMediaLinkItemIconImageView.setColorFilter(
            Color.parseColor(
                business.userBusiness?.brand_color_400
            )
        )
    }
}
