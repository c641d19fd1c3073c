package com.jalvidex.kangaroomemberapp.application.ui.features

import android.view.View

/**
 * The toolbar title of a conglomerate business opens the branch (locations) sheet.
 */
internal class TitleButtonClickListener(
    private val observer: BusinessDataObserver
) : View.OnClickListener {
    override fun onClick(v: View) {
        observer.fragment.showLocationsSheet()
    }
}
