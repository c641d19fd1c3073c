package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

/**
 * Told by SpringNestedScrollView which way it scrolled and when it reached the bottom.
 */
interface OnMyScrollChangeListener {
    fun onScrollDown()
    fun onScrollUp()
    fun onBottomReached()
}
