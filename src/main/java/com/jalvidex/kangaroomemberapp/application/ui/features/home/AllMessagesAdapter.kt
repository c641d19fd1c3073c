/*
 * Binds a list of inbox messages to recycled compact rows and reports taps to a callback. The
 * adapter keeps its own message list, which counting, binding and click handling all read, and
 * refreshList swaps it for a new one and redraws every row. Each row is bound by
 * MessageViewHolder, which picks the icon, title and date text from the concrete message subtype.
 * A tap passes the tapped message, the whole list, its index and the on-screen centre of the row
 * to the callback.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getLocationOnScreenCentre
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.DateValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeInboxCompactListItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.CampaignType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModelList
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel

class AllMessagesAdapter(
    messageList : List<KangarooInboxMessageModel>,
    private val onMessageClicked: (
        message : KangarooInboxMessageModel,
        messages: List<KangarooInboxMessageModel>,
        position: Int,
        startCoordinates : Point
    ) -> Unit
) : BaseAdapter<KangarooInboxMessageModel>(messageList,onMessageClicked) {
    /**
     * Set only in onAttachedToRecyclerView, so reading it before the adapter is attached throws.
     */
    lateinit var recyclerView: RecyclerView
    private var messageList: List<KangarooInboxMessageModel> = messageList

    val context: Context = BaseApplication.applicationContext()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets rows draw outside their own bounds inside the parent.
        parent.clipChildren = false // Disable clipping for the RecyclerView

        val inflater = LayoutInflater.from(parent.context)
        // Both branches inflate the same compact layout, so the view type does not change the
        // layout.
        val binding = if (viewType != 0) {

            FeaturesHomeInboxCompactListItemBinding.inflate(inflater, parent, false)
        } else {

            FeaturesHomeInboxCompactListItemBinding.inflate(inflater, parent, false)
        }
        // Gives the layout's binding expressions the theme object before any data is bound.
        binding.setVariable(BR.theme, AppTheme)
        return MessageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Get the current message and bind it to the ViewHolder
        (holder as MessageViewHolder).bind(messageList[position])
        val message = messageList[position]
        holder.binding.inboxCompactListItemLayout.setOnClickListener {
            // The list and index are read when the row is tapped. indexOf returns the first equal
            // element, so in [A, B, A] a tap on position 2 reports index 0.
            onMessageClicked.invoke(messageList[position], messageList, messageList.indexOf(message),
                it.getLocationOnScreenCentre())
        }

    }


    /**
     * Compares by list equality: only a list equal to the placeholder list gives 0, and then every
     * row in it gets type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when(messageList){
            KangarooNoMessageModelList.messagesPlaceHolderList->0
            else->1
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Replaces the reference without diffing, so every visible row is rebound.
     */
    fun refreshList(updatedList: List<KangarooInboxMessageModel>) {
        this.messageList = updatedList
        notifyDataSetChanged()
    }



    // ViewHolder class that binds data to UI
    inner class MessageViewHolder(val binding: FeaturesHomeInboxCompactListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // Bind message data to the UI elements in the ViewHolder
        fun bind(message: KangarooInboxMessageModel) {
            // A message of any other subtype matches no branch, so the recycled row keeps whatever
            // the previous bind left.
            when(message){
                is KangarooCampaignMessageModel->{
                    when(message.type){
                        CampaignType.ANNOUNCEMENT->{
                            binding.inboxCompactListItemMessageTypeIconImageView.setImageResource(R.drawable.ic_announcement)
                            // A deliveryType of 1 shows the message's own title; any other value
                            // shows the default title string.
                            if(message.deliveryType == 1){
                                binding.inboxRecyclerItemTitle.text = message.title
                            }else{
                                binding.inboxRecyclerItemTitle.text = context.getString(R.string.inboxHome_newMessageTitleDefaultValue)
                            }

                        }
                        else->{
                            // A null campaign or offers list leaves the title null. An empty
                            // offers list leaves it null too.
                            binding.inboxRecyclerItemTitle.text = message.campaign?.offers?.firstOrNull()?.title
                            binding.inboxCompactListItemMessageTypeIconImageView.setImageResource(R.drawable.ic_offer_filled)
                        }
                    }
                    // Set on each bind because a reused holder keeps the visibility set by an
                    // earlier row.
                    binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                    binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                    // Builds a new formatter on every bind and prefixes the formatted send date
                    // with a fixed word.
                    binding.inboxRecyclerItemDate.text = "Sent ${DateValueFormatter(context).getFormattedValue(message.sendDate)}"

                }
                is KangarooTransferMessageModel->{
                    binding.inboxRecyclerItemTitle.visibility = View.VISIBLE
                    binding.inboxRecyclerItemDate.visibility = View.VISIBLE
                    // The format string receives the currency denomination first and the amount
                    // second.
                    binding.inboxRecyclerItemTitle.text = String.format(
                        context.getString(R.string.gifCard_giftCardInboxTitle),
                        context.getString(R.string.currencyDenominationCompact),
                        message.amount
                    )
                    // A transfer shows the deposit prompt in the date slot instead of a date.
                    binding.inboxRecyclerItemDate.text = context.getString(R.string.giftCard_tapToDeposit)
                }
            }

            // Applies the pending binding changes now rather than on the next frame, so the row is
            // drawn with them.
            binding.executePendingBindings()
        }
    }
}
