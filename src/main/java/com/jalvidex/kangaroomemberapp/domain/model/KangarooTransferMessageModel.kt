/*
 * Holds one transfer inbox message and passes its id and sent date to the inbox base type. It can
 * travel as an Android Parcel or by Java serialization. writeToParcel flattens every field in a
 * fixed order, and CREATOR.createFromParcel reads the fields back in that same order.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class KangarooTransferMessageModel(
    val giftCardMessageId: Int,
    val type: TransferType,
    val description: String,
    val link: String,
    val terms: String,
    val from: String,
    val to: String,
    val sentDate: String,
    val imageUrl: String,
    val points: Int,
    val amount: Double,
    val hidden: Boolean,
    val action: String,
): KangarooInboxMessageModel(
    giftCardMessageId,
    sentDate
), Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(giftCardMessageId)
        // The enum travels as its name, and valueOf on the way back throws if the name matches no
        // TransferType constant.
        parcel.writeString(type.name)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(terms)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(sentDate)
        parcel.writeString(imageUrl)
        parcel.writeInt(points)
        parcel.writeDouble(amount)
        // Parcel has no boolean write here, so the flag goes as 1 or 0, and any nonzero int reads
        // back as true.
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeString(action)
    }

    companion object CREATOR : Parcelable.Creator<KangarooTransferMessageModel> {
        /**
         * Reads must mirror writeToParcel's order exactly, because Parcel values carry no field
         * names, so one shifted read misassigns every later field.
         */
        override fun createFromParcel(parcel: Parcel): KangarooTransferMessageModel {
            return KangarooTransferMessageModel(
                giftCardMessageId = parcel.readInt(),
                type = TransferType.valueOf(parcel.readString()!!),
                description = parcel.readString()!!,
                link = parcel.readString()!!,
                terms = parcel.readString()!!,
                from = parcel.readString()!!,
                to = parcel.readString()!!,
                sentDate = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                points = parcel.readInt(),
                amount = parcel.readDouble(),
                hidden = parcel.readInt() != 0,
                action = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KangarooTransferMessageModel?> {
            return arrayOfNulls(size)
        }
    }

}
