/*
 * Feeds a RecyclerView of membership cards, one per business, with a themed loading card for any
 * entry whose id is "placeholder". Binding paints each card in its business's brand colours and
 * wires the action buttons to the constructor callbacks. Tapping a card's front moves it to the
 * top of the list, reports the click and the new order, and flips it with UiHandlers while other
 * laid-out cards are flipped back. The canFlip flag blocks a second flip until an end callback
 * clears it. The More button grows a card to show extra actions and then opens the inbox, and
 * refreshList swaps in new lists through DiffUtil, queuing updates while an animated refresh runs.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.LargeNumberValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeMembershipItemBinding
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeMembershipItemLoadingBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import timber.log.Timber
import java.util.Locale

/**
 * The adapter holds membershipList by reference and mutates it in place when a card moves to the
 * top, then hands that same list to onMembershipsReordered; refreshList replaces the reference
 * instead of mutating it.
 */
class MembershipsAdapter(

    var membershipList: MutableList<KangarooBusinessModel>,
    val viewModel: FeaturesFragmentViewModel,
    val onMembershipClicked: (membershipIndex: Int, selectedBusiness: KangarooBusinessModel) -> Unit,
    val onMembershipsReordered: (updatedMembershipList: MutableList<KangarooBusinessModel>) -> Unit,
    val onRewardsButtonClicked: (selectedBusiness: KangarooBusinessModel) -> Unit,
    val onOffersButtonClicked: (selectedBusiness: KangarooBusinessModel) -> Unit,
    val onProductsButtonClicked: (selectedBusiness: KangarooBusinessModel) -> Unit,
    val onGiftCardsButtonClicked: (selectedBusiness: KangarooBusinessModel) -> Unit,
    val onReferralsButtonClicked: (selectedBusiness: KangarooBusinessModel) -> Unit,
    val onLinksButtonClicked: (selectedBusiness: KangarooBusinessModel) -> Unit,
    val onBranchesButtonClicked: (selectedBusiness: KangarooBusinessModel) -> Unit,
    val onInboxButtonClicked: (selectedBusiness: KangarooBusinessModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returned by getItemViewType and checked again in onCreateViewHolder to pick the loading
     * layout or the full card layout.
     */
    private val VIEW_TYPE_PLACEHOLDER = 0
    private val VIEW_TYPE_NORMAL_MEMBERSHIP = 1

    /**
     * Cleared when a flip starts and set back only by the flip callbacks' onAnimationEnd, so taps
     * on any card's front are ignored while a flip is running.
     */
    private var canFlip = true

    /**
     * Both are set in onAttachedToRecyclerView; the flip, resize and clear methods read them, so
     * calling those before attachment throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var context: Context

    /**
     * True for 1500 ms after an animated refresh starts; while it holds, refreshList defers plain
     * updates into pendingUpdateList instead of applying them.
     */
    var listIsAnimating: Boolean = false
    /**
     * Deferred refreshes in arrival order; each is run once, and the list is cleared when the
     * animation delay ends.
     */
    var pendingUpdateList: MutableList<() -> Unit> = mutableListOf()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Lets child views draw outside the parent's bounds instead of being clipped at its edges.
        parent.clipChildren = false
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding
        if (viewType == VIEW_TYPE_PLACEHOLDER) {
            binding = FeaturesHomeMembershipItemLoadingBinding.inflate(
                inflater,
                parent,
                false
            )

        } else {
            binding = FeaturesHomeMembershipItemBinding.inflate(
                inflater,
                parent,
                false
            )

        }

        // data binding variable id of the theme
        binding.setVariable(BR.theme, AppTheme)

        // Each cast matches the binding inflated above for the same viewType.
        val viewHolder =
            if (viewType == VIEW_TYPE_PLACEHOLDER)
                PlaceholderMembershipViewHolder(binding as FeaturesHomeMembershipItemLoadingBinding)
            else
                MembershipViewHolder(binding as FeaturesHomeMembershipItemBinding)

        return viewHolder
    }

    override fun getItemCount(): Int {
        return membershipList.size
    }

    /**
     * Click listeners are set again on every bind and capture position at that moment, which is
     * why row moves must be followed by change notifications that rebind the shifted rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MembershipViewHolder) {
            holder.bind(membershipList[position])
            // Flips the item read from membershipList at click time, at the position captured when
            // this row was last bound.
            holder.binding.membershipItemFrontLayout.setOnClickListener {

                flipMembershipCard(holder, position, membershipList[position])
            }
            // No separate flag tracks expansion; the spacer row's visibility, set by
            // expandOrCollapseActionList and contractActionList, is the state read here.
            holder.binding.membershipMoreOrInboxButtonLinearLayout.setOnClickListener {
                // when the action list is expanded, this button opens the inbox
                if (holder.binding.membershipRowSpacerRow1.visibility != View.VISIBLE) {
                    expandOrCollapseActionList(holder, position)
                } else {
                    onInboxButtonClicked(membershipList[position])
                }


            }

            // Clips the back face's drawing to its outline, so its content follows the outline's
            // shape.
            holder.binding.membershipItemBackLayout.clipToOutline = true
        } else if (holder is PlaceholderMembershipViewHolder) {
            holder.bind(membershipList[position])

        }
    }

    /**
     * Only the exact id "placeholder" selects the loading layout; every other id gets a full card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (membershipList[position].id != "placeholder") VIEW_TYPE_NORMAL_MEMBERSHIP else VIEW_TYPE_PLACEHOLDER
    }

    /**
     * Stores the RecyclerView and its context for the flip and resize methods, then installs the
     * item animator configured below.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        context = recyclerView.context

        // Remove and change run instantly and a change rebinds the same row, so a rebind does not
        // crossfade or swap a card in the middle of its flip. The 550 ms move is the animation of
        // a card sliding to the top.
        recyclerView.itemAnimator = object : DefaultItemAnimator() {
            init {
                supportsChangeAnimations = false
                removeDuration = 0
                moveDuration = 550
                addDuration = 200
                changeDuration = 0
            }
        }

    }

    /**
     * Toggles one card between its collapsed row of actions and the full grid, then requests a
     * rebind; bind keeps the new height because it only resets height when the business id
     * changes.
     */
    private fun expandOrCollapseActionList(
        holder: MembershipViewHolder,
        position: Int
    ) {
        val rowCount = holder.binding.membershipItemBackGridLayout.rowCount
        val lastRowIndex = rowCount - 1

        // Expanded height is one 120 dp row plus 120 dp per further grid row: a 3-row grid gives
        // lastRowIndex 2 and 120 + 240 = 360 dp, converted as two separate dpToPx terms.
        if (holder.binding.membershipRowSpacerRow1.visibility != View.VISIBLE) {
            //Expand
            holder.binding.membershipItemLayout.layoutParams.height =
                120.dpToPx(recyclerView.context) + (lastRowIndex * 120).dpToPx(recyclerView.context)
            holder.binding.membershipItemBackLayout.layoutParams.height =
                120.dpToPx(recyclerView.context) + (lastRowIndex * 120).dpToPx(recyclerView.context)
            holder.binding.membershipGiftcardButtonLinearLayout.visibility = View.VISIBLE
            holder.binding.membershipReferralButtonLinearLayout.visibility = View.VISIBLE
            holder.binding.membershipSocialmedialinksButtonLinearLayout.visibility = View.VISIBLE
            holder.binding.membershipBranchesButtonLinearLayout.visibility = View.VISIBLE
            holder.binding.membershipRowSpacerRow1.visibility = View.VISIBLE
            holder.binding.membershipMoreOrInboxLabelTextView.text =
                context.getString(R.string.navigation_inbox)
            holder.binding.membershipMoreOrInboxIconImageView.setImageResource(
                R.drawable.ic_email_outline
            )
        } else {
            //Collapse
            holder.binding.membershipItemLayout.layoutParams.height =
                120.dpToPx(recyclerView.context)
            holder.binding.membershipGiftcardButtonLinearLayout.visibility = View.GONE
            holder.binding.membershipReferralButtonLinearLayout.visibility = View.GONE
            holder.binding.membershipSocialmedialinksButtonLinearLayout.visibility = View.GONE
            holder.binding.membershipBranchesButtonLinearLayout.visibility = View.GONE
            // Hiding the spacer row puts the More/Inbox button back into expand mode for its next
            // tap.
            holder.binding.membershipRowSpacerRow1.visibility = View.GONE
            holder.binding.membershipMoreOrInboxLabelTextView.text =
                context.getString(R.string.inboxHome_moreButtonTitle)

        }
        // The rebind refreshes listeners and captured positions for this row; it leaves the new
        // height and button visibility alone, since bind does not touch them for the same
        // business.
        notifyItemChanged(position)

    }

    /**
     * Resets a card to the collapsed state at a fixed 100 dp, smaller than the 120 dp used when
     * collapsing through the button, and restores the More label and icon.
     */
    private fun contractActionList(
        holder: MembershipViewHolder,
        position: Int
    ) {
        // A zero-duration ChangeBounds passed to beginDelayedTransition makes the following size
        // and visibility changes land at once, with no visible resize animation.
        val transition = ChangeBounds()
        transition.duration = 0

        TransitionManager.beginDelayedTransition(
            holder.binding.membershipItemLayout,
            TransitionSet().addTransition(transition)
        )

        holder.binding.membershipItemLayout.layoutParams.height =
            100.dpToPx(recyclerView.context)
        holder.binding.membershipGiftcardButtonLinearLayout.visibility = View.GONE
        holder.binding.membershipReferralButtonLinearLayout.visibility = View.GONE
        holder.binding.membershipSocialmedialinksButtonLinearLayout.visibility = View.GONE
        holder.binding.membershipBranchesButtonLinearLayout.visibility = View.GONE
        holder.binding.membershipRowSpacerRow1.visibility = View.GONE
        holder.binding.membershipMoreOrInboxLabelTextView.text =
            context.getString(R.string.inboxHome_moreButtonTitle)
        holder.binding.membershipMoreOrInboxIconImageView.setImageResource(
            R.drawable.ic_dots_horizontal
        )
        // Replaces the More/Inbox listener with one that only toggles expansion; the next
        // onBindViewHolder for this row sets the inbox-aware listener again.
        holder.binding.membershipMoreOrInboxButtonLinearLayout.setOnClickListener {
            expandOrCollapseActionList(holder, position)
        }
        notifyItemChanged(position)


    }

    /**
     * Moves the tapped card to index 0, reports it, flips it, then flips back any other laid-out
     * card that shows its back face; position is the card's index before the move.
     */
    private fun flipMembershipCard(
        holder: MembershipViewHolder,
        position: Int,
        selectedBusiness: KangarooBusinessModel
    ) {
        if (!canFlip) {
            return
        }

        canFlip = false
        // 105 dp is used both as the bottom padding and as the downward translation applied when
        // the front face is shown again.
        val scrollYDelta = 105.dpToPx(recyclerView.context)

        //swap membership to top if not already there
        if (position > 0) {
            // Afterwards the tapped item sits at index 0, and the items formerly at 0 through
            // position - 1 have each shifted down by one.
            swapItem(position, 0)
        }
        // Receives the index from before the move, not 0.
        onMembershipClicked(position, selectedBusiness)

        val frontView = holder.binding.membershipItemFrontLayout
        val backView = holder.binding.membershipItemBackLayout

        // hardwareAccelerated is passed as false, and the unnamed lambda fills the
        // onAnimationMiddle slot, collapsing the action list at the card's current adapter
        // position. When the front shows again, the business is marked inactive and the whole
        // RecyclerView gets 105 dp of bottom padding and slides down by 105 dp over 300 ms on an
        // accelerating curve.
        UiHandlers.flipViewMembershipCard(
            frontView,
            backView,
            false,
            onAnimationEnd = {
                canFlip = true
            },
            {
                // the card's position now, after the swap moved it to the top
                contractActionList(holder, holder.bindingAdapterPosition)
            },
            onShowFront = {
                selectedBusiness.activated = false
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight, scrollYDelta
                )
                recyclerView.animate().translationY(scrollYDelta.toFloat())
                    .setInterpolator(AccelerateInterpolator()).apply {
                        duration = 300
                    }

            },
        )

        // Walks the whole list but acts only on rows that currently have a full-card holder at
        // that layout position; the as? cast also skips placeholder rows.
        membershipList.forEachIndexed { index, membership ->
            // rows that are not laid out have no view holder to flip back
            val item = recyclerView.findViewHolderForLayoutPosition(index)
                    as? MembershipViewHolder ?: return@forEachIndexed

            // Every other row is deactivated, and it is flipped back only if its back face is
            // visible.
            if (index != position) {
                if (membershipList[index].activated) {
                    membershipList[index].activated = false
                }


                // Each such flip also sets canFlip back to true when it ends, and its middle step
                // slides that card's layout back to translationX 0 over 300 ms.
                if (item.binding.membershipItemBackLayout.isVisible) {
                    //flip dat card
                    UiHandlers.flipViewMembershipCard(
                        item.binding.membershipItemFrontLayout,
                        item.binding.membershipItemBackLayout,
                        false,
                        onAnimationEnd = {
                            canFlip = true
                        },
                        onAnimationMiddle = {
                            item.binding.membershipItemLayout.animate().translationX(0f).duration = 300

                        },
                        onShowFront = {
                            membershipList[index].activated = false
                        }
                    )
                }
            }
        }
    }

    /**
     * Sets the card layout to a fixed 200 dp, converted with the attached RecyclerView's context.
     */
    fun resetViewSizes(
        holder: MembershipViewHolder
    ) {
        holder.binding.membershipItemLayout.layoutParams.height =
            200.dpToPx(recyclerView.context)

    }

    /**
     * Only the holder at layout position 0 is examined; if it is a full card showing its back, it
     * is flipped to the front and row 0 is marked changed midway so it rebinds.
     */
    fun clearAllMemberships() {
        val memberShip =
            recyclerView.findViewHolderForLayoutPosition(0)
        if (memberShip is MembershipViewHolder) {

            if (memberShip.binding.membershipItemBackLayout.isVisible) {

                UiHandlers.flipViewMembershipCard(
                    memberShip.binding.membershipItemFrontLayout,
                    memberShip.binding.membershipItemBackLayout,
                    hardwareAccelerated = false,
                    onAnimationEnd = {
                        canFlip = true
                    },
                    onAnimationMiddle = {
                        notifyItemChanged(0)

                        notifyItemChanged(0)
                    }
                )


            }


        }
    }

    /**
     * Removes the item and always inserts it at index 0, then tells the RecyclerView about the
     * move and rebinds the rows whose index changed.
     */
    private fun swapItem(fromPosition: Int, toPosition: Int) {

        val item = membershipList[fromPosition]
        membershipList.removeAt(fromPosition)
        membershipList.add(0, item)
        notifyItemMoved(fromPosition, toPosition)

        //update positions for items
        if (fromPosition - 1 == toPosition || fromPosition == 0) {
            notifyItemChanged(fromPosition)
            notifyItemChanged(toPosition)
        } else {
            // Example: moving from 3 shifts rows 0 to 3, so notifyItemRangeChanged(0, 4) rebinds
            // four rows; a move from 1 only needs rows 1 and 0, handled by the branch above.
            notifyItemRangeChanged(0, fromPosition + 1)
        }

        // Passes the live list object, so the receiver also sees later in-place changes.
        onMembershipsReordered(membershipList)
    }

    /**
     * Holds one full card; its bind fills the front and back faces and routes each action button
     * to the adapter's callbacks.
     */
    inner class MembershipViewHolder(val binding: FeaturesHomeMembershipItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Gives code holding this view holder access to the enclosing adapter.
         */
        val adapter get() = this@MembershipsAdapter

        /** The business this holder showed last. */
        private var boundBusinessId: String? = null

        /**
         * Can be called repeatedly for the same business: face visibility and height are reset
         * only on a business change, so a flipped or expanded card keeps its state through
         * notifyItemChanged rebinds.
         */
        fun bind(business: KangarooBusinessModel) {
            // A holder recycled from another business's card may show its back face or an
            // expanded size; the new card starts on its front at the layout's height.
            if (boundBusinessId != business.id) {
                binding.membershipItemFrontLayout.isVisible = true
                binding.membershipItemBackLayout.isVisible = false
                binding.membershipItemLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            boundBusinessId = business.id
            binding.membershipItemSlantedCardOuterFrameLayout.clipToOutline = true
            // Brand colours arrive as strings parsed by Color.parseColor; the 400 shade tints the
            // icons, the reward count and the shadows, and the 300 shade ends the header gradient.
            val businessColor400 = Color.parseColor(business.userBusiness?.brand_color_400)
            val businessColor300 =
                Color.parseColor(business.userBusiness?.brand_color_300)
            //set up on clicks
            binding.membershipRewardsButtonLinearLayout.setOnClickListener {
                onRewardsButtonClicked(business)
            }

            binding.membershipOffersButtonLinearLayout.setOnClickListener {
                onOffersButtonClicked(business)
            }

            binding.membershipProductsButtonLinearLayout.setOnClickListener {
                onProductsButtonClicked(business)
            }

            binding.membershipGiftcardButtonLinearLayout.setOnClickListener {
                onGiftCardsButtonClicked(business)
            }

            binding.membershipReferralButtonLinearLayout.setOnClickListener {
                onReferralsButtonClicked(business)
            }

            binding.membershipSocialmedialinksButtonLinearLayout.setOnClickListener {
                onLinksButtonClicked(business)
            }

            binding.membershipBranchesButtonLinearLayout.setOnClickListener {
                onBranchesButtonClicked(business)
            }

            binding.membershipItemBusinessNameTextView.text =
                business.name

            // A null userBusiness or balance is shown as 0.
            binding.membershipItemPointBalanceAmountTextView.text =
                LargeNumberValueFormatter().getFormattedValue(
                    business.userBusiness?.pointBalance ?: 0L,
                    1000
                )
            // Singular only when the balance is exactly 1; 0, any other value and a null balance
            // take the plural label, both lowercased in the default locale.
            binding.membershipItemPointBalanceSubtitleTextView.text =
                if (business.userBusiness?.pointBalance == 1L) context.getString(R.string.all_pointsTitle)
                    .lowercase(Locale.getDefault())
                else context.getString(R.string.all_pointsTitlePlural).lowercase(Locale.getDefault())

            binding.membershipItemRewardBalanceIconImageView.setColorFilter(
                businessColor400
            )
            binding.membershipItemRewardBalanceAmountTextView.setTextColor(
                businessColor400
            )
            // Shown as the reward count followed by "x", e.g. "2x".
            binding.membershipItemRewardBalanceAmountTextView.text =
                getRewardCount(business).toString() + "x"

            // Only an empty tier string hides the tier views; when userBusiness or tierLevel is
            // null the comparison is false, so the views stay visible with null text.
            if (business.userBusiness?.tierLevel?.isEmpty() == true) {
                binding.membershipItemTierStatusIconImageView.visibility = View.GONE
                binding.membershipItemTierStatusTextView.visibility = View.GONE
            } else {
                binding.membershipItemTierStatusIconImageView.visibility = View.VISIBLE
                binding.membershipItemTierStatusTextView.visibility = View.VISIBLE
                binding.membershipItemTierStatusTextView.text =
                    business.userBusiness?.tierLevel
            }
            // A null, empty or whitespace-only logo URL falls back to the bundled logo; otherwise
            // Coil loads the URL into the view asynchronously, with hardware bitmaps allowed.
            if (business.userBusiness?.clearLogo.isNullOrBlank()) {
                binding.membershipItemLogo.setImageResource(
                    R.drawable.kangaroo_logo_with_mascot
                )
            } else {
                val logoImageView = binding.membershipItemLogo
                val imageLoader = Coil.imageLoader(logoImageView.context)
                val request = LoadRequestBuilder(logoImageView.context)
                    .data(business.userBusiness?.clearLogo)
                    .target(logoImageView)
                request.allowHardware(true)
                imageLoader.enqueue(request.build())
            }

            binding.membershipRewardsIconImageView.setColorFilter(
                businessColor400
            )

            binding.membershipOffersIconImageView.setColorFilter(
                businessColor400
            )

            binding.membershipProductsIconImageView.setColorFilter(
                businessColor400
            )

            binding.membershipMoreOrInboxIconImageView.setColorFilter(
                businessColor400
            )

            binding.membershipGiftcardIconImageView.setColorFilter(
                businessColor400
            )

            binding.membershipReferralIconImageView.setColorFilter(
                businessColor400
            )

            binding.membershipBranchesIconImageView.setColorFilter(
                businessColor400
            )

            binding.membershipSocialmedialinksIconImageView.setColorFilter(
                businessColor400
            )


            // Flushes pending data-binding work, such as the theme variable set at creation,
            // before the gradient and shadows are set directly on the views.
            binding.executePendingBindings()
            binding.membershipBusinessDetailsConstraintLayout.gradientStartColor = businessColor400
            binding.membershipBusinessDetailsConstraintLayout.gradientEndColor = businessColor300
            binding.membershipBusinessDetailsConstraintLayout.setupGradient()
            binding.membershipItemFrontLayout.shadowColor = businessColor400
            binding.membershipItemFrontLayout.shadowAlpha = 30
            binding.membershipItemFrontLayout.setupShadow()
            binding.membershipItemBackLayout.shadowColor = businessColor400
            binding.membershipItemBackLayout.shadowAlpha = 30
            binding.membershipItemBackLayout.setupShadow()
            binding.membershipBusinessDetailsConstraintLayout.invalidate()

        }
    }

    /**
     * Counts the rewards whose point cost is at or below the balance: with 250 points and rewards
     * at 100, 200 and 300 the result is 2. A missing userBusiness or reward list gives 0.
     */
    fun getRewardCount(business: KangarooBusinessModel): Int {
        val userRewardList = business.userBusiness?.rewardList
        val userPoints = business.userBusiness?.pointBalance ?: 0L
        val achievedRewards =
            userRewardList?.filter { userPoints >= it.points }
        var rewardCount =
            achievedRewards?.size ?: 0

        return rewardCount
    }

    /**
     * Holds the loading card; its bind ignores the business passed in and paints the card with the
     * app theme's primary colours.
     */
    inner class PlaceholderMembershipViewHolder(val binding: FeaturesHomeMembershipItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(business: KangarooBusinessModel) {
            val businessColor400 = AppTheme.colorPrimary
            val businessColor300 =
                AppTheme.colorPrimaryLight


            binding.membershipItemSlantedCardOuterFrameLayout.clipToOutline = true

            binding.executePendingBindings()
            binding.membershipBusinessDetailsConstraintLayout.gradientStartColor = businessColor400
            binding.membershipBusinessDetailsConstraintLayout.gradientEndColor = businessColor300
            binding.membershipBusinessDetailsConstraintLayout.setupGradient()

            binding.membershipItemFrontLayout.shadowColor = businessColor400
            binding.membershipItemFrontLayout.shadowAlpha = 30
            binding.membershipItemFrontLayout.setupShadow()

            binding.membershipBusinessDetailsConstraintLayout.invalidate()
        }

    }

    /**
     * animateWhen is evaluated once per call and picks one of three paths: start an animated
     * refresh, defer while one is running, or apply at once.
     */
    fun refreshList(
        updatedList: MutableList<KangarooBusinessModel>,
        animateWhen: () -> Boolean
    ) {
        // Keeps the reference to the outgoing list; replaceList points membershipList at the new
        // object, so this still names the old contents for the diff.
        val currentList =
            membershipList
        // While an animated refresh is running, later refreshes are queued and replayed when the
        // 1500 ms delay ends, in arrival order. A queued update diffs against the list that was
        // current when it is replayed.
        if (animateWhen()) {
            Timber.d("animating list")
            listIsAnimating = true

            replaceList(updatedList)
            notifyDiffUtil(currentList, updatedList) { oldItem, newItem -> oldItem.id == newItem.id }

            // Handler() binds to the calling thread's looper, so refreshList must be called on a
            // thread that has one, normally the main thread.
            Handler().postDelayed(
                {

                    listIsAnimating = false
                    // run the updates that arrived while the list was animating
                    pendingUpdateList.forEach { animationCompleteAction ->
                        animationCompleteAction()
                    }

                    pendingUpdateList.clear()

                }, 1500
            )
        } else if (listIsAnimating) {
            // Example: updates B and C that arrive during the delay replay as A to B, then B to C,
            // and the list ends as C.
            pendingUpdateList.add {
                val previousList = membershipList
                replaceList(updatedList)
                notifyDiffUtil(
                    previousList,
                    updatedList
                )
                { oldItem, newItem ->
                    oldItem.id == newItem.id
                }
            }

        } else {
            // No animation is running, so the new list is shown immediately.
            replaceList(updatedList)
            notifyDiffUtil(
                currentList,
                updatedList
            )
            { oldItem, newItem ->
                oldItem.id == newItem.id
            }
        }
    }

    /**
     * Takes the caller's list object itself; later changes by the caller or by swapItem act on
     * that same list.
     */
    private fun replaceList(list: MutableList<KangarooBusinessModel>) {

        membershipList = list
    }

    /**
     * Items match by the given comparison, here the business id, and their contents by equals, so
     * a changed business with the same id is dispatched as a change rather than a removal and
     * insertion.
     */
    private fun <T> RecyclerView.Adapter<*>.notifyDiffUtil(
        oldList: List<T>,
        newList: List<T>,
        compare: (oldItem: T, newItem: T) -> Boolean
    ) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                compare(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size
        })
        // calculateDiff runs on the calling thread, and dispatchUpdatesTo sends the resulting
        // insert, remove, move and change notifications to this adapter.
        diff.dispatchUpdatesTo(this)
    }

}
