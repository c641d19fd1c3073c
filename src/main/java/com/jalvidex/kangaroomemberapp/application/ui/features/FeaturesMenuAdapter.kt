/*
 * Shows drawer menu items in a RecyclerView, each bound to its own inflated item layout and the
 * app theme. A single selected index controls which row shows the selection indicator. Clicks move
 * that index only for three destinations, then pass the index and clicked id to the callback.
 * setSelectedItem moves the selection by id from outside.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesNavDrawerMenuItemBinding

class FeaturesMenuAdapter(
    val menu: List<MenuItem>,
    val onItemSelected: (itemPosition: Int, menuItem: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at the first row and becomes -1 if setSelectedItem gets an id not in the menu.
     */
    var selectedItemIndex = 0

    class MenuItemViewHolder(val binding: FeaturesNavDrawerMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(menuItem: MenuItem) {
            binding.featuresNavMenuItemIcon.setImageDrawable(menuItem.icon)
            binding.featuresNavMenuItemTitle.text = menuItem.title
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parent.clipChildren = false
        val binding = FeaturesNavDrawerMenuItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // Set once per created holder, because every row binds the same theme object.
        binding.setVariable(BR.theme, AppTheme)
        return MenuItemViewHolder(binding)
    }

    override fun getItemCount(): Int = menu.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuItemViewHolder).bind(menu[position])
        holder.binding.featuresNavMenuItemLayout.setOnClickListener {
            // Only these three destinations move the highlight; other items leave the current
            // selection unchanged.
            if (
                menu[position].id == R.id.homeFragment_dest
                || menu[position].id == R.id.rewardsFragment_dest
                || menu[position].id == R.id.productsFragment_dest
            ) {
                selectedItemIndex = position
                // Rebinds every row so the old indicator hides and the new one shows.
                notifyItemRangeChanged(0, itemCount)
            }
            // For items outside the three, the index passed is the earlier selection, not the
            // clicked position.
            onItemSelected.invoke(selectedItemIndex, menu[position].id)
        }

        if (selectedItemIndex == position) {
            holder.binding.featuresNavMenuItemSelectedIndicator.show()
        } else {
            holder.binding.featuresNavMenuItemSelectedIndicator.hide()
        }
    }

    fun refreshList() {
        notifyDataSetChanged()
    }

    fun setSelectedItem(@IdRes itemId: Int) {
        val newSelectedIndex = menu.indexOfFirst { menuItem ->
            menuItem.id == itemId
        }

        // indexOfFirst returns -1 when no item has the id, and then no row shows the indicator.
        selectedItemIndex = newSelectedIndex
        notifyItemRangeChanged(0, itemCount)
    }
}
