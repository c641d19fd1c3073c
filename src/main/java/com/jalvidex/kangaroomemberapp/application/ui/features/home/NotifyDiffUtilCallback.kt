/*
 * DiffUtil callback over two untyped lists. The supplied compare function decides whether two
 * positions hold the same item. Equal contents are judged with ==, which calls equals and treats
 * two nulls as equal. DiffUtil can then report moves, changes, inserts and removals.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import androidx.recyclerview.widget.DiffUtil

class NotifyDiffUtilCallback constructor(
    private val compare: (Any?, Any?) -> Boolean,
    private val oldList: List<Any?>,
    private val newList: List<Any?>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return compare(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
