/*
 * Shows a business's inbox messages as a horizontal pager of cards and keeps a page indicator in
 * step with it. The constructor gathers gift-card and campaign messages from the business, or a
 * placeholder list when there are none. Each card is bound by one of two view holders and tinted
 * with the brand colours. After attachment the adapter drives its own RecyclerView: snapping
 * updates the indicator, and refreshList either swaps the data behind a fade-out and fade-in
 * animation or dispatches a DiffUtil result, queueing updates that arrive while that animation
 * runs.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.inbox

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import com.facebook.shimmer.Shimmer
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils.OnSnapPositionChangeListener
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils.SnapOnScrollListener
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.attachSnapHelperWithListener
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getLocationOnScreenCentre
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setMargins
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.DateValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.MoneyValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeInboxitemBinding
import com.jalvidex.kangaroomemberapp.domain.model.CampaignType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModelList
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSkeletonMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.TransferType
import com.rd.PageIndicatorView2
import timber.log.Timber

//TODO add gradients set methods to data binding instead of manually setting here

class InboxAdapter(
    private val business: KangarooBusinessModel,
    val messagePositionIndicator: PageIndicatorView2,
    val onMessageClicked: (KangarooInboxMessageModel, List<KangarooInboxMessageModel>, Int, Point) -> Unit?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnSnapPositionChangeListener {

    /**
     * Set only in onAttachedToRecyclerView; both view holders read it while binding, so binding
     * before attachment would throw UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    //attached to recylcerview override in order to be able to manipulate it entirely from inside adapter class
    lateinit var recyclerView: RecyclerView

    /**
     * True from the start of an animated refresh until 500 ms after the list has faded back in;
     * while it is true, refreshList queues updates instead of applying them.
     */
    var listIsAnimating = false
    /**
     * Deferred refreshList calls, run in the order they were added and then cleared when the
     * animated refresh finishes.
     */
    var pendingUpdateList: MutableList<() -> Unit> = mutableListOf()
    /**
     * Always non-null; assigned in init and replaced only through replaceList.
     */
    var messageList: List<KangarooInboxMessageModel>

    //brand colors used for the item gradient and shadow
    val primaryColor = business.userBusiness?.brand_color_400?.let { Color.parseColor(it) } ?: Color.GRAY
    /**
     * Like primaryColor, each shade falls back to gray when the user business or that shade is
     * null; a present value goes through Color.parseColor, which throws IllegalArgumentException
     * for a string it cannot parse.
     */
    val primaryColorLight = business.userBusiness?.brand_color_300?.let { Color.parseColor(it) } ?: Color.GRAY
    val strokeColor = business.userBusiness?.brand_color_200?.let { Color.parseColor(it) } ?: Color.GRAY
    val colorWatermark = business.userBusiness?.brand_color_100?.let { Color.parseColor(it) } ?: Color.GRAY

    /**
     * Builds the first list synchronously, so the pager has content before any refreshList call.
     */
    init {
        val campaignMessages =
            business.userBusiness?.campaignMessagesList ?: listOf()
        // Only gift-card messages whose action is "accept_giftcard" are kept; a null user business
        // or null list gives an empty list rather than failing.
        val giftCardMessages =
            business.userBusiness?.giftCardMessageList?.filter { it.action == "accept_giftcard" }?.toList() ?: listOf()
        //order matters
        val combinedList = arrayListOf<KangarooInboxMessageModel>()
        combinedList.addAll(giftCardMessages)
        combinedList.addAll(campaignMessages)
        // With no real messages, the shared placeholder list is used. getItemViewType recognises
        // this case by comparing against that same list.
        messageList = when (combinedList.isEmpty()) {
            true -> KangarooNoMessageModelList.messagesPlaceHolderList
            else -> combinedList
        }
    }


    /**
     * Both view types inflate the same item layout; they differ only in the holder class that
     * binds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets the cards' shadows draw outside the RecyclerView's bounds.
        parent.clipChildren = false
        val binding = FeaturesHomeInboxitemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The theme variable is set on every new binding before it is handed to a holder.
        binding.setVariable(BR.theme, AppTheme)
        // Type 0 comes from getItemViewType only when the whole list is the placeholder list.
        return when (viewType) {
            0 -> NoMessagesViewHolder(
                binding
            )
            else -> MessageViewHolder(binding)
        }
    }

    /**
     * Called by the snap listener attached in onAttachedToRecyclerView. It animates the
     * indicator's progress for the new position from 0 to 1 over 200 ms, so the dot moves smoothly
     * instead of jumping.
     */
    override fun onSnapPositionChange(position: Int) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
            messagePositionIndicator.setProgress(position, valueAnimator.animatedValue as Float)
        })
        animator.start()
    }

    /**
     * Also pushes the count to the page indicator, so the indicator follows the list size each
     * time RecyclerView asks for it.
     */
    override fun getItemCount(): Int {
        var count = messageList.size
        messagePositionIndicator.setCount(count)
        return count
    }

    /**
     * Both branches bind the message at the same position; only the holder class decides how it is
     * drawn.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoMessagesViewHolder) {
            holder.bind(messageList[position])
        } else if (holder is MessageViewHolder) {
            holder.bind(messageList[position])
        }
    }

    /**
     * Uses structural equality (==) with the placeholder list, so the answer is the same for every
     * position. Example: an empty inbox gives type 0 for all items, while any real list gives type
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (messageList == KangarooNoMessageModelList.messagesPlaceHolderList) {
            true -> 0
            else -> 1
        }
    }



    /**
     * Holder for the empty-inbox placeholder. It draws only KangarooNoMessageModel items and
     * leaves other items unchanged.
     */
    inner class NoMessagesViewHolder(
        val binding: FeaturesHomeInboxitemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: KangarooInboxMessageModel) {
            binding.inboxPagerItemLayout.setOnClickListener {

                // The index comes from indexOf, which returns the first equal element, or -1 if
                // the message is no longer in the current messageList.
                onMessageClicked.invoke(
                    message,
                    messageList,
                    messageList.indexOf(message),
                    it.getLocationOnScreenCentre()
                )
            }
            // Margins are reset to zero because this card is shown alone.
            if (message is KangarooNoMessageModel) {
                binding.inboxPagerItemLayout.apply {
                    setMargins(0, 0, 0, 0)
                }
                //pagerItemShimmerFrame
                binding.inboxPagerItemShimmerFrame.setShimmer(null)
                //Placeholder containers
                binding.inboxRecyclerItemDatePlaceholder.visibility = View.GONE
                binding.inboxRecyclerItemTitlePlaceholder.visibility = View.GONE
                //Element containers
                binding.inboxRecyclerItemDateInterpunct.visibility = View.VISIBLE
                binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                binding.inboxRecyclerItemTypeImageView.visibility = View.VISIBLE

                // The text comes from string resources rather than from the message's own fields.
                binding.inboxRecyclerItemTitle.text =
                    context.resources.getString(R.string.inboxHome_noMessageTitle)
                binding.inboxRecyclerItemDate.text =
                    context.resources.getString(R.string.inboxHome_noMessageSubtitle)
                // Runs the pending binding (the theme) now, before the gradient and shadow are
                // configured and the card is redrawn.
                binding.executePendingBindings()
                binding.inboxPagerItemLayout.shadowColor = primaryColor
                binding.inboxPagerItemLayout.gradientStartColor = primaryColor
                binding.inboxPagerItemLayout.gradientEndColor = primaryColorLight
                binding.inboxPagerItemLayout.setupGradient()
                binding.inboxPagerItemLayout.setupShadow()
                binding.inboxPagerItemLayout.invalidate()
            }
        }
    }

    /**
     * Replaces the data only; callers must notify the adapter themselves, through
     * notifyDataSetChanged or notifyDiffUtil.
     */
    private fun replaceList(updatedList: List<KangarooInboxMessageModel>) {
        messageList = updatedList
    }

    /**
     * Generic DiffUtil helper that dispatches the change set to the receiving adapter. Example:
     * old [id1, id2] and new [id2] give one removal at position 0.
     */
    private fun <T> Adapter<*>.notifyDiffUtil(
        oldList: List<T>,
        newList: List<T>,
        compare: (T, T) -> Boolean
    ) =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Identity is decided by the caller's compare lambda; refreshList compares ids.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                compare(oldList[oldItemPosition], newList[newItemPosition])

            // Content changes are detected with equals, so an item with the same id but different
            // data gets a change notification.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]

            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size
        }).dispatchUpdatesTo(this)

    /**
     * Holder for real messages and skeleton cards. Every branch sets visibility explicitly because
     * recycled views keep the state left by the previous bind.
     */
    inner class MessageViewHolder(
        val binding: FeaturesHomeInboxitemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: KangarooInboxMessageModel) {
            binding.inboxPagerItemLayout.setOnClickListener {
                onMessageClicked.invoke(
                    message,
                    messageList,
                    messageList.indexOf(message),
                    it.getLocationOnScreenCentre()
                )
            }


            // Full-width layout only when the pager holds a single card; otherwise the layout's
            // own margins stay in place.
            if (messageList.size == 1) {
                binding.inboxPagerItemLayout.apply {
                    setMargins(0, 0, 0, 0)
                }
            }

            // Each message subtype toggles between the shimmer placeholders and the real title,
            // date and icon views, then fills in its text.
            when (message) {
                is KangarooSkeletonMessageModel -> {
                    //pagerItemShimmerFrame
                    binding.inboxPagerItemShimmerFrame.setShimmer(Shimmer.AlphaHighlightBuilder().build())
                    //Placeholder containers
                    binding.inboxRecyclerItemDatePlaceholder.visibility = View.VISIBLE
                    binding.inboxRecyclerItemTitlePlaceholder.visibility = View.VISIBLE
                    //Element containers
                    binding.inboxRecyclerItemTitle.visibility = View.INVISIBLE
                    binding.inboxRecyclerItemDate.visibility = View.INVISIBLE
                    binding.inboxRecyclerItemTypeImageView.visibility = View.INVISIBLE
                }
                is KangarooNoMessageModel -> {
                    //pagerItemShimmerFrame
                    binding.inboxPagerItemShimmerFrame.setShimmer(null)
                    //Placeholder containers
                    binding.inboxRecyclerItemDatePlaceholder.visibility = View.GONE
                    binding.inboxRecyclerItemTitlePlaceholder.visibility = View.GONE
                    //Element containers
                    binding.inboxRecyclerItemDateInterpunct.visibility = View.VISIBLE
                    binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                    binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                    binding.inboxRecyclerItemTypeImageView.visibility = View.VISIBLE

                    binding.inboxRecyclerItemTitle.text = message.title
                    binding.inboxRecyclerItemDate.text = message.subTitle
                }
                is KangarooCampaignMessageModel -> {
                    // Announcements get the announcement icon; any other campaign type gets the
                    // offer icon.
                    when (message.type) {
                        CampaignType.ANNOUNCEMENT -> {
                            // The title depends on deliveryType. Any value other than 1, 2 or 3
                            // leaves the title text as it was.
                            when (message.deliveryType) {
                                1 -> binding.inboxRecyclerItemTitle.text =
                                    message.title
                                2 -> binding.inboxRecyclerItemTitle.text =
                                    "New Message!"
                                3 -> binding.inboxRecyclerItemTitle.text =
                                    message.title
                            }

                            binding.inboxRecyclerItemTypeImageView.setImageDrawable(
                                binding.root.context.getDrawable(R.drawable.ic_announcement)
                            )
                        }
                        else -> {
                            // For deliveryType 1 or 2, the title is the first offer's title. It is
                            // null when the campaign or its offers are missing or empty, which
                            // sets the text to null.
                            when (message.deliveryType) {
                                1 -> binding.inboxRecyclerItemTitle.text =
                                    message.campaign?.offers?.firstOrNull()?.title
                                2 -> binding.inboxRecyclerItemTitle.text =
                                    message.campaign?.offers?.firstOrNull()?.title
                                3 -> binding.inboxRecyclerItemTitle.text =
                                    message.title
                            }

                            binding.inboxRecyclerItemTypeImageView.setImageDrawable(
                                binding.root.context.getDrawable(R.drawable.ic_offer_filled)
                            )
                        }
                    }
                    //pagerItemShimmerFrame
                    binding.inboxPagerItemShimmerFrame.setShimmer(null)
                    //Placeholder containers
                    binding.inboxRecyclerItemDatePlaceholder.visibility = View.GONE
                    binding.inboxRecyclerItemTitlePlaceholder.visibility = View.GONE
                    //Element containers
                    binding.inboxRecyclerItemDateInterpunct.visibility = View.VISIBLE
                    binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                    binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                    binding.inboxRecyclerItemTypeImageView.visibility = View.VISIBLE

                    // A new DateValueFormatter is built for each bind from the adapter's context.
                    val dateValueFormat = DateValueFormatter(context)
                    val formattedSentDateString = dateValueFormat.getFormattedValue(message.sendDate)
                    // A blank formatted date hides both the date and its interpunct with
                    // INVISIBLE, so the row keeps its height.
                    if (formattedSentDateString.isNotBlank()) {
                        binding.inboxRecyclerItemDate.text = String.format(
                            context.getString(R.string.inboxFragment_sentDatePrefix),
                            formattedSentDateString
                        )
                    } else {
                        binding.inboxRecyclerItemDate.visibility = View.INVISIBLE
                        binding.inboxRecyclerItemDateInterpunct.visibility = View.INVISIBLE
                    }
                }
                is KangarooTransferMessageModel -> {
                    binding.inboxPagerItemShimmerFrame.setShimmer(null)
                    //Placeholder containers
                    binding.inboxRecyclerItemDatePlaceholder.visibility = View.GONE
                    binding.inboxRecyclerItemTitlePlaceholder.visibility = View.GONE
                    //Element containers
                    binding.inboxRecyclerItemDateInterpunct.visibility = View.VISIBLE
                    binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                    binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                    binding.inboxRecyclerItemTypeImageView.visibility = View.VISIBLE
                    // The title is built from a format string per transfer type; amounts go
                    // through MoneyValueFormatter and points through PointValueFormatter, after
                    // conversion to Float.
                    when(message.type) {
                        TransferType.GIFT_CARD -> {
                            binding.inboxRecyclerItemTitle.text =
                                String.format(
                                    context.getString(R.string.gifCard_giftCardInboxTitle),
                                    context.getString(R.string.all_currencyTitleCompact),
                                    MoneyValueFormatter().getFormattedValue(message.amount.toFloat(),
                                        true)
                                )
                        }
                        TransferType.MONEY -> {
                            binding.inboxRecyclerItemTitle.text =
                                String.format(
                                    context.getString(R.string.transfer_moneyTransferInboxTitle),
                                    message.from,
                                    context.getString(R.string.all_currencyTitleCompact),
                                    MoneyValueFormatter().getFormattedValue(message.amount.toFloat(), true)
                                )
                        }
                        TransferType.POINTS -> {
                            binding.inboxRecyclerItemTitle.text =
                                String.format(
                                    context.getString(R.string.transfer_pointsTransferInboxTitle),
                                    message.from,
                                    PointValueFormatter().getFormattedValue(message.points.toFloat())
                                )
                        }
                       // NONE leaves the title text unchanged; the date text and icon below are
                       // still set.
                       TransferType.NONE -> Unit
                   }
                    // The date line of every transfer card shows the tap-to-deposit prompt.
                    binding.inboxRecyclerItemDate.text = context.getString(R.string.giftCard_tapToDeposit)
                    binding.inboxRecyclerItemTypeImageView.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_giftcard))
                }
            }
            // Runs for every message type, so each card gets the brand gradient and shadow after
            // its content is set.
            binding.executePendingBindings()
            binding.inboxPagerItemLayout.shadowColor = primaryColor
            binding.inboxPagerItemLayout.gradientStartColor = primaryColor
            binding.inboxPagerItemLayout.gradientEndColor = primaryColorLight
            binding.inboxPagerItemLayout.setupGradient()
            binding.inboxPagerItemLayout.setupShadow()
            binding.inboxPagerItemLayout.invalidate()
        }
    }

    /**
     * Stores the RecyclerView and context used by binding and refreshList, then installs a slower
     * smooth scroller, an observer that reacts to insertions, and a pager snap helper.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        this.context = recyclerView.context
        Timber.d("prefetch enabled: ${recyclerView.layoutManager?.isItemPrefetchEnabled}")


        // Speed is 100 ms per inch divided by densityDpi to give ms per pixel. Example: at 480 dpi
        // that is about 0.21 ms per pixel, so a 1000 px scroll takes about 208 ms.
        val scroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            protected override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                val MILLISECONDS_PER_INCH = 100f
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }

        // A DiffUtil insertion from refreshList also triggers this, so new messages bring the
        // pager back to position 0.
        this.registerAdapterDataObserver(object : AdapterDataObserver() {
            override fun onItemRangeInserted(
                positionStart: Int,
                itemCount: Int
            ) { //scroll back to the first item when new items are inserted
                super.onItemRangeInserted(positionStart, itemCount)
                scroller.setTargetPosition(0)
                recyclerView.layoutManager?.startSmoothScroll(scroller)
            }
        })

        // The PagerSnapHelper makes the pager stop on one card at a time; this adapter is the
        // listener, so onSnapPositionChange receives each new snapped position.
        recyclerView.attachSnapHelperWithListener(
            PagerSnapHelper(),
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            this
        )
        super.onAttachedToRecyclerView(recyclerView)
    }

    //if called to update the adapter while an animation is running, the updates are stacked inside of the pending update list
    fun refreshList(
        updatedList: List<KangarooInboxMessageModel>,
        animateWhen: () -> Boolean
    ) {
        // Captured before any replacement so the immediate branch can diff the previous list
        // against the new one.
        val oldList = messageList
        // The animated path is taken whenever animateWhen returns true, even while an earlier
        // animation is still running.
        if (animateWhen.invoke()) {
            listIsAnimating = true
            // The data is replaced and the adapter notified together when the fade-out ends,
            // about 1650 ms later.
            //empty list to regular list animation
            Handler().postDelayed({

                // Slides the list 200 px to the right while fading it out over 150 ms.
                recyclerView.animate()
                    .alpha(0f)
                    .translationX(200f)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .setDuration(150)
                    .withEndAction {
                        //trigger the layout pass animation - fade added items in
                        recyclerView.translationX = 0f
                        recyclerView.scheduleLayoutAnimation()
                        replaceList(updatedList)
                        notifyDataSetChanged()
                    }

                // The indicator shrinks to 80% and fades out over 100 ms, in parallel with the
                // list.
                messagePositionIndicator.animate()
                    .alpha(0f)
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .setDuration(100)


                //on the next layout, fade the list back in and then apply the pending updates
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself first makes this listener run only once, even though the
                        // RecyclerView lays out many times.
                        v.removeOnLayoutChangeListener(this)
                        recyclerView.animate()
                            .alpha(1f)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .setDuration(250)
                            .withEndAction {
                                // The 500 ms wait after the fade-in finishes keeps queued updates
                                // from starting while the layout animation may still be running.
                                // Each queued closure diffs against whatever list is current when
                                // it runs.
                                Handler().postDelayed({
                                    for (update in pendingUpdateList) {
                                        update.invoke()
                                    }
                                    pendingUpdateList.clear()
                                    listIsAnimating = false

                                }, 500)
                            }
                        // Sets the count from the replaced list, since getItemCount may not yet
                        // have been called for it.
                        messagePositionIndicator.setCount(messageList.size)
                        messagePositionIndicator.translationX = 0f
                        messagePositionIndicator.animate()
                            .alpha(1f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .setDuration(250)

                    }
                })


            }, 1500)

        } else if (listIsAnimating) {
            // While an animation runs, the update is deferred as a closure. It diffs against the
            // list current when the closure runs.
            pendingUpdateList.add {
                val previousList = messageList
                replaceList(updatedList)
                messagePositionIndicator.setCount(messageList.size)
                notifyDiffUtil(previousList, messageList) { o, n ->
                    o.id == n.id
                }
            }
        } else {
            // Immediate path: swap the list, update the indicator, and let DiffUtil compare items
            // by id.
            replaceList(updatedList)
            messagePositionIndicator.setCount(messageList.size)
            notifyDiffUtil(oldList, messageList) { o, n ->
                o.id == n.id
            }
        }
    }

}
