/*
 * Models one campaign message in the inbox and lets it travel in a Parcel. writeToParcel writes
 * the fields in a fixed order, with the type as its enum name and the nested campaign added
 * through its own writeToParcel. CREATOR.createFromParcel reads the fields back in that same order
 * to rebuild the object.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A campaign message in the inbox. deliveryType is the channel it came by (1 email, 2 SMS, 3 push)
 * and type tells an announcement from an offer campaign.
 */
data class KangarooCampaignMessageModel(
    val campaignMessageId: Int,
    val deliveryType: Int,
    val type: CampaignType,
    val title: String,
    val message: String,
    val url: String,
    val imageUrl: String,
    val sendDate: String,
    val campaign: KangarooCampaignModel
) : KangarooInboxMessageModel(campaignMessageId, sendDate) {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(campaignMessageId)
        parcel.writeInt(deliveryType)
        // Stored by enum name; on read, valueOf throws IllegalArgumentException if the name is not
        // a CampaignType constant.
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(url)
        parcel.writeString(imageUrl)
        parcel.writeString(sendDate)
        // The nested campaign writes itself at this point in the parcel, so createFromParcel must
        // read it last as well.
        campaign.writeToParcel(parcel, flags)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<KangarooCampaignMessageModel> {
        override fun createFromParcel(parcel: Parcel): KangarooCampaignMessageModel =
            KangarooCampaignMessageModel(
                campaignMessageId = parcel.readInt(),
                deliveryType = parcel.readInt(),
                type = CampaignType.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                url = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                sendDate = parcel.readString()!!,
                campaign = KangarooCampaignModel.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<KangarooCampaignMessageModel?> = arrayOfNulls(size)
    }
}
