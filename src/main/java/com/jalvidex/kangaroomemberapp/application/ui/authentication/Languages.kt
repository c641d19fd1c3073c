package com.jalvidex.kangaroomemberapp.application.ui.authentication

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.fragment.app.Fragment

import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.changeLanguage

/**
 * Click handlers of the language selector on the authentication screens.
 */
object Languages {

    /**
     * Switches the app to the language at index in R.array.language_codes and restarts the
     * host's activity so every view reloads in it.
     */
    class LanguageItemClickListener(
        private val index: Int,
        private val parent: Fragment,
        private val popupMenu: PopupMenu
    ) : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            val languageCode = parent.resources.getStringArray(R.array.language_codes)[index]
            popupMenu.dismiss()
            parent.requireActivity().changeLanguage(languageCode)
            return true
        }
    }

    /** Opens the language menu. */
    class LanguageSelectorClickListener(private val popupMenu: PopupMenu) : View.OnClickListener {
        override fun onClick(v: View) {
            popupMenu.show()
        }
    }
}
