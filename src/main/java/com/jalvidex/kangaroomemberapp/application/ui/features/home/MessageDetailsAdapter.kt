/*
 * Shows inbox items as detail cards in a RecyclerView, choosing for each item between a web-view
 * layout and a card layout. getItemViewType maps each message to a type number, onCreateViewHolder
 * inflates the matching binding and wraps it in one of the two inner holders, and onBindViewHolder
 * casts the holder back using that same number before binding. Card binding branches on campaign
 * versus transfer messages and hands offers to bindOffer. It ends by recoloring accent views with
 * the business brand color through reThemeDialog. Holders are reused among items of one view type,
 * so the bind code sets visibility explicitly rather than relying on layout defaults.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import coil.api.load
import com.facebook.shimmer.Shimmer
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.add
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.fadeColor
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.defaultDecimalFormat
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.DateValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.MoneyValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.StartEndDateFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesDialogItemBinding
import com.jalvidex.kangaroomemberapp.databinding.FeaturesWebviewdialogBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBannerModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferActionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.TransferType

/**
 * messageList is read by index in getItemViewType and onBindViewHolder and is never changed here,
 * so positions match only if the caller keeps the list as given. context supplies string
 * resources, drawables and the date formatters. When business is null, reThemeDialog is skipped
 * and cards keep their layout colors.
 */
class MessageDetailsAdapter(
    val context: Context,
    private val messageList: List<KangarooInboxMessageModel>,
    val viewModel: FeaturesFragmentViewModel,
    private val business: KangarooBusinessModel? = null,
    val onShareFacebookOffer: (String, String) -> Unit,
    val onDismissRequested: () -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Assigned in onAttachedToRecyclerView. Being lateinit, reading it before the adapter is
     * attached throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * The same viewType test decides both the binding class and the holder class, so they always
     * agree.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Turned off on the parent so child views may draw past its bounds.
        parent.clipChildren = false
        val inflater = LayoutInflater.from(parent.context)
        // Only type 1 gets the web view layout. Types 2, 3 and 4 all inflate the card layout, so a
        // recycled holder of any of them carries a FeaturesDialogItemBinding.
        val binding = if (viewType != 1) {
            FeaturesDialogItemBinding.inflate(inflater, parent, false)
        } else {
            FeaturesWebviewdialogBinding.inflate(inflater, parent, false)
        }
        // Data binding variable ids for the theme and the UI handlers
        binding.setVariable(BR.theme, AppTheme)
        binding.setVariable(BR.handler, UiHandlers)
        // The casts cannot fail because this branch repeats the viewType != 1 test used to inflate
        // the binding.
        val holder = if (viewType != 1) {
            val itemBinding = binding as FeaturesDialogItemBinding
            SimpleMessageViewHolder(itemBinding)
        }else{
            val webViewBinding = binding as FeaturesWebviewdialogBinding
            WebViewMessageViewHolder(webViewBinding)
        }
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Stored before calling super. This is the only place the lateinit field is filled.
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    // View type 1 is shown in a web view, all others use the simple dialog layout
    override fun getItemViewType(position: Int): Int {
        // Worked cases: a campaign with deliveryType 1 and an empty offers list gives 1. A
        // deliveryType 1 campaign whose offers are null gives 2, since null == true is false.
        // deliveryType 3 gives 3, deliveryType 4 gives 4, and any other campaign gives 2.
        // Transfers always give 4, banners 1, and every other message 2.
        return if(messageList[position] is KangarooCampaignMessageModel){
            if(((messageList[position] as KangarooCampaignMessageModel).deliveryType == 1) &&
                ((messageList[position] as KangarooCampaignMessageModel).campaign?.offers?.isEmpty() == true)
                ){
                1
            }else if(((messageList[position] as KangarooCampaignMessageModel).deliveryType == 3)){
                3
            }
            else if(((messageList[position] as KangarooCampaignMessageModel).deliveryType == 4)){
                4
            }else{
                2
            }
        }
        else if(messageList[position] is KangarooTransferMessageModel){
            (messageList[position] as KangarooTransferMessageModel).let {
                4
            }
        }
        else if(messageList[position] is KangarooBannerModel){
            1
        }
        else {
            2
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * Dispatch reads the type the holder was created with, so every type other than 1 must arrive
     * as a SimpleMessageViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder.itemViewType){
            1-> {
                (holder as WebViewMessageViewHolder).bind(
                    messageList[position]
                )
            }
            else -> {
                (holder as SimpleMessageViewHolder).bind(
                    messageList[position]
                )
            }
        }
    }

    /**
     * getItemViewType gives type 1 only to campaigns and banners, so bind handles just those two
     * message kinds.
     */
    inner class WebViewMessageViewHolder(val binding: FeaturesWebviewdialogBinding) : ViewHolder(binding.root) {
        fun bind(campaign: KangarooInboxMessageModel){
            if (campaign is KangarooCampaignMessageModel) {
                // Campaign content is loaded from the message string rather than a URL.
                // formatHtmlToViewport wraps it first so the viewport meta tag is in effect.
                binding.webViewDialogWebView.apply {
                    this.webViewClient = CampaignWebViewClient()
                    this.clipToOutline = true
                    loadDataWithBaseURL(
                        null,
                        formatHtmlToViewport(campaign.message),
                        "text/html",
                        "UTF-8",
                        null
                    )
                    // Initial scale 1 together with the wide viewport and overview mode starts the
                    // page zoomed out to the view width. Zoom stays available by gesture while the
                    // on-screen zoom buttons are hidden.
                    setInitialScale(1)
                    with(settings) {
                        useWideViewPort = true
                        setSupportZoom(true)
                        builtInZoomControls = true
                        displayZoomControls = false
                        mixedContentMode = 0
                        this.loadWithOverviewMode = true
                        domStorageEnabled = true
                    }
                }
            } else if (campaign is KangarooBannerModel) {
                // Banners load their link from the network. Unlike the campaign branch, JavaScript
                // is enabled and mixed content is set to never allowed.
                binding.webViewDialogWebView.apply {
                    this.clipToOutline = true
                    this.webViewClient = BannerWebViewClient()
                    loadUrl(campaign.link)
                    setInitialScale(1)
                    with(settings) {
                        javaScriptEnabled = true
                        useWideViewPort = true
                        setSupportZoom(true)
                        builtInZoomControls = true
                        displayZoomControls = false
                        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                        this.loadWithOverviewMode = true
                        domStorageEnabled = true
                    }
                }
            }
        }
    }

    inner class SimpleMessageViewHolder(val binding: FeaturesDialogItemBinding) : ViewHolder(binding.root) {
        /**
         * Runs on every bind, and the click listener is replaced each time, so it always refers to
         * this holder.
         */
        fun bind(message: KangarooInboxMessageModel) {
            // Outline clipping makes the photo follow the outline shape of its view.
            binding.featuresDialogPhotoImageView.clipToOutline = true
            binding.featuresDialogCoorLayout.setOnClickListener(CardClickListener(this))
            when (message) {
                is KangarooCampaignMessageModel -> {
                    // A holder that showed a transfer (same view type 4) had its title and date
                    // row hidden.
                    binding.featuresDialogTitleTextView.visibility = View.VISIBLE
                    binding.featuresDialogDateGroup.visibility = View.VISIBLE
                    // Only the first offer of a campaign is shown. Null offers and an empty list
                    // both give null and fall through to the plain-message branch.
                    val offer = message.campaign?.offers?.let {
                        if (!it.isEmpty()) {
                            it[0]
                        } else {
                            null
                        }
                    }
                    if (offer != null) {
                        bindOffer(offer, binding)
                    } else {
                        // Plain message: the offer detail controls are hidden because a reused
                        // holder may have shown them for an offer.
                        binding.featuresDialogDescriptionItemDetailsTermsButton.visibility =
                            View.GONE
                        binding.featuresDialogDescriptionItemDetailsTermsButton.visibility =
                            View.GONE
                        binding.featuresDialogDescriptionItemDetailsLinkButton.visibility =
                            View.GONE
                        binding.featuresDialogDescriptionItemDetailsShareButton.visibility =
                            View.GONE
                        binding.featuresDialogDescriptionItemDetailsLinearLayout.visibility =
                            View.GONE
                        // The business logo is loaded first. For deliveryType 3, the next load
                        // call replaces it with the message image.
                        binding.featuresDialogPhotoImageView.load(viewModel.businessData?.logoUrl) {
                            allowHardware(false)
                        }
                        if (message.deliveryType == 3) {
                            binding.featuresDialogTitleTextView.text = message.title
                            // The link button is set up inside Coil's request builder lambda, so
                            // it runs while the request is being built, not after the image
                            // arrives. The button stays hidden from above unless the message url
                            // is non-blank.
                            binding.featuresDialogPhotoImageView.load(message.imageUrl) {
                                allowHardware(false)
                                if (message.url.isNotBlank()) {
                                    binding.featuresDialogDescriptionItemDetailsLinkButton.visibility =
                                        View.VISIBLE
                                    binding.featuresDialogDescriptionItemDetailsLinkButton.setOnClickListener(
                                        LoadLinkClickListener(
                                            this@SimpleMessageViewHolder,
                                            message
                                        )
                                    )
                                }
                            }
                        } else {
                            // Delivery types other than 3 get the generic new-message title
                            // string.
                            binding.featuresDialogTitleTextView.text =
                                binding.root.context.getString(R.string.inboxHome_newMessageTitleDefaultValue)
                        }
                        // A DateValueFormatter is created for each bind with the adapter context.
                        binding.featuresDialogSubtitleTextView.text =
                            "Sent " + DateValueFormatter(context).getFormattedValue(message.sendDate)
                        binding.featuresDialogSubtitleIconImageView.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_calendar))
                        binding.featuresDialogDescriptionTextView.text = message.message
                        // Plain messages carry no offer value, so the reward badge is hidden.
                        binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.visibility =
                            View.GONE
                    }
                }
                is KangarooTransferMessageModel -> {
                    binding.featuresDialogDescriptionAndDetailsGroup.add(binding.featuresDialogCallToActionConstraintLayout
                    )
                    binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.visibility =
                        View.GONE
                    // INVISIBLE rather than GONE, so the title keeps its space in the layout. The
                    // campaign branch sets it back to VISIBLE when this holder is reused.
                    binding.featuresDialogTitleTextView.visibility = View.INVISIBLE
                    binding.featuresDialogDescriptionItemDetailsShareButton.visibility =
                        View.GONE
                    // The link and terms buttons each appear only when the transfer has a
                    // non-blank link or terms string.
                    if(message.link.isBlank()) {
                        binding.featuresDialogDescriptionItemDetailsLinkButton.visibility = View.GONE
                    } else {
                        binding.featuresDialogDescriptionItemDetailsLinkButton.visibility = View.VISIBLE
                    }
                    if(message.terms.isBlank()) {
                        binding.featuresDialogDescriptionItemDetailsTermsButton.visibility = View.GONE
                    } else {
                        binding.featuresDialogDescriptionItemDetailsTermsButton.visibility = View.VISIBLE
                    }

                    // With an image, the photo frame loses its foreground and the date row is
                    // hidden, so the image stands alone. Without one, the sent date and the
                    // business logo are shown instead.
                    if(message.imageUrl.isNotBlank()){
                        binding.featuresDialogPhotoOuterFrameLayout.foreground = null
                        binding.featuresDialogDateGroup.visibility = View.GONE
                        binding.featuresDialogPhotoImageView.load(message.imageUrl) {
                            allowHardware(false)
                        }
                    } else {
                        binding.featuresDialogSubtitleTextView.text =
                            "Sent " + DateValueFormatter(context).getFormattedValue(message.sentDate)
                        binding.featuresDialogSubtitleIconImageView.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_calendar))
                        binding.featuresDialogPhotoImageView.load(viewModel.businessData?.logoUrl) {
                            allowHardware(false)
                        }
                    }
                    // Each transfer kind picks its own format string. NONE sets no description
                    // text.
                    when(message.type){
                        TransferType.POINTS -> {
                            // Format arguments are the sender and the points value, converted to
                            // Float for PointValueFormatter.
                            binding.featuresDialogDescriptionTextView.text = String.format(
                                context.getString(R.string.transfer_pointsTransferInboxTitle),
                                message.from,
                                PointValueFormatter().getFormattedValue(message.points.toFloat())
                            )
                        }
                        TransferType.GIFT_CARD -> {
                            // Gift card and money transfers pass the same arguments: the sender,
                            // the compact currency title, and the amount formatted by
                            // MoneyValueFormatter with the true flag.
                            binding.featuresDialogDescriptionTextView.text = String.format(
                                context.getString(R.string.gifCard_giftCardInboxDescription),
                                message.from,
                                context.getString(R.string.all_currencyTitleCompact),
                                MoneyValueFormatter().getFormattedValue(message.amount.toFloat(), true)
                            )
                        }
                        TransferType.MONEY -> {
                            binding.featuresDialogDescriptionTextView.text = String.format(
                                context.getString(R.string.transfer_moneyTransferInboxTitle),
                                message.from,
                                context.getString(R.string.all_currencyTitleCompact),
                                MoneyValueFormatter().getFormattedValue(message.amount.toFloat(), true)
                            )
                        }
                        TransferType.NONE -> Unit
                    }
                    // The reward text appends the raw amount's own string form, not the
                    // MoneyValueFormatter output used in the description. The reward frame holding
                    // it was hidden above.
                    binding.featuresDialogDescriptionItemDetailsRewardTextView.text =
                        "+$" + message.amount
                    binding.featuresDialogCallToActionLabelImageView.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_wallet_plus))
                    // Tapping the call-to-action passes this holder and the transfer to
                    // DepositClickListener. The label and wallet icon are set beside it.
                    binding.featuresDialogCallToActionConstraintLayout.setOnClickListener(
                        DepositClickListener(this@SimpleMessageViewHolder, message)
                    )
                    binding.featuresDialogCallToActionLabelTextView.text = context.getString(R.string.giftCard_tapToDepositButtonTitle)
                }
            }

            // Flushes pending data-binding expressions for the theme and handler variables now, so
            // they are applied before reThemeDialog sets colors by hand.
            binding.executePendingBindings()
            // Recoloring runs only when a business was passed. Its brand_color_400 string goes
            // through Color.parseColor, which accepts forms such as #RRGGBB.
            business?.let {
                reThemeDialog(
                    Color.parseColor(it.userBusiness?.brand_color_400),
                    binding
                )
            }
        }
    }

    /**
     * Puts a head element with a viewport meta tag in front of the message and closing body and
     * html tags after it. For example, <p>Hi</p> becomes that head, then the paragraph, then the
     * closing tags.
     */
    fun formatHtmlToViewport(htmlText: String): String {
        val formattedHtml = "<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /></head>" + htmlText + "</body></html>"
        return formattedHtml
    }

    /**
     * Fills the card from one offer. The shared setup runs first, then the coupon section
     * overrides parts of it.
     */
    private fun bindOffer(offer: KangarooOfferModel, binding: FeaturesDialogItemBinding) {
        // This is a substring test, so redeem_discount_amount counts as a coupon while
        // discount_amount does not.
        val isCoupon = offer.type.contains("redeem")
        // A recycled holder may come from a plain message or a coupon that hid these.
        binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.visibility = View.VISIBLE
        binding.featuresDialogDescriptionItemDetailsRewardTextView.visibility = View.VISIBLE
        binding.featuresDialogDescriptionItemDetailsShareButton.visibility = View.VISIBLE
        binding.featuresDialogDescriptionItemDetailsLinearLayout.visibility = View.VISIBLE
        // Coil hardware bitmaps are turned off for each photo load in this adapter.
        binding.featuresDialogPhotoImageView.load(offer.imageUrl) {
            allowHardware(false)
        }
        binding.featuresDialogTitleTextView.text = offer.title
        binding.featuresDialogSubtitleTextView.text = StartEndDateFormatter(context).getFormattedValue(
            offer.publishDate, offer.expiryDate)
        binding.featuresDialogDescriptionTextView.text = offer.description
        // The link button is shown and wired only for a non-blank link. Otherwise it is hidden, so
        // it does not carry over from a reused holder.
        if (offer.link.isNotBlank()) {
            binding.featuresDialogDescriptionItemDetailsLinkButton.visibility = View.VISIBLE
            binding.featuresDialogDescriptionItemDetailsLinkButton.setOnClickListener(
                OfferLinkClickListener(offer, this, offer, binding)
            )
        } else {
            binding.featuresDialogDescriptionItemDetailsLinkButton.visibility = View.GONE
        }

        // The terms text is filled only when the offer has terms. Otherwise only the button is
        // hidden.
        if (offer.termsAndConditions.isNotBlank()) {
            binding.featuresDialogDescriptionItemDetailsTermsButton.visibility = View.VISIBLE
            binding.featuresDialogTermsTextView.text = offer.termsAndConditions
        } else {
            binding.featuresDialogDescriptionItemDetailsTermsButton.visibility = View.GONE
        }

        // The call-to-action block runs only if at least one action has a non-empty type. Null
        // actions skip it entirely.
        offer.actions?.find { action ->
            action.type.isNotEmpty()
        }?.let {
            binding.featuresDialogDescriptionAndDetailsGroup.add(binding.featuresDialogCallToActionConstraintLayout)

                // Check whether the offer has a get_coupon action
                var couponAction: KangarooOfferActionModel? = null
                // The first get_coupon action wins, and the break stops the search there.
                for (action in offer.actions) {
                    if (action.type == "get_coupon") {
                        couponAction = action
                        break
                    }
                }

                // With a coupon action, a tap asks the view model to claim the coupon by offer id,
                // and the label and icon are left as they are. Otherwise the label and icon switch
                // to claim-offer, and ClaimOfferClickListener handles taps.
                couponAction?.let {
                    binding.featuresDialogCallToActionConstraintLayout.setOnClickListener { view ->
                        viewModel.claimCoupon(
                            offer.id
                        )
                    }
                } ?: run {
                    binding.featuresDialogCallToActionLabelTextView.text =
                        context.resources.getString(R.string.offersFragmentOfferDialog_claimOfferButtonTitle)
                    binding.featuresDialogCallToActionLabelImageView.setImageResource(R.drawable.ic_check_circle_outline)
                    binding.featuresDialogCallToActionConstraintLayout.setOnClickListener(
                        ClaimOfferClickListener(this, offer, binding)
                    )
                }
        }

        binding.featuresDialogDescriptionItemDetailsShareButton.setOnClickListener(
            ShareOfferClickListener(offer, this, offer, binding)
        )

        // Reward text for non-coupon offers. For example, discount_percentage shows a minus sign,
        // discountPrice and a percent sign, and bonus_points shows a plus sign, the points and the
        // plural points title. Types not listed here leave the reward text as it was.
        when (offer.type) {
            "discount_percentage" -> {
                binding.featuresDialogDescriptionItemDetailsRewardTextView.text = ("-" + offer.discountPrice + "%")
            }
            "discount_amount" -> {
                binding.featuresDialogDescriptionItemDetailsRewardTextView.text =
                    context.getString(R.string.all_currencyTitleCompact) + offer.discountPrice.toString()
            }
            "points_multiplier" -> {
                binding.featuresDialogDescriptionItemDetailsRewardTextView.text =
                    offer.multiFactor.toString() + "x " + context.getString(R.string.all_pointsTitleCompactPlural)
            }
            "bonus_points" -> {
                binding.featuresDialogDescriptionItemDetailsRewardTextView.text =
                    "+" + offer.points + " " + context.getString(R.string.all_pointsTitleCompactPlural)
            }
            "bonus_product" -> {
                binding.featuresDialogDescriptionItemDetailsRewardTextView.text =
                    context.getString(R.string.all_freeOffer)
            }
        }

        // Coupons hide the share button. For a coupon that never expires, the subtitle shows
        // offer.points with a star icon instead of the date range.
        if (isCoupon) {
            binding.featuresDialogDescriptionItemDetailsShareButton.visibility = View.GONE

            if (!offer.neverExpires) {
                binding.featuresDialogSubtitleTextView.text =
                    StartEndDateFormatter(context).getFormattedValue(offer.publishDate, offer.expiryDate)
            } else {
                binding.featuresDialogSubtitleIconImageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_star
                    )
                )
                binding.featuresDialogSubtitleTextView.text = PointValueFormatter().getFormattedValue(offer.points.toFloat(), false)
            }

            // This coupon reward text replaces the text set by the earlier when. A
            // redeem_discount_amount with amount 0 or less hides the reward frame, and any other
            // redeem type hides both the reward text and its frame.
            when(offer.type){
                "redeem_discount_percentage" -> {
                    binding.featuresDialogDescriptionItemDetailsRewardTextView.text = "-" + offer.discountPrice + "%"
                }
                "redeem_discount_amount" -> {
                    if(offer.amount > 0){
                        binding.featuresDialogDescriptionItemDetailsRewardTextView.text = "-" + context.getString(R.string.all_currencyTitleCompact) + defaultDecimalFormat.format(offer.amount).toString()
                    } else {
                        binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.visibility = View.GONE
                    }
                }
                "redeem_free_product" -> {
                    binding.featuresDialogDescriptionItemDetailsRewardTextView.text = context.getString(R.string.all_freeOffer)
                }
                else -> {
                    binding.featuresDialogDescriptionItemDetailsRewardTextView.visibility = View.GONE
                    binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.visibility = View.GONE
                }
            }.exhaustive
        }
    }

    /**
     * Applies one brand color to the reward badge's shape and shadow, to the terms, link,
     * close-terms and share icons and labels, and to the share shimmer.
     */
    private fun reThemeDialog(
        color: Int,
        binding: FeaturesDialogItemBinding
    ) {

        // Flushed again so pending binding expressions run before the manual colors below, not
        // after them.
        binding.executePendingBindings()
        binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.shadowColor = color
        binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.shapeColor = color
        // The shape and shadow are rebuilt after their colors are set, and invalidate then
        // requests a redraw so the new color shows.
        binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.setupShape()
        binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.setupShadow()
        binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.invalidate()
        binding.featuresDialogDescriptionItemDetailsTermsIconImageView.setColorFilter(color)
        binding.featuresDialogDescriptionItemDetailsTermsTextView.setTextColor(color)
        binding.featuresDialogDescriptionItemDetailsLinkIconImageView.setColorFilter(color)
        binding.featuresDialogDescriptionItemDetailsLinkTextView.setTextColor(color)
        binding.featuresDialogDescriptionItemDetailsCloseTermsIconImageView.setColorFilter(color)
        binding.featuresDialogDescriptionItemDetailsCloseTermsTextView.setTextColor(color)
        binding.featuresDialogDescriptionItemDetailsShareIconImageView.setColorFilter(color)
        binding.featuresDialogDescriptionItemDetailsShareTextView.setTextColor(color)

        // The shimmer uses the brand color at full alpha as its base and fadeColor(color, 50F) as
        // its highlight. Each 150 ms sweep repeats after a 1750 ms pause.
        binding.featuresDialogDescriptionItemDetailsShareButtonShimmerFrame.setShimmer(
            Shimmer.ColorHighlightBuilder()
                .setBaseAlpha(1.0f)
                .setBaseColor(color)
                .setHighlightColor(
                    fadeColor(
                        color,
                        50F
                    )
                )
                .setDuration(150)
                .setRepeatDelay(1750)
                .build()
        )
    }
}
