/*
 * Shows the home screen's popular actions in a RecyclerView and reports taps on them through a
 * callback. For each action model it picks a title, subtitle and badge icon from its type, and for
 * custom links also from its index. The adapter keeps the current list, which refreshList swaps
 * out whole, and onBindViewHolder passes each position's model to the holder's bind. bind reads
 * strings and drawables through the context of the RecyclerView that onAttachedToRecyclerView
 * stores. The item count comes from FlavorConfiguration.popularActionCount, not from the list
 * size, so the list must hold at least that many entries or indexing by position fails.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.PopularActions.KangarooPopularActionType
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomePopularactionListItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPopularActionModel
import timber.log.Timber

/**
 * actionList is a var so that refreshList can replace it. onActionSelected receives the model
 * found at the tapped item's position.
 */
class PopularActionsAdapter(
    private var actionList: List<KangarooPopularActionModel>,
    val onActionSelected: (action: KangarooPopularActionModel) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Set in onAttachedToRecyclerView. bind reads its context, so binding before attachment would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Both animators are loaded again on every onCreateViewHolder call, so they hold the instances
     * from the latest holder created.
     */
    lateinit var enterAnim: Animator
    lateinit var exitAnim: Animator

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d("action list: \n $actionList")
        // Lets item views draw outside the parent's bounds instead of being cut off at its edges.
        parent.clipChildren = false
        val itemViewBinding = FeaturesHomePopularactionListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        // Passes the AppTheme object to the layout's theme variable. The binding applies it in
        // executePendingBindings at the end of bind.
        itemViewBinding.setVariable(BR.theme, AppTheme)
        enterAnim = AnimatorInflater.loadAnimator(parent.context, R.animator.flip_enter)
        exitAnim = AnimatorInflater.loadAnimator(parent.context, R.animator.flip_exit)
        return PopularActionViewHolder(itemViewBinding)
    }

    /**
     * Stores the RecyclerView before calling super so that bind can use its context for resource
     * lookups.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    inner class PopularActionViewHolder(
        val binding: FeaturesHomePopularactionListItemBinding
    ) : RecyclerView.ViewHolder(binding.root){

        fun bind(popularActionModel: KangarooPopularActionModel){
            // Clips the tiled background to the view's outline, so it does not draw past that
            // shape.
            binding.popularActionGiftCardTiledbg.clipToOutline = true

            // Resources come from the RecyclerView's context rather than the item view's.
            val context = recyclerView.context
            // Types not listed here go to the empty else branch and leave the views as they were.
            // A recycled holder would then keep the text and icon of the item it showed before.
            when(popularActionModel.type){
                KangarooPopularActionType.GIFT_CARD -> {
                    binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_giftCardActionTitle)
                    binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_giftCardActionSubtitle)
                    binding.popularActionGiftCardBadgeIcon.setImageResource(R.drawable.ic_popular_action_gift_card)
                }
                KangarooPopularActionType.CUSTOM_LINK -> {
                    // The custom link's index is checked against four indices set in
                    // FlavorConfiguration, and Kotlin's when takes the first branch that matches.
                    // An index that matches none of them leaves the views unchanged, the same as
                    // an unlisted type.
                    when(popularActionModel.index){
                        FlavorConfiguration.actionLink1PopularActionIndex -> {
                            binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_customLink1ActionTitle)
                            binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_customLink1ActionSubtitle)
                            binding.popularActionGiftCardBadgeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_custom_link_1))
                        }
                        FlavorConfiguration.actionLink2PopularActionIndex -> {
                            binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_customLink2ActionTitle)
                            binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_customLink2ActionSubtitle)
                            binding.popularActionGiftCardBadgeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_custom_link_2))
                        }
                        FlavorConfiguration.actionLink3PopularActionIndex -> {
                            binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_customLink3ActionTitle)
                            binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_customLink3ActionSubtitle)
                            binding.popularActionGiftCardBadgeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_custom_link_3))
                        }
                        FlavorConfiguration.actionLink4PopularActionIndex -> {
                            binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_customLink4ActionTitle)
                            binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_customLink4ActionSubtitle)
                            binding.popularActionGiftCardBadgeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_custom_link_1))
                        }
                    }
                }
                KangarooPopularActionType.QR_CHECK_IN -> {
                    binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_qrCheckInActionTitle)
                    binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_qrCheckInActionSubtitle)
                    binding.popularActionGiftCardBadgeIcon.setImageResource(R.drawable.ic_map_marker_check)
                }
                KangarooPopularActionType.BRANCHES -> {
                    binding.popularActionGiftCardTitle.text = context.getString(R.string.navigation_locationsTitle)
                    binding.popularActionGiftCardSubtitle.text = context.getString(R.string.navigation_locationsSubtitle)
                    binding.popularActionGiftCardBadgeIcon.setImageResource(R.drawable.ic_map)
                }
                KangarooPopularActionType.SOCIAL_MEDIA_LINKS -> {
                    binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_linksActionTitle)
                    binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_linksActionSubtitle)
                    binding.popularActionGiftCardBadgeIcon.setImageResource(R.drawable.ic_popular_actin_links)
                }
                KangarooPopularActionType.REFERRAL -> {
                    binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_referralsActionTitle)
                    binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_referralsActionSubtitle)
                    binding.popularActionGiftCardBadgeIcon.setImageResource(R.drawable.ic_popular_action_referrals)
                }
                KangarooPopularActionType.SHARE_ONLINE -> {
                    binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_shareOffersActionTitle)
                    binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_shareOffersActionSubtitle)
                    binding.popularActionGiftCardBadgeIcon.setImageResource(R.drawable.ic_popular_action_share)
                }
                KangarooPopularActionType.FREQUENT_BUYER -> {
                    binding.popularActionGiftCardTitle.text = context.getString(R.string.homeFragment_frequentBuyerActionTitle)
                    binding.popularActionGiftCardSubtitle.text = context.getString(R.string.homeFragment_frequentBuyerActionSubtitle)
                    binding.popularActionGiftCardBadgeIcon.setImageResource(R.drawable.ic_popular_action_frequent_buyer)
                }
                KangarooPopularActionType.FAQ -> {
                    binding.popularActionGiftCardTitle.text = context.getString(R.string.navigation_faqTitle)
                    binding.popularActionGiftCardSubtitle.text = context.getString(R.string.navigation_faqSubtitle)
                    binding.popularActionGiftCardBadgeIcon.setImageResource(R.drawable.ic_faq)
                }
                KangarooPopularActionType.ABOUT_US -> {
                    binding.popularActionGiftCardTitle.text = context.getString(R.string.navigation_aboutTitle)
                    binding.popularActionGiftCardSubtitle.text = context.getString(R.string.navigation_aboutSubtitle)
                    binding.popularActionGiftCardBadgeIcon.setImageResource(R.drawable.ic_custom_link_2)
                }
                else -> {}
            }


            // Applies the pending theme variable now rather than on the next frame, so the item is
            // drawn already themed in this layout pass.
            binding.executePendingBindings()
        }
    }

    /**
     * The count comes from flavor configuration, not actionList.size. For example, with
     * popularActionCount 4 and a 3-item list, binding position 3 throws IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return FlavorConfiguration.popularActionCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a PopularActionViewHolder, so this cast
        // holds for all holders this adapter binds.
        val popularActionViewHolder = holder as PopularActionViewHolder
        popularActionViewHolder.bind(actionList[position])
        // A new listener is set on every bind. The lambda keeps this bind's position and reads
        // actionList only when the item is tapped. So a tap on the item bound at position 2
        // reports whatever actionList[2] holds at that moment.
        popularActionViewHolder.binding.popularActionGiftCardLayout.setOnClickListener {
            onActionSelected(actionList[position])
        }
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds every visible
     * item. The item count does not change, because it still comes from FlavorConfiguration.
     */
    fun refreshList(updatedLinkList: List<KangarooPopularActionModel>){
        actionList = updatedLinkList
        notifyDataSetChanged()
    }
}
