/*
 * Feeds a list of countries to a RecyclerView on top of DynamicSearchAdapter. Each row shows the
 * country code joined to the phone code, plus the country name. Tapping a row hands its country to
 * the listener passed in.
 */
package com.jalvidex.kangaroomemberapp.application.ui.authentication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.CountryPickerDialogItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import timber.log.Timber

class CountrySearchAdapter(
    private val countryList: List<KangarooCountryModel>
    ,val listener: (KangarooCountryModel) -> Unit
):
    DynamicSearchAdapter<KangarooCountryModel>(countryList){

    inner class CountryViewHolder(
        val binding: CountryPickerDialogItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(country: KangarooCountryModel){
            // A country with code CA and phone code 1 shows as CA+1.
            binding.countryPickerItemCountryCodeTextView.text = "${country.countryCode}+${country.phoneCode}"
            binding.countryPickerItemCountryNameTextView.text = country.countryName
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        CountryPickerDialogItemBinding.inflate(
            LayoutInflater.from(parent.context)
            ,parent
            ,false
        ).let { binding ->

            binding.setVariable(BR.theme, AppTheme)

            return CountryViewHolder(binding)
        }
    }


    /**
     * The count and every bound row read countryList, the same list handed to the base class.
     */
    override fun getItemCount() = countryList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        Timber.d("country search view bound")

        (holder as CountryViewHolder).apply {
            bind(countryList[position])

            // The listener is replaced on every bind and reads the position captured at that bind.
            binding.countryPickerItemLayout.setOnClickListener {
                listener(countryList[position])
            }

        }
    }
}
