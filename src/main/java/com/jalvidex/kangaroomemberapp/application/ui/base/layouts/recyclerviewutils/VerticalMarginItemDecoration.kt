package com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Margins (px) for the items of a vertical list: every item gets leftMargin and rightMargin at its
 * sides and bottomMargin below it; the first item also gets topMargin above it.
 */
class VerticalMarginItemDecoration(
    private val leftMargin: Int = 0,
    private val rightMargin: Int = 0,
    private val topMargin: Int = 0,
    private val bottomMargin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftMargin
        outRect.right = rightMargin
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) topMargin else 0
        outRect.bottom = bottomMargin
    }
}
