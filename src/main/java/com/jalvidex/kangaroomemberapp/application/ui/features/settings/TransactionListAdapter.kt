/*
 * Shows a list of inbox messages as history rows in a RecyclerView, using one item layout for two
 * kinds of row. getItemViewType maps KangarooTransactionModel items to 0 and
 * KangarooTransferMessageModel items to 1. onCreateViewHolder wraps the inflated binding in the
 * matching holder, and onBindViewHolder sends each item to that holder's bind. Transaction rows
 * get a title, a description and a signed points or currency amount chosen by transaction type.
 * Transfer rows show their own description and a cancel button that passes the row's index to
 * onRecallGiftcard. The list is swapped only through refreshList, which redraws every row, and the
 * string resource ids at the bottom of the class are shared by both holders.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.DateValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.MoneyValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.SettingsTransactionHistoryListItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransactionType
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel

/**
 * A null transactionList is treated as an empty list. context is used to resolve every label
 * string. onRecallGiftcard receives the list index of a tapped transfer row, or -1 when that index
 * cannot be found.
 */
class TransactionListAdapter(
    val context: Context,
    var transactionList: List<KangarooInboxMessageModel>?,
    val onRecallGiftcard: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This lets the row views draw outside their own bounds inside the RecyclerView. It is set
        // again on every create call.
        parent.clipChildren = false
        // attachToParent is false because the RecyclerView adds the root view itself once the
        // holder is returned.
        val binding = SettingsTransactionHistoryListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Data-binding variable id of the app theme
        binding.setVariable(BR.theme, AppTheme)
        // A viewType of -1, meaning the item is neither model, falls to the else branch and gets a
        // TransactionViewHolder. onBindViewHolder then binds nothing into it, because the item
        // fails the KangarooTransactionModel check.
        return when (viewType) {
            0 -> TransactionViewHolder(binding)
            1 -> GiftCardTransactionViewHolder(binding)
            else -> TransactionViewHolder(binding)
        }
    }


    override fun getItemCount(): Int {
        // A null list reports zero rows, so the adapter asks for no views until refreshList
        // supplies a list.
        return transactionList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the list is null at bind time, the holder is left untouched.
        val transaction = transactionList?.get(position) ?: return
        if (holder is TransactionViewHolder && transaction is KangarooTransactionModel) {
            holder.bind(transaction)
        } else if (holder is GiftCardTransactionViewHolder) {
            // This cast matches getItemViewType, which only returns 1, and so only creates a
            // GiftCardTransactionViewHolder, for KangarooTransferMessageModel items.
            holder.bind(transaction as KangarooTransferMessageModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a list of [transaction, transfer, other] gives the types 0, 1 and -1.
        return when (transactionList?.get(position)) {
            is KangarooTransactionModel -> 0
            is KangarooTransferMessageModel -> 1
            else -> -1
        }
    }

    /**
     * The reference is replaced and a full change is signalled with no diffing, so every visible
     * row rebinds. The cancel-button listeners read transactionList when clicked, so they resolve
     * against the new list.
     */
    fun refreshList(transactionList: List<KangarooInboxMessageModel>?) {
        this.transactionList = transactionList
        notifyDataSetChanged()
    }

    inner class TransactionViewHolder(val binding: SettingsTransactionHistoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each branch sets the title and description and, where it has one, the signed amount
         * text. The code after the when runs for every type and sets the amount and cancel-button
         * visibility the other way round from GiftCardTransactionViewHolder.bind.
         */
        fun bind(transaction: KangarooTransactionModel) {

            when (transaction.type) {
                KangarooTransactionType.REWARD -> {
                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_earningTitle)
                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_earningDescription),
                            transaction.points
                        )

                    // The points count picks the label: points 1 gives "+1 " followed by the
                    // singular string, and points 5, or 0, gives "+5 " followed by the plural
                    // string.
                    binding.transactionHistoryListItemRewardAmountTextView.text =
                        if(transaction.points == 1L){
                            "+" + transaction.points + " " + context.getString(pointsSingular)
                        }else {
                            "+" + transaction.points + " " + context.getString(pointsPlural)
                        }
                }
                KangarooTransactionType.REDEMPTION -> {
                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_redemptionTitle)
                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_redemptionDescription),
                            transaction.points
                        )

                    binding.transactionHistoryListItemRewardAmountTextView.text =
                        if(transaction.points == 1L){
                            "-" + transaction.points + " " + context.getString(pointsSingular)
                        }else {
                            "-" + transaction.points + " " + context.getString(pointsPlural)
                        }
                }
                KangarooTransactionType.GIFT_CARD_DEPOSIT -> {
                    // A new MoneyValueFormatter is made on each bind. The amount is converted to
                    // Float before formatting.
                    val formattedAmount =
                        MoneyValueFormatter().getFormattedValue(transaction.amount.toFloat())
                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_depositTitle)
                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_depositDescription),
                            context.getString(currencyCompactResId),
                            formattedAmount
                        )
                    // The currency string and the formatted amount are joined with no space,
                    // unlike the points rows, which put a space between the number and the label.
                    binding.transactionHistoryListItemRewardAmountTextView.text = "+${context.getString(currencyCompactResId)}${formattedAmount}"
                }
                KangarooTransactionType.GIFT_CARD_PURCHASE -> {
                    val formattedAmount =
                        MoneyValueFormatter().getFormattedValue(transaction.amount.toFloat())

                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_giftCardPurchaseTitle)
                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_giftCardPurchaseDescription),
                            context.getString(currencyCompactResId),
                            formattedAmount
                        )

                    binding.transactionHistoryListItemRewardAmountTextView.text =  "+${context.getString(currencyCompactResId)}${formattedAmount}"
                }
                KangarooTransactionType.GIFT_CARD_TRANSFER -> {
                    val formattedAmount =
                        MoneyValueFormatter().getFormattedValue(transaction.amount.toFloat())

                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_giftCardTransferTitle)
                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_giftCardTransferDescription),
                            context.getString(currencyCompactResId),
                            formattedAmount
                        )

                    // Transfers are shown as a deduction, so the amount gets a "-" prefix while
                    // deposits and purchases get "+".
                    binding.transactionHistoryListItemRewardAmountTextView.text =  "-${context.getString(currencyCompactResId)}${formattedAmount}"
                }
                KangarooTransactionType.GIFT_CARD_PAYMENT -> {
                    // The currency string is read once and reused for both the amount text and the
                    // description arguments.
                    val dollarSign = context.getString(currencyCompactResId)
                    val formattedAmount = MoneyValueFormatter().getFormattedValue(transaction.amount.toFloat())
                    binding.transactionHistoryListItemRewardAmountTextView.text =
                        "-$dollarSign$formattedAmount"
                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_purchaseTitle)

                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_purchaseDescription),
                            dollarSign,
                            formattedAmount
                        )
                }

                KangarooTransactionType.GIFT_CARD_CONVERTED_AMOUNT -> {
                    val formattedAmount =
                        MoneyValueFormatter().getFormattedValue(transaction.amount.toFloat())
                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_pointsDepositTitle)
                    // This type reuses the points-deposit title and description strings. Its
                    // format arguments are the currency string and the formatted amount, not a
                    // points count and a label.
                    binding.transactionHistoryListItemRewardAmountTextView.text = "+${context.getString(currencyCompactResId)}${formattedAmount}"
                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_pointsDepositDescription),
                            context.getString(currencyCompactResId),
                            formattedAmount
                        )
                }

                KangarooTransactionType.POINTS_CONVERTED_TO_GIFTCARD -> {
                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_pointsConvertedToGiftcardTitle)
                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_pointsConvertedToGiftcardDescription),
                            transaction.points
                        )

                    binding.transactionHistoryListItemRewardAmountTextView.text =
                        if(transaction.points == 1L){
                            "-" + transaction.points + " " + context.getString(pointsSingular)
                        }else {
                            "-" + transaction.points + " " + context.getString(pointsPlural)
                        }
                    // The bindings are flushed here and again at the end of bind, after the date
                    // is set.
                    binding.executePendingBindings()                }

                KangarooTransactionType.POINTS_TRANSFER -> {
                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_pointsTransferTitle)
                    // The label is chosen once, passed as the second format argument, and worked
                    // out again for the amount text below.
                    val pointsStr : String = if(transaction.points == 1L){
                        context.getString(pointsSingular)
                    }else {
                        context.getString(pointsPlural)
                    }

                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_pointsTransferDescription),
                            transaction.points ,
                            pointsStr
                        )
                    binding.transactionHistoryListItemRewardAmountTextView.text =
                        if(transaction.points == 1L){
                            "-" + transaction.points + " " + context.getString(pointsSingular)
                        }else {
                            "-" + transaction.points + " " + context.getString(pointsPlural)
                        }
                }
                KangarooTransactionType.POINTS_DEPOSIT -> {
                    binding.transactionHistoryListItemDescriptionTextView.isVisible = true
                    binding.transactionHistoryListItemTitleTextView.text =
                        context.getString(R.string.transactionHistoryFragment_pointsDepositTitle)
                    val pointsStr : String = if(transaction.points == 1L){
                        context.getString(pointsSingular)
                    }else {
                        context.getString(pointsPlural)
                    }

                    // The description gets the points count and the singular or plural label. For
                    // example, points 3 fills the format with 3 and the plural string.
                    binding.transactionHistoryListItemDescriptionTextView.text =
                        String.format(
                            context.getString(R.string.transactionHistoryFragment_pointsDepositDescription),
                            transaction.points,
                            pointsStr,
                        )

                    binding.transactionHistoryListItemRewardAmountTextView.text = if(transaction.points == 1L){
                        "+" + transaction.points + " " + context.getString(pointsSingular)
                    }else {
                        "+" + transaction.points + " " + context.getString(pointsPlural)
                    }
                }
                else -> {

                }
            }

            // This runs for every type, including the types the when ignores, which set no title,
            // description or amount text here.
            binding.transactionHistoryListItemRewardAmountTextView.isVisible = true
            binding.transactionHistoryListItemCancelButton.isVisible = false
            // A new DateValueFormatter is built with the context on each bind to format the
            // model's date.
            binding.transactionHistoryListItemDateTextView.text =
                DateValueFormatter(context).getFormattedValue(transaction.date)
            // This forces pending data-binding updates, such as the theme variable set in
            // onCreateViewHolder, to apply now instead of on the next frame, so the row is
            // measured with its final values.
            binding.executePendingBindings()
        }
    }

    inner class GiftCardTransactionViewHolder(val binding: SettingsTransactionHistoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These rows take their description straight from the model rather than from a format
         * string.
         */
        fun bind(giftCardPurchaseTransaction: KangarooTransferMessageModel) {
            binding.transactionHistoryListItemTitleTextView.text =
                context.getString(R.string.transactionsFragment_giftCardTitle)
            binding.transactionHistoryListItemDescriptionTextView.text =
                giftCardPurchaseTransaction.description
            // The amount is hidden and the cancel button is shown, the reverse of
            // TransactionViewHolder.bind.
            binding.transactionHistoryListItemRewardAmountTextView.isVisible = false
            binding.transactionHistoryListItemCancelButton.isVisible = true
            binding.transactionHistoryListItemDateTextView.text =
                DateValueFormatter(context).getFormattedValue(giftCardPurchaseTransaction.date)
            // Each bind replaces the previous listener, so a recycled holder never reports an old
            // item. The index is looked up with indexOf when the button is tapped, which returns
            // the first equal element. It gives -1 if the list is null or no longer contains the
            // item.
            binding.transactionHistoryListItemCancelButton.setOnClickListener {
                onRecallGiftcard(transactionList?.indexOf(giftCardPurchaseTransaction) ?: -1)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * These initializers run when the adapter is constructed, before any holder can bind, so the
     * inner classes can read them even though they are declared after them.
     */
    val pointsSingular = R.string.all_pointsTitle
    val pointsPlural = R.string.all_pointsTitlePlural
    val currencyCompactResId = R.string.all_currencyTitleCompact
}
