/*
 * Shows the splash layout and switches the status bar to its dark mode once the view exists.
 * Routing away from this screen is done by MainActivity, which navigates only while this fragment
 * is the current destination, so the fragment itself holds no navigation logic.
 */
package com.jalvidex.kangaroomemberapp.application.ui.main

import android.os.Bundle
import android.view.View
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils.Companion.StatusBarColor
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setStatusBarColorMode
import com.jalvidex.kangaroomemberapp.databinding.SplashScreenFragmentBinding

class SplashScreenFragment :
        BaseFragment<SplashScreenFragmentBinding>(R.layout.splash_screen_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorMode(StatusBarColor.DARK)
    }

    override fun onPause() {
        super.onPause()
    }
}
