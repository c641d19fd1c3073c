/*
 * Empty-inbox placeholder entry whose title and subtitle default to string resources.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import java.io.Serializable

data class KangarooNoMessageModel(
    val title: String = AppTheme.context.getString(R.string.inboxHome_noMessageTitle),
    val subTitle: String = AppTheme.context.getString(R.string.inboxHome_noMessageSubtitle)
) : KangarooInboxMessageModel(-1, ""), Serializable {
    override fun describeContents(): Int = 0

    /**
     * Must stay in step with createFromParcel, which reads title then subtitle.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    companion object CREATOR : Parcelable.Creator<KangarooNoMessageModel> {
        override fun createFromParcel(parcel: Parcel): KangarooNoMessageModel =
            KangarooNoMessageModel(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<KangarooNoMessageModel?> = arrayOfNulls(size)
    }
}
