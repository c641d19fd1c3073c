/*
 * Reacts to each new business type by adjusting the branch frame in the fragment's toolbar. A
 * single business hides it, while a conglomerate or coalition shows it and then either adds a
 * click handler to the title button frame or opens the locations sheet at once.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.domain.model.BusinessType

internal class BusinessDataObserver(
    val fragment: FeaturesFragment
) : Observer<BusinessType?> {

    /**
     * Views are looked up through requireView on every change, so values must only arrive while
     * the fragment has a view, or the call throws. Null and any other type leave the toolbar as it
     * is.
     */
    override fun onChanged(type: BusinessType?) {
        when (type) {
            BusinessType.SINGLE -> {
                fragment.requireView().findViewById<LinearLayout>(R.id.featureHost_toolbar_branch_frame).hide {
                    fragment.requireView().findViewById<LinearLayout>(R.id.featureHost_toolbar_branch_frame).visibility = View.GONE
                }
            }
            BusinessType.CONGLOMERATE -> {
                fragment.requireView().findViewById<LinearLayout>(R.id.featureHost_toolbar_branch_frame).show()
                fragment.requireView().findViewById<LinearLayout>(R.id.featureHost_toolbar_title_button_frame).setOnClickListener(
                    TitleButtonClickListener(this@BusinessDataObserver)
                )
            }
            BusinessType.COALITION -> {
                fragment.requireView().findViewById<LinearLayout>(R.id.featureHost_toolbar_branch_frame).show()
                fragment.showLocationsSheet()
            }
           else -> {}
        }
    }
}
