/*
 * Represents a transaction that is also an inbox message built from its id and creation date. It
 * is written by writeToParcel and rebuilt by the Creator, which must read the fields in exactly
 * the order they were written: int, double, long, then four strings.
 */
package com.jalvidex.kangaroomemberapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class KangarooTransactionModel(
    val transactionId: Int,
    val amount: Double,
    val points: Long,
    val name: String,
    val type: KangarooTransactionType,
    val createdDate: String,
    val updatedDate: String
)
    : Serializable, KangarooInboxMessageModel(transactionId, createdDate) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(transactionId)
        parcel.writeDouble(amount)
        parcel.writeLong(points)
        parcel.writeString(name)
        // The enum is stored by name so valueOf can restore it. An unknown name makes valueOf
        // throw.
        parcel.writeString(type.name)
        parcel.writeString(createdDate)
        parcel.writeString(updatedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KangarooTransactionModel> {
        /**
         * The !! calls hold because writeToParcel writes only non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): KangarooTransactionModel {
            return KangarooTransactionModel(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readString()!!,
                KangarooTransactionType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KangarooTransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KangarooTransactionModel> = Creator()
    }
}
