/*
 * Holds one campaign's subject, HTML and plain bodies and its offers, and lets it travel through
 * an Android Parcel or Java serialization. writeToParcel and the nested Creator must write and
 * read the fields in the same order.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class KangarooCampaignModel(
    val id: Int,
    val subject: String,
    val htmlContent: String,
    val plainContent: String,
    var offers: List<KangarooOfferModel>
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KangarooCampaignModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, subject, htmlContent, plainContent, the offer count, then each offer;
     * createFromParcel reads in exactly this order, so a new field must go at the same position in
     * both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.subject)
        dest.writeString(this.htmlContent)
        dest.writeString(this.plainContent)
        dest.writeInt(this.offers.size)
        offers.forEach {
            dest.writeSerializable(it)
        }

    }

    class Creator : Parcelable.Creator<KangarooCampaignModel> {
        override fun createFromParcel(source: Parcel): KangarooCampaignModel {
            val id = source.readInt()
            // The !! holds for data from writeToParcel, since the constructor makes these strings
            // non-null.
            val subject = source.readString()!!
            val htmlContent = source.readString()!!
            val plainContent = source.readString()!!
            // The offers are written as a count followed by that many serialized entries
            var size = source.readInt()
            val offers = ArrayList<KangarooOfferModel>(size)
            while (size != 0) {
                offers.add(source.readSerializable() as KangarooOfferModel)
                size--
            }
            return KangarooCampaignModel(
                id,
                subject,
                htmlContent,
                plainContent,
                offers
            )
        }

        override fun newArray(size: Int): Array<KangarooCampaignModel?> {
            return arrayOfNulls(size)
        }

    }
}
