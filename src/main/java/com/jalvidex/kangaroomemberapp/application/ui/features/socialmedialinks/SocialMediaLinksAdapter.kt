/*
 * Shows one row per social media link in a RecyclerView. onCreateViewHolder inflates a data-bound
 * row with the AppTheme variable set. onBindViewHolder passes each item through the view holder to
 * bindItem and connects the row click to the listener. bindItem chooses a platform icon and sets
 * the title, and it is open so subclasses can restyle a row after calling it. The list passed to
 * the constructor is shown as given, while refreshList swaps in a filtered list and redraws every
 * row.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.api.load
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesSocialMediaLinksItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSocialMediaListModel
import com.jalvidex.kangaroomemberapp.domain.model.SocialMediaPlatform

open class SocialMediaLinksAdapter(
    private var linkList: List<KangarooSocialMediaListModel>,
    open val linkClickListener: (KangarooSocialMediaListModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Turns off child clipping on the parent, so row content may draw outside the row bounds.
        parent.clipChildren = false
        val binding: FeaturesSocialMediaLinksItemBinding = FeaturesSocialMediaLinksItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // data binding variable id of the theme
            setVariable(BR.theme, AppTheme)
        }

        return SocialMediaLinkViewHolder(binding)
    }

    override fun getItemCount(): Int = linkList.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SocialMediaLinkViewHolder).bind(linkList[position])
        (holder).binding.socialMediaLinkItemLayout.setOnClickListener {
            // linkList is read when the click happens, not when the row is bound, so the listener
            // gets whatever item sits at this position in the current list.
            linkClickListener(linkList[position])
        }
    }

    inner class SocialMediaLinkViewHolder(val binding: FeaturesSocialMediaLinksItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(socialMediaModel: KangarooSocialMediaListModel) {
            bindItem(socialMediaModel, binding)
        }
    }

    open fun bindItem(
        socialMediaModel: KangarooSocialMediaListModel,
        view: FeaturesSocialMediaLinksItemBinding
    ) {
        // Maps the platform to a bundled drawable, and BUSINESS_WEBSITE or any unlisted platform
        // falls back to the earth icon. Despite its name, url holds a Drawable, which Coil's load
        // then displays.
        val url = when (socialMediaModel.platform) {
            SocialMediaPlatform.FACEBOOK -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_facebook)

            SocialMediaPlatform.TWITTER -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_twitter)

            SocialMediaPlatform.INSTAGRAM -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_instagram)

            SocialMediaPlatform.PINTEREST -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_pinterest)

            SocialMediaPlatform.YELP -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_yelp)

            SocialMediaPlatform.YOUTUBE -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_youtube)

            SocialMediaPlatform.FOURSQUARE -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_foursquare)

            SocialMediaPlatform.TRIP_ADVISOR -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_tripadvisor)

            SocialMediaPlatform.BUSINESS_WEBSITE -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_earth)

            else -> BaseApplication.applicationContext()
                .getDrawable(R.drawable.ic_earth)

        }

        view.socialMediaLinkItemIconImageView.load(url)

        view.socialMediaLinkItemTitleTextView.text = socialMediaModel.title

        // data binding variable id of the handlers
        view.setVariable(BR.handler, UiHandlers)

        // Runs the pending bindings right away, so the row is up to date before RecyclerView lays
        // it out.
        view.executePendingBindings()
    }

    fun refreshList(updatedLinkList: List<KangarooSocialMediaListModel>) {
        // For example, FACEBOOK, YELLOW_PAGES, YOUTUBE becomes FACEBOOK, YOUTUBE, and getItemCount
        // then returns 2.
        linkList = updatedLinkList.filterNot { model ->
            model.platform == SocialMediaPlatform.YELLOW_PAGES || model.platform == SocialMediaPlatform.GOOGLE_PLUS
        }
        // Rebinds every row, because no change is worked out per item.
        notifyDataSetChanged()
    }

}
