package com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose items can be searched by text: search keeps the items of the searchable list
 * whose search criteria contain the text (ignoring case); a blank text keeps them all.
 */
abstract class DynamicSearchAdapter<T : DynamicSearchAdapter.Searchable>(
    private var searchableList: List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Searchable {
        fun getSearchCriteria(): String
    }

    /** The full list that searches run over; the shown list may be a filtered part of it. */
    private var originalList: List<T> = ArrayList(searchableList)

    /** Makes list the one searched (and, when mutable, the one filtered in place). */
    fun setSearchableList(list: List<T>) {
        searchableList = list
        originalList = ArrayList(list)
    }

    /**
     * Runs noItems when nothing matches. The matches go to successCallback when given; otherwise
     * they replace the content of the adapter's list in place (when it is an ArrayList) and the
     * rows are rebound.
     */
    fun search(
        s: String?,
        noItems: (() -> Unit)? = null,
        successCallback: ((MutableList<T>) -> Unit)? = null
    ) {
        val query = s?.trim().orEmpty()
        val results: MutableList<T> = if (query.isEmpty()) {
            ArrayList(originalList)
        } else {
            originalList.filterTo(ArrayList()) {
                it.getSearchCriteria().contains(query, ignoreCase = true)
            }
        }

        if (results.isEmpty()) noItems?.invoke()

        if (successCallback != null) {
            successCallback(results)
        } else {
            (searchableList as? ArrayList<T>)?.let {
                it.clear()
                it.addAll(results)
            }
            notifyDataSetChanged()
        }
    }
}
