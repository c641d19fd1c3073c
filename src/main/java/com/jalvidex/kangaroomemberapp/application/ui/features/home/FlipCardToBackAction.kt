/*
 * Marks the business at the given index as activated and sets the back and item layout heights to
 * 100 dp and 200 dp. The back layout is sized on one holder and the item layout on the other. The
 * adapter then resets view sizes and rebinds that index from the updated flag.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class FlipCardToBackAction(
    private val index: Int,
    private val holderInList: MembershipsAdapter.MembershipViewHolder,
    private val adapter: MembershipsAdapter,
    position: Int,
    private val holder: MembershipsAdapter.MembershipViewHolder
) : () -> Unit {
    override fun invoke() {
        with (holderInList) {
            holder.binding.membershipItemBackLayout.layoutParams.height = 100.dpToPx(adapter.recyclerView.context)
            (this@FlipCardToBackAction.adapter.membershipList[index] as KangarooBusinessModel).activated = true
            this.binding.membershipItemLayout.layoutParams.height = 200.dpToPx(adapter.recyclerView.context)
        }
        adapter.resetViewSizes(holderInList)
        adapter.notifyItemChanged(index)
    }
}
