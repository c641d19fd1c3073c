package com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Margins (px) for the items of a horizontal list: every item gets rightMargin after it; the first
 * item also gets leftMargin before it.
 */
class HorizontalMarginItemDecoration(
    private val leftMargin: Int,
    private val rightMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) leftMargin else 0
        outRect.right = rightMargin
    }
}
