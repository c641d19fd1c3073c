/*
 * Shows each notification-settings entry as a row of SMS, email and push switches, in one of two
 * row layouts. getItemViewType picks the layout once for the whole list. onCreateViewHolder
 * inflates that layout, gives it the theme variable and wraps it in the matching holder.
 * onBindViewHolder copies the model's flags into the switches and makes each row area toggle its
 * switch, then write a fresh model back into notificationSettingsList. That list is the shared
 * state: edits land in the caller's list object, and refreshList swaps it out and redraws.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setColor
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.SettingsCommunicationListItemMultipleBinding
import com.jalvidex.kangaroomemberapp.databinding.SettingsCommunicationListItemSingleBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNotificationSettingsModel

/**
 * notificationSettingsList is edited in place with set, so whoever passed this list sees every
 * toggle without any callback; a null list shows no rows.
 */
class NotificationSettingsAdapter(var notificationSettingsList: MutableList<KangarooNotificationSettingsModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds whichever binding was inflated last and is overwritten on every onCreateViewHolder
     * call; each holder keeps its own binding, which is the one onBindViewHolder and
     * updateCommunicationPreferences use.
     */
    lateinit var binding: ViewDataBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets row children draw outside the RecyclerView's bounds instead of being cut off at its
        // edges.
        parent.clipChildren = false
        val layoutInflater = LayoutInflater.from(parent.context)
        binding =
            if (viewType == 0) SettingsCommunicationListItemSingleBinding.inflate(
                layoutInflater,
                parent,
                false
            ) else SettingsCommunicationListItemMultipleBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        // Sets the layout's theme data-binding variable before the holder exists; it is applied
        // when bind calls executePendingBindings.
        binding.setVariable(BR.theme, AppTheme)
        // Tests the same viewType as the inflation above, so each cast always matches the binding
        // type that was created.
        return if (viewType == 0) SettingsCommunicationListItemSingleViewHolder(binding as SettingsCommunicationListItemSingleBinding) else SettingsCommunicationListItemMultipleViewHolder(
            binding as SettingsCommunicationListItemMultipleBinding
        )
    }

    /**
     * A null list gives 0, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount(): Int = notificationSettingsList?.size ?: 0

    /**
     * The type depends on list size, not position, so every row gets the same layout. For example,
     * one entry outside the Kangaroo flavor gives 0 (single layout); one entry in the Kangaroo
     * flavor, or three entries in any flavor, gives 1 for every row.
     */
    override fun getItemViewType(position: Int): Int =
        if (notificationSettingsList?.size == 1 && !FlavorConfiguration.isKangarooApp) 0 else 1


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry is skipped, and the recycled row keeps its earlier switch states and
        // listeners.
        notificationSettingsList?.get(position)?.let {
            if (holder is SettingsCommunicationListItemSingleViewHolder) {
                holder.bind(it)
                // The whole SMS area is the tap target. The switch is toggled before
                // updateCommunicationPreferences reads isChecked, so the stored model has the new
                // value; reversing the order would store the old one.
                holder.binding.communicationSettingsSmsLayout.setOnClickListener {
                    holder.binding.communicationSettingsListItemSingleSmsToggleSwitchView.toggle()
                    updateCommunicationPreferences(position, holder)
                }
                holder.binding.communicationSettingsEmailLayout.setOnClickListener {
                    holder.binding.communicationSettingsListItemSingleEmailToggleSwitchView.toggle()
                    updateCommunicationPreferences(position, holder)
                }
                holder.binding.communicationSettingsPushLayout.setOnClickListener {
                    holder.binding.communicationSettingsListItemSinglePushToggleSwitchView.toggle()
                    updateCommunicationPreferences(position, holder)
                }
            } else if (holder is SettingsCommunicationListItemMultipleViewHolder) {
                // Same wiring as the single layout. Only bind differs, because it also fills the
                // business title.
                holder.bind(it)
                holder.binding.communicationSettingsSmsLayout.setOnClickListener {
                    holder.binding.communicationSettingsListItemSingleSmsToggleSwitchView.toggle()
                    updateCommunicationPreferences(position, holder)
                }
                holder.binding.communicationSettingsEmailLayout.setOnClickListener {
                    holder.binding.communicationSettingsListItemSingleEmailToggleSwitchView.toggle()
                    updateCommunicationPreferences(position, holder)
                }
                holder.binding.communicationSettingsPushLayout.setOnClickListener {
                    holder.binding.communicationSettingsListItemSinglePushToggleSwitchView.toggle()
                    updateCommunicationPreferences(position, holder)
                }
            }
        }
    }

    /**
     * notifyDataSetChanged also re-runs getItemViewType, so going from one entry to several
     * switches every row from layout 0 to layout 1.
     */
    fun refreshList(notificationSettingsList: MutableList<KangarooNotificationSettingsModel>?) {
        this.notificationSettingsList = notificationSettingsList
        this.notifyDataSetChanged()
    }

    private fun updateCommunicationPreferences(position: Int, holder: RecyclerView.ViewHolder) {
        // The entry at position is replaced with a new model built from the three switches. The id
        // and businessId are kept, falling back to "" if the entry is null. The third argument is
        // written as "" for the single layout and keeps the business name for the multiple layout.
        // If the list is null, nothing is stored.
        val model = notificationSettingsList?.get(position)
        // The holder's type, not the list size, decides whether businessName is kept or blanked.
        if (holder is SettingsCommunicationListItemSingleViewHolder) {
            notificationSettingsList?.set(
                position, KangarooNotificationSettingsModel(
                    model?.id ?: "",
                    model?.businessId ?: "",
                    "",
                    holder.binding.communicationSettingsListItemSingleEmailToggleSwitchView.isChecked,
                    holder.binding.communicationSettingsListItemSingleSmsToggleSwitchView.isChecked,
                    holder.binding.communicationSettingsListItemSinglePushToggleSwitchView.isChecked
                )
            )
        } else if (holder is SettingsCommunicationListItemMultipleViewHolder) {
            notificationSettingsList?.set(
                position, KangarooNotificationSettingsModel(
                    model?.id ?: "",
                    model?.businessId ?: "",
                    model?.businessName ?: "",
                    holder.binding.communicationSettingsListItemSingleEmailToggleSwitchView.isChecked,
                    holder.binding.communicationSettingsListItemSingleSmsToggleSwitchView.isChecked,
                    holder.binding.communicationSettingsListItemSinglePushToggleSwitchView.isChecked
                )
            )
        }
    }

    /**
     * Row for layout 0, which has no title view, so the entry's businessName is never displayed
     * here.
     */
    inner class SettingsCommunicationListItemSingleViewHolder(val binding: SettingsCommunicationListItemSingleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(notificationSettingsModel: KangarooNotificationSettingsModel) {
            binding.communicationSettingsListItemSingleSmsToggleSwitchView.setColor(AppTheme.colorPrimary)
            binding.communicationSettingsListItemSingleEmailToggleSwitchView.setColor(AppTheme.colorPrimary)
            binding.communicationSettingsListItemSinglePushToggleSwitchView.setColor(AppTheme.colorPrimary)
            // Setting isChecked here does not write anything back, because the click listeners sit
            // on the surrounding layouts, not on the switches.
            binding.communicationSettingsListItemSingleSmsToggleSwitchView.isChecked =
                notificationSettingsModel.allowSms
            binding.communicationSettingsListItemSingleEmailToggleSwitchView.isChecked =
                notificationSettingsModel.allowEmail
            binding.communicationSettingsListItemSinglePushToggleSwitchView.isChecked =
                notificationSettingsModel.allowPush
            // Applies pending bindings, including the theme variable, now rather than on the next
            // frame, so a recycled row does not briefly show stale values.
            binding.executePendingBindings()
        }
    }

    /**
     * Row for layout 1. It reads the same three switch ids as the single layout and adds a title
     * view.
     */
    inner class SettingsCommunicationListItemMultipleViewHolder(val binding: SettingsCommunicationListItemMultipleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(notificationSettingsModel: KangarooNotificationSettingsModel) {
            binding.communicationSettingsListItemSingleSmsToggleSwitchView.setColor(AppTheme.colorPrimary)
            binding.communicationSettingsListItemSingleEmailToggleSwitchView.setColor(AppTheme.colorPrimary)
            binding.communicationSettingsListItemSinglePushToggleSwitchView.setColor(AppTheme.colorPrimary)
            binding.communicationSettingsListItemSingleSmsToggleSwitchView.isChecked =
                notificationSettingsModel.allowSms
            binding.communicationSettingsListItemSingleEmailToggleSwitchView.isChecked =
                notificationSettingsModel.allowEmail
            binding.communicationSettingsListItemSinglePushToggleSwitchView.isChecked =
                notificationSettingsModel.allowPush
            // Only this layout shows businessName, which is why updateCommunicationPreferences
            // keeps it for this holder.
            binding.communicationSettingsListItemMultipleTitleTextView.text =
                notificationSettingsModel.businessName
            binding.executePendingBindings()
        }
    }
}
