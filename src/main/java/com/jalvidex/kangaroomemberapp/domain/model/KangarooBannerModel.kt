package com.jalvidex.kangaroomemberapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Parcelize writes only these four constructor properties; bannerId and bannerDate are also handed
 * to the base constructor.
 */
@Parcelize
data class KangarooBannerModel(
    val bannerId: Int, val bannerDate: String, val image: String, val link: String): KangarooInboxMessageModel(bannerId, bannerDate), Serializable, Parcelable {
}
