/*
 * Placeholder inbox entry for while messages load, passed between components through Parcelable.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import java.io.Serializable

/**
 * The default status is read from string resources through AppTheme.context, so that context must
 * be set before this default is used.
 */
data class KangarooSkeletonMessageModel(
    val status: String = AppTheme.context.getString(R.string.all_loading)
) : KangarooInboxMessageModel(-1, ""), Serializable {

    /**
     * Only status is written; createFromParcel rebuilds the superclass part from the fixed -1 and
     * "" arguments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KangarooSkeletonMessageModel> {
            // The non-null assertion holds because writeToParcel always writes a non-null status.
            override fun createFromParcel(parcel: Parcel) =
                KangarooSkeletonMessageModel(parcel.readString()!!)

            override fun newArray(size: Int): Array<KangarooSkeletonMessageModel?> = arrayOfNulls(size)
        }
    }
}
