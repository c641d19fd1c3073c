package com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils

/**
 * Told by SnapOnScrollListener when the snapped item of a RecyclerView changes.
 */
interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
