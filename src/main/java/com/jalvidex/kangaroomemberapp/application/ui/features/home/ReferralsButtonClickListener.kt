/*
 * Forwards a tap on a membership card's referrals button to the adapter held by the view holder,
 * passing the bound business.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.view.View
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class ReferralsButtonClickListener(
    private val holder: MembershipsAdapter.MembershipViewHolder,
    private val business: KangarooBusinessModel
): View.OnClickListener {
    override fun onClick(view: View?) {
        holder.adapter.onReferralsButtonClicked(business)
    }
}
