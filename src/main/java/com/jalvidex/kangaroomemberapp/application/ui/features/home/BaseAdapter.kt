/*
 * Declares an abstract RecyclerView adapter base that holds a data list and a tap callback, which
 * receives the tapped message, the message list, an index and a point.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.graphics.Point
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel

abstract class BaseAdapter<T>(private val dataList: List<T>, val listener: (KangarooInboxMessageModel, List<KangarooInboxMessageModel>, Int, Point) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
}
