/*
 * Bundles two SeekerModel values with report, price and remaining counters, and parcels them with
 * writeToParcel and CREATOR walking the seven fields in the same order. Nested seekers are written
 * inline by calling their own writeToParcel and read back through SeekerModel.CREATOR. This layout
 * therefore also depends on SeekerModel reading exactly what it writes.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class CardDetailModel(
    private var ID: Int? = null
    , var modelSeekerFrom: SeekerModel? = null
    , var modelSeekerTo: SeekerModel? = null
    , var SeekerReport: Boolean? = null
    , var PriceLikeReceived: Int? = null
    , var PriceSuperChat: Int? = null
    , var LikeReceivedRemain: Int? = null
) :
    BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    @JvmName("priceSuperChatOf") fun getPriceSuperChat(): Int? = PriceSuperChat
    /**
     * getPriceSuperChat above is renamed to priceSuperChatOf on the JVM because the property
     * PriceSuperChat already compiles to a getPriceSuperChat method; the properties below use
     * JvmName for the same reason.
     */
    var likeReceivedRemain: Int?
        @JvmName("likeReceivedRemainValue") get() = LikeReceivedRemain
        @JvmName("likeReceivedRemainValue") set(value) { LikeReceivedRemain = value }
    var priceLikeReceived: Int?
        @JvmName("priceLikeReceivedValue") get() = PriceLikeReceived
        @JvmName("priceLikeReceivedValue") set(value) { PriceLikeReceived = value }
    var seekerReport: Boolean?
        @JvmName("seekerReportValue") get() = SeekerReport
        @JvmName("seekerReportValue") set(value) { SeekerReport = value }

    /**
     * Clears modelSeekerFrom, so a later writeToParcel writes only the 0 flag in its place instead
     * of the whole nested SeekerModel.
     */
    fun ClearSeekerFrom() {
        modelSeekerFrom = null
    }

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // After the 1 flag, the nested SeekerModel writes its own fields straight into this
        // parcel, so its length varies and every later field depends on it being read back
        // completely.
        modelSeekerFrom?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        modelSeekerTo?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        SeekerReport?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        PriceLikeReceived?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        PriceSuperChat?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        LikeReceivedRemain?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardDetailModel> {
            override fun createFromParcel(parcel: Parcel) =
                CardDetailModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else SeekerModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SeekerModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int) = arrayOfNulls<CardDetailModel?>(size)
        }
    }

}
