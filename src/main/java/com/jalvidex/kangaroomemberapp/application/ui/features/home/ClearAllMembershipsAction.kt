/*
 * Returns the card at list position 0 to its unactivated state. It clears that business's
 * activated flag and sets the card's back and item layout heights. It then has the adapter reset
 * the view sizes and animates the list back to zero vertical offset. When that animation ends, it
 * removes the bottom padding and rebinds item 0.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class ClearAllMembershipsAction(
    val adapter: MembershipsAdapter,
    private val holderInList: RecyclerView.ViewHolder
): () -> Unit {
    override fun invoke() {
        // The holder passed in must be a MembershipViewHolder; any other ViewHolder type makes
        // this cast throw ClassCastException.
        with (holderInList as MembershipsAdapter.MembershipViewHolder) {
            this.binding.membershipItemBackLayout.layoutParams.height = 100.dpToPx(adapter.recyclerView.context)
            (this@ClearAllMembershipsAction.adapter.membershipList[0] as KangarooBusinessModel).activated = false
            this.binding.membershipItemLayout.layoutParams.height = 200.dpToPx(adapter.recyclerView.context)
        }
        this@ClearAllMembershipsAction.adapter.resetViewSizes(holderInList)

        // remove the bottom padding of the list once the animation ends
        adapter.recyclerView.animate().translationY(0.dpToPx(adapter.recyclerView.context).toFloat()).setInterpolator(
            FastOutSlowInInterpolator())
            .setStartDelay(0)
            .setDuration(500)
            .withEndAction(ClearAllMembershipsEndRunnable(this@ClearAllMembershipsAction))

        // Rebinding position 0 lets the adapter redraw the card from its cleared activated flag.
        adapter.notifyItemChanged(0)
    }
}
