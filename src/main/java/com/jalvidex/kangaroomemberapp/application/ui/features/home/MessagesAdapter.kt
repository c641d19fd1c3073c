/*
 * Shows inbox messages, banners and placeholder cards in a RecyclerView and keeps a page
 * indicator's count in step with them. refreshList is the only way the list changes. It either
 * swaps the list right away and dispatches a DiffUtil result, or runs a delayed fade-out, swap and
 * fade-in. Any non-animated refresh that arrives during that fade is queued in pendingUpdateList
 * and replayed when it ends. messageList, listIsAnimating and pendingUpdateList are shared between
 * refreshList, the animation callbacks and every view holder. The adapter must be attached to a
 * RecyclerView before refreshList is called, because the recyclerView property is set only on
 * attach.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.graphics.Point
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.LoadRequestBuilder
import com.facebook.shimmer.Shimmer
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getLocationOnScreenCentre
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setMargins
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.DateValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.MoneyValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeBannerinboxitemBinding
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeInboxitemBinding
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeInboxitemFinalBinding
import com.jalvidex.kangaroomemberapp.domain.model.CampaignType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBannerModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModelList
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSkeletonMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.TransferType
import com.rd.PageIndicatorView2
import timber.log.Timber

/**
 * Adapter whose item count, view type and binding all come from messageList. Past five messages it
 * appends one extra "more messages" item, and a placeholder list collapses to a single item.
 */
class MessagesAdapter(
        messageList: List<KangarooInboxMessageModel>,
        private val messagePositionIndicator: PageIndicatorView2,
        listener: (KangarooInboxMessageModel, List<KangarooInboxMessageModel>, Int, Point) -> Unit,
        private val onMoreMessagesButton: () -> Unit
) : BaseAdapter<KangarooInboxMessageModel>(messageList, listener) {

    /**
     * The list behind every position. The click lambdas read it when tapped, not when bound, so a
     * click always reports the list current at that moment.
     */
    private var messageList: List<KangarooInboxMessageModel>
    /**
     * Closures queued by non-animated refreshes while an animated one is running. They are run in
     * order and then cleared once the fade-in ends.
     */
    var pendingUpdateList = mutableListOf<() -> Unit>()
    /**
     * True from the start of an animated refresh, before its 1500 ms delay, until the fade-in
     * ends. While it is true, non-animated refreshes are deferred.
     */
    var listIsAnimating = false
    val context = BaseApplication.applicationContext()
    /**
     * Assigned in onAttachedToRecyclerView. Reading it earlier, as refreshList and notifyDiffUtil
     * do, throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    init {
        this.messageList = messageList
    }

    /**
     * Keeps the RecyclerView for the later animations and installs an observer so that every
     * insertion smooth-scrolls to where it was inserted.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        timber.log.Timber.d("prefetch enabled: ${recyclerView.layoutManager?.isItemPrefetchEnabled}")

        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Gives milliseconds per pixel as 100 divided by densityDpi. At 400 dpi that is 0.25
            // ms per pixel, so a 1000 px scroll takes about 250 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                    100F / displayMetrics.densityDpi
        }

        // Fires for insertions dispatched by DiffUtil, but not for notifyDataSetChanged, so only
        // non-animated refreshes that insert items scroll. The same scroller is reused and
        // retargeted each time.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scroller.targetPosition = positionStart
                recyclerView.layoutManager?.startSmoothScroll(scroller)
            }
        })

        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * animateWhen is evaluated once, at call time, to choose between the delayed fade swap and an
     * immediate diff (or a queued one if an animation is running).
     */
    fun refreshList(updatedList: List<KangarooInboxMessageModel>, animateWhen: () -> Boolean) {
        // Discards cached recycled holders, so the rebound items come from holders inflated anew
        // by onCreateViewHolder.
        recyclerView.recycledViewPool.clear()
        // Captured before the swap so the diff compares against the list shown now. A queued
        // update captures its own old list when it runs.
        val oldList = messageList
        if (animateWhen()) {
            listIsAnimating = true

            // The list is swapped and RecyclerView told through notifyDataSetChanged together
            // when the fade-out ends, 1500 ms plus 150 ms later.

            val handler = Handler()
            // Handler() without a Looper binds to the calling thread's Looper, so this path needs
            // a thread that has one. The whole sequence starts 1500 ms later.
            handler.postDelayed({


                // Fades out while sliding 200 px right over 150 ms. The list is swapped only in
                // the end action, so the old items stay visible until fully faded.
                recyclerView.animate()
                        .alpha(0f)
                        .translationX(200f)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .setDuration(150)
                        .withEndAction {
                            // Resets the slide so the fade-in happens in place.
                            recyclerView.translationX = 0f
                            replaceList(updatedList)
                            // A full reset instead of a diff, so no insertion events fire and the
                            // observer does not scroll.
                            notifyDataSetChanged()
                        }

                // The indicator shrinks and fades alongside the list. The layout listener below
                // restores it.
                messagePositionIndicator.animate()
                        .alpha(0f)
                        .scaleX(0.8f)
                        .scaleY(0.8f)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .setDuration(100)


                // Added as soon as the fade-out starts. It removes itself first, so only the first
                // layout change after this point starts the fade-in.
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)

                        recyclerView.animate()
                                .alpha(1f)
                                .setInterpolator(FastOutSlowInInterpolator())
                                .setDuration(250)
                                .withEndAction {
                                    // Apply the updates that arrived while the list was animating
                                    listIsAnimating = false
                                    // Each queued closure reads messageList when it runs, so
                                    // consecutive queued diffs chain correctly from one list to
                                    // the next.
                                    pendingUpdateList.forEach { it() }
                                    pendingUpdateList.clear()
                                }

                        // The count is the new list's size, not itemCount, so the appended "more"
                        // item is not counted.
                        messagePositionIndicator.setCount(updatedList.size)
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
        } else {
            // A non-animated refresh during an animation is turned into a closure and deferred
            // until the fade-in ends.
            if (listIsAnimating) {
                pendingUpdateList.add {
                    // The old list is read at run time, after earlier queued updates, rather than
                    // the oldList captured at call time.
                    val queuedOldList = messageList
                    replaceList(updatedList)
                    messagePositionIndicator.setCount(messageList.size)
                    notifyDiffUtil(
                            adapter = this,
                            oldList = queuedOldList,
                            newList = updatedList,
                            compare = { old, new -> old.id == new.id })
                }
            } else {
                // Immediate path: swap, update the indicator, then diff against the list that was
                // shown.
                replaceList(updatedList)
                messagePositionIndicator.setCount(messageList.size)
                notifyDiffUtil(
                        adapter = this,
                        oldList = oldList,
                        newList = updatedList,
                        compare = { old, new -> old.id == new.id })
            }
        }
    }

    /**
     * The only writer of messageList. It logs the whole new list.
     */
    private fun replaceList(updatedList: List<KangarooInboxMessageModel>) {
        Timber.d("message list: $updatedList")
        this.messageList = updatedList
    }

    /**
     * Computes a DiffUtil result on the calling thread. Items match by the compare lambda (ids
     * here), and contents match by equals. For example, old ids [a,b,c] and new ids [a,c,d] give a
     * removal at 1 and an insertion at 2, which scrolls to position 2.
     */
    private fun <T> notifyDiffUtil(adapter: RecyclerView.Adapter<*>, oldList: List<T>, newList: List<T>, compare: (old: T, new: T) -> Boolean) {
        val diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    compare(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldList[oldItemPosition] == newList[newItemPosition]

            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size
        })
        // Clears the recycled pool again after the diff is computed and just before the updates
        // are dispatched.
        recyclerView.recycledViewPool.clear()
        diffResult.dispatchUpdatesTo(adapter)
    }

    /**
     * View types map as follows: 0 is the placeholder, 1 is the "more" item, 3 is a banner, and
     * any other type (2) is a regular message. Type 2 uses the same layout as type 0 but a
     * different holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets item views draw outside the RecyclerView's bounds.
        parent.clipChildren = false

        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding =
                when (viewType) {
                    0 -> FeaturesHomeInboxitemBinding.inflate(inflater, parent, false)
                    1 -> FeaturesHomeInboxitemFinalBinding.inflate(inflater, parent, false)
                    3 -> FeaturesHomeBannerinboxitemBinding.inflate(inflater, parent, false)
                    else -> FeaturesHomeInboxitemBinding.inflate(inflater, parent, false)
                }
        // Every binding receives the same theme variable before the holder wraps it.
        binding.setVariable(BR.theme, AppTheme)

        val holder =
                when (viewType) {
                    0 -> NoMessagesViewHolder(binding as FeaturesHomeInboxitemBinding)
                    1 -> MoreMessagesViewHolder(binding as FeaturesHomeInboxitemFinalBinding)
                    3 -> BannerMessageViewHolder(binding as FeaturesHomeBannerinboxitemBinding)
                    else -> MessageViewHolder(binding as FeaturesHomeInboxitemBinding)
                }

        return holder
    }

    /**
     * Examples: seven messages give 8 items, five give 5, and the placeholder list gives 1
     * whatever its size. The comparison uses list equality.
     */
    override fun getItemCount(): Int {
        // With more than five messages an extra "more messages" item is appended
        return if (messageList != KangarooNoMessageModelList.messagesPlaceHolderList) {
            if (messageList.size > 5) {
                messageList.size + 1
            } else {
                messageList.size
            }
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With one item or none, the indicator is hidden. Nothing in this method makes it visible
        // again.
        if (itemCount <= 1) {
            messagePositionIndicator.hide { messagePositionIndicator.visibility = View.GONE }
        }
        // The placeholder holder always binds element 0, and the "more" holder binds no data.
        when (holder) {
            is NoMessagesViewHolder -> holder.bind(messageList[0])
            is MoreMessagesViewHolder -> holder.bind()
            is MessageViewHolder -> holder.bind(messageList[position])
            is BannerMessageViewHolder -> holder.bind(messageList[position] as KangarooBannerModel)
        }
    }

    /**
     * Example with seven messages: itemCount is 8, position 7 gets type 1, and positions 0 to 6
     * get 3 if they are banners and 2 otherwise. getOrNull returns null at position 7, so that
     * position skips the banner check.
     */
    override fun getItemViewType(position: Int): Int {
        return if (messageList == KangarooNoMessageModelList.messagesPlaceHolderList) {
            0
        } else if (messageList.getOrNull(position) is KangarooBannerModel) {
            3
        } else {
            if (position == itemCount - 1 && messageList.size > 5) {
                1
            } else {
                2
            }
        }
    }

    /**
     * Holder for the placeholder list. Text and visibility are set only for
     * KangarooNoMessageModel; any other model leaves the views as inflated apart from the click
     * listener.
     */
    inner class NoMessagesViewHolder(val binding: FeaturesHomeInboxitemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: KangarooInboxMessageModel) {
            binding.inboxPagerItemShimmerFrame.setClipToOutline(true)

            // Reports the message, the current list, the message's first index by equality (-1 if
            // it is no longer present) and the tapped view's screen centre.
            binding.inboxPagerItemLayout.setOnClickListener { listener(message, messageList, messageList.indexOf(message), it.getLocationOnScreenCentre()) }

            if (message is KangarooNoMessageModel) {
                // The single placeholder card has zero margins.
                binding.inboxPagerItemLayout.setMargins(0, 0, 0, 0)
                binding.inboxPagerItemShimmerFrame.setShimmer(null)

                binding.inboxRecyclerItemDatePlaceholder.visibility = View.GONE
                binding.inboxRecyclerItemTitlePlaceholder.visibility = View.GONE

                binding.inboxRecyclerItemDateInterpunct.visibility = View.VISIBLE
                binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                binding.inboxRecyclerItemTypeImageView.visibility = View.VISIBLE

                binding.inboxRecyclerItemTitle.text = message.title
                binding.inboxRecyclerItemDate.text = message.subTitle

                binding.executePendingBindings()
            }
        }
    }

    /**
     * Holder for regular messages. It branches on the model's class: skeletons show shimmering
     * placeholders, while the other models hide the placeholders and fill the title, date and type
     * icon.
     */
    inner class MessageViewHolder(val binding: FeaturesHomeInboxitemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: KangarooInboxMessageModel) {
            binding.inboxPagerItemShimmerFrame.setClipToOutline(true)

            binding.inboxPagerItemLayout.setOnClickListener { listener(message, messageList, messageList.indexOf(message), it.getLocationOnScreenCentre()) }

            // Margins are zeroed only when the list holds exactly one message.
            if (messageList.size == 1) {
                binding.inboxPagerItemLayout.setMargins(0, 0, 0, 0)
            }

            if (message is KangarooSkeletonMessageModel) {
                // Skeleton items shimmer over the placeholder bars. The real views are set
                // INVISIBLE rather than GONE, so the card keeps its full size.
                binding.inboxPagerItemShimmerFrame.setShimmer(Shimmer.AlphaHighlightBuilder().build())

                binding.inboxRecyclerItemDatePlaceholder.visibility = View.VISIBLE
                binding.inboxRecyclerItemTitlePlaceholder.visibility = View.VISIBLE

                binding.inboxRecyclerItemTitle.visibility = View.INVISIBLE
                binding.inboxRecyclerItemDate.visibility = View.INVISIBLE
                binding.inboxRecyclerItemTypeImageView.visibility = View.INVISIBLE

            } else if (message is KangarooNoMessageModel) {
                binding.inboxPagerItemShimmerFrame.setShimmer(null)

                binding.inboxRecyclerItemDatePlaceholder.visibility = View.GONE
                binding.inboxRecyclerItemTitlePlaceholder.visibility = View.GONE

                binding.inboxRecyclerItemDateInterpunct.visibility = View.VISIBLE
                binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                binding.inboxRecyclerItemTypeImageView.visibility = View.VISIBLE

                binding.inboxRecyclerItemTitle.text = message.title
                binding.inboxRecyclerItemDate.text = message.subTitle

            } else if (message is KangarooCampaignMessageModel) {

                // Announcements: delivery type 2 shows a fixed text, types 1 and 3 show the
                // message title, and any other value leaves the previous title.
                fun isAnnouncement() {
                    when (message.deliveryType) {
                        1 -> binding.inboxRecyclerItemTitle.text = message.title
                        2 -> binding.inboxRecyclerItemTitle.text = "New Message!"
                        3 -> binding.inboxRecyclerItemTitle.text = message.title
                    }
                    binding.inboxRecyclerItemTypeImageView.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_announcement))

                }

                fun isOffer() {
                    // Uses the first offer's title if there is one, falling back to the message
                    // title. The result is null only if both are null.
                    fun offerTitle(): String? {
                        val campaign = message.campaign
                        val newOffer = campaign?.offers?.getOrNull(0)
                        return newOffer?.title ?: message.title
                    }

                    // All three delivery types get the same title. Other values leave the title
                    // unchanged.
                    when (message.deliveryType) {
                        1 -> binding.inboxRecyclerItemTitle.text = offerTitle()
                        2 -> binding.inboxRecyclerItemTitle.text = offerTitle()
                        3 -> binding.inboxRecyclerItemTitle.text = offerTitle()
                    }
                    binding.inboxRecyclerItemTypeImageView.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_offer_filled))
                }

                // Every campaign type other than ANNOUNCEMENT is shown as an offer.
                when (message.type) {
                    CampaignType.ANNOUNCEMENT -> {
                        isAnnouncement()
                    }
                    else -> {
                        isOffer()
                    }
                }

                binding.inboxPagerItemShimmerFrame.setShimmer(null)

                binding.inboxRecyclerItemDatePlaceholder.visibility = View.GONE
                binding.inboxRecyclerItemTitlePlaceholder.visibility = View.GONE

                binding.inboxRecyclerItemDateInterpunct.visibility = View.VISIBLE
                binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                binding.inboxRecyclerItemTypeImageView.visibility = View.VISIBLE

                // A blank formatted date hides both the date and the interpunct. INVISIBLE keeps
                // their space in the layout.
                val formattedDate = DateValueFormatter(context).getFormattedValue(message.sendDate).apply {
                    if (!isBlank()) {
                        binding.inboxRecyclerItemDate.text = "Sent $this"
                    } else {
                        binding.inboxRecyclerItemDate.visibility = View.INVISIBLE;
                        binding.inboxRecyclerItemDateInterpunct.visibility = View.INVISIBLE;
                    }
                }

            } else if (message is KangarooTransferMessageModel) {
                binding.inboxPagerItemShimmerFrame.setShimmer(null)

                binding.inboxRecyclerItemDatePlaceholder.visibility = View.GONE
                binding.inboxRecyclerItemTitlePlaceholder.visibility = View.GONE

                binding.inboxRecyclerItemDateInterpunct.visibility = View.VISIBLE
                binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                binding.inboxRecyclerItemTypeImageView.visibility = View.VISIBLE

                when (message.type) {
                    // Each known transfer type fills its own format string: points use the sender
                    // and the formatted points, money adds the compact currency, and gift cards
                    // use only the currency and amount. Other types leave the title unchanged.
                    TransferType.POINTS -> binding.inboxRecyclerItemTitle.text = context.getString(R.string.transfer_pointsTransferInboxTitle).format(message.from, PointValueFormatter().getFormattedValue(message.points.toFloat()))
                    TransferType.MONEY -> binding.inboxRecyclerItemTitle.text = context.getString(R.string.transfer_moneyTransferInboxTitle).format(message.from, context.getString(R.string.all_currencyTitleCompact), MoneyValueFormatter().getFormattedValue(message.amount.toFloat(), true))
                    TransferType.GIFT_CARD -> binding.inboxRecyclerItemTitle.text = context.getString(R.string.gifCard_giftCardInboxTitle).format(context.getString(R.string.all_currencyTitleCompact), MoneyValueFormatter().getFormattedValue(message.amount.toFloat(), true))
                    else -> {
                    }
                }

                // For every transfer type the second line shows the deposit prompt instead of a
                // date, with the gift-card icon.
                binding.inboxRecyclerItemDate.text = context.getString(R.string.giftCard_tapToDeposit)
                binding.inboxRecyclerItemTypeImageView.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_giftcard))
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Holder for the appended last item. Its button calls onMoreMessagesButton.
     */
    inner class MoreMessagesViewHolder(val binding: FeaturesHomeInboxitemFinalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

            binding.inboxPagerItemMoreButton.setOnClickListener { onMoreMessagesButton() }

            // getItemViewType gives type 1 only when the list has more than five messages, so
            // whenever this holder is bound the size check here passes.
            if (messageList.size >= 5) {
                binding.inboxPagerItemMoreButton.visibility = View.VISIBLE
            } else {
                binding.inboxPagerItemMoreButton.visibility = View.GONE
            }

            binding.executePendingBindings()
        }

    }

    /**
     * Holder for banner items. The image is loaded from banner.image with Coil.
     */
    inner class BannerMessageViewHolder(val binding: FeaturesHomeBannerinboxitemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: KangarooBannerModel) {
            // Same click contract as the message holders, with the banner as the message.
            binding.bannerInboxPagerItemLayout.setOnClickListener { listener(banner, messageList, messageList.indexOf(banner), it.getLocationOnScreenCentre()) }

            // A lone banner loses its margins, matching the single-message case.
            if (messageList.size == 1) {
                binding.bannerInboxPagerItemLayout.setMargins(0, 0, 0, 0)
            }

            binding.bannerInboxPagerItemImage.setClipToOutline(true)
            val imageView: ImageView = binding.bannerInboxPagerItemImage
            val request = LoadRequestBuilder(imageView.context)
                    .data(banner.image)
                    .target(imageView)
                    .allowHardware(true)
                    .build()
            // enqueue loads asynchronously and returns at once. The image appears in the view when
            // the load completes.
            Coil.imageLoader(imageView.context).enqueue(request)

            binding.executePendingBindings()
        }
    }
}
