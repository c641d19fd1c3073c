/*
 * Undoes the activated state of one card: it clears the flag of the business at the given index,
 * sets that holder's item layout to 100 dp and rebinds the position.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class FlipCardToFrontAction(
    private val index: Int,
    private val holderInList: MembershipsAdapter.MembershipViewHolder,
    private val adapter: MembershipsAdapter,
    position: Int,
    holder: MembershipsAdapter.MembershipViewHolder
) : () -> Unit {
    override fun invoke() {
        (this@FlipCardToFrontAction.adapter.membershipList[index] as KangarooBusinessModel).activated = false
        with (holderInList) {
            this.binding.membershipItemLayout.layoutParams.height = 100.dpToPx(adapter.recyclerView.context)
        }
        adapter.notifyItemChanged(index)
    }
}
