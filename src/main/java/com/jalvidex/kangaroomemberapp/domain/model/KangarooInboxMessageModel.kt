/*
 * Base inbox entry with an id and a date; subclasses must implement Parcelable.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import android.os.Parcelable
import java.io.Serializable

abstract class KangarooInboxMessageModel(
    val id: Int,
    val date: String
) : Serializable, Parcelable
