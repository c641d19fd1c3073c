/*
 * Lets a banner, a subclass of KangarooInboxMessageModel, pass between Android components as a
 * Parcelable; writeToParcel and CREATOR form a matched write and read pair.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The parcel holds only these four constructor properties; bannerId and bannerDate are also handed
 * to the base constructor.
 */
data class KangarooBannerModel(
    val bannerId: Int, val bannerDate: String, val image: String, val link: String): KangarooInboxMessageModel(bannerId, bannerDate), Serializable, Parcelable {

    /**
     * Fields are written in the same order createFromParcel reads them, so changing the order on
     * one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerId)
        parcel.writeString(bannerDate)
        parcel.writeString(image)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KangarooBannerModel> {
            // Each readString is forced non-null with !!, so a parcel that holds a null string
            // here throws instead of building a model.
            override fun createFromParcel(parcel: Parcel) = KangarooBannerModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<KangarooBannerModel?> = arrayOfNulls(size)
        }
    }
}
