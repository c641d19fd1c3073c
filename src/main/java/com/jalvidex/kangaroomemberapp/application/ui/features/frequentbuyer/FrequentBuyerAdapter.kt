/*
 * Displays each frequent-buyer program as a RecyclerView row with its title, a circular progress
 * chart of purchases made against units required, and either a purchase counter or a completion
 * icon. onCreateViewHolder inflates the data-bound row and sets its theme. onBindViewHolder passes
 * the program at that position to the holder's bind and links the row click to the constructor's
 * callback. refreshList replaces the whole list and rebinds every row.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.frequentbuyer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.PercentageValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesFrequentBuyerItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.FrequentBuyerProgramModel
import com.robinhood.ticker.TickerView
import timber.log.Timber

class FrequentBuyerAdapter(private var frequentBuyerProgramList: List<FrequentBuyerProgramModel>, val frequentBuyerProgramClickListener : (frequentBuyer: FrequentBuyerProgramModel)-> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets rows draw outside the RecyclerView's bounds, so animated content is not cut off at
        // the edges.
        parent.clipChildren = false

        val binding = FeaturesFrequentBuyerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        // The theme is set once per inflated row; the handler variable is set again on every bind.
        binding.setVariable(BR.theme, AppTheme)
        return FrequentBuyerProgramViewHolder(binding)
    }

    override fun getItemCount(): Int {
        Timber.d("gift card list size: ${frequentBuyerProgramList.size}")
        return frequentBuyerProgramList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FrequentBuyerProgramViewHolder
        holder.bind(frequentBuyerProgramList[position])
        holder.binding.frequentBuyerListItemLayout.setOnClickListener {
            // The item is looked up in the current list at the bound position when the click
            // happens, not at bind time.
            frequentBuyerProgramClickListener(frequentBuyerProgramList[position])
        }

    }

    inner class FrequentBuyerProgramViewHolder
    constructor(val binding: FeaturesFrequentBuyerItemBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(frequentBuyerProgram: FrequentBuyerProgramModel){

            binding.frequentBuyerListItemTiledbg.clipToOutline = true

            binding.frequentBuyerListItemSubtitle.text = frequentBuyerProgram.title

            // Example: 3 purchases of 8 units gives 37.5, truncated to 37; 10 of 8 gives 125. If
            // buyUnits is 0, the Double division gives Infinity, which toInt turns to
            // Int.MAX_VALUE and the cap below turns to 100. If both values are 0 it gives NaN,
            // which toInt turns to 0.
            val percentage = ((frequentBuyerProgram.purchasesCount.toDouble() / frequentBuyerProgram.buyUnits) * 100).toInt()
            val cappedPercentageToConsider =  if(percentage > 100){
                100
            }else{
                percentage
            }

            /**
             *  Update the circle chart view and the text view with animation
             */
            updateProgress(binding.singleCircleChartView , binding.frequentBuyerListItemTickerView , cappedPercentageToConsider)

            // This replaces the text written by updateProgress, so the ticker ends up showing the
            // raw purchase count.
            binding.frequentBuyerListItemTickerView.text = frequentBuyerProgram.purchasesCount.toString()


            // A full program hides the counter and shows the completion icon. Otherwise the
            // counter is shown and the icon is hidden, each with a 200 duration.
            if(cappedPercentageToConsider == 100){
                binding.frequentBuyerListItemTickerView.hide()
                binding.frequentBuyerListItemCompletionIcon.show()

            }else{
                binding.frequentBuyerListItemTickerView.show(200)
                binding.frequentBuyerListItemCompletionIcon.hide(duration = 200, interpolator = AnticipateInterpolator())

            }


            binding.setVariable(BR.handler, UiHandlers)

            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous program.
            binding.executePendingBindings()

        }

    }

    fun refreshList(newList:List<FrequentBuyerProgramModel>){

        // Keeps a mutable copy, so later changes to the caller's list do not affect the adapter.
        frequentBuyerProgramList = newList.toMutableList()
        notifyDataSetChanged()

    }

    /**
     * Null views are skipped. The chart animates to newValue with a fast-out-slow-in curve.
     */
    private fun updateProgress(fbpProgress: CircleView?, textProgress: TickerView?, newValue: Int) {
        fbpProgress?.refresh(null,newValue,interpolator = FastOutSlowInInterpolator())
        textProgress?.text = PercentageValueFormatter().getFormattedValue(newValue.toFloat())
    }

}
