/*
 * Stores a seeker's LoginDays value together with its ID, SeekerID and ReferLoginID, and
 * round-trips all four through an Android parcel as flag-plus-value Int pairs.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

/**
 * Unlike the other models here, no parameter has a default, so every construction must pass all
 * four values, nulls included.
 */
class DailyLoginModel(
    val ID: Int?,
    val SeekerID: Int?,
    val LoginDays: Int?,
    val ReferLoginID: Int?
) : BaseModel() {

    companion object CREATOR : Parcelable.Creator<DailyLoginModel> {
        override fun createFromParcel(parcel: Parcel): DailyLoginModel {
            return DailyLoginModel(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DailyLoginModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each field writes 0 when null, or 1 followed by the value. For example, LoginDays=3 becomes
     * 1,3 and a null ReferLoginID becomes a lone 0. createFromParcel reads the same sequence back
     * in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if(ID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(ID)
            }
            if(SeekerID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(SeekerID)
            }
            if(LoginDays == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(LoginDays)
            }
            if(ReferLoginID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(ReferLoginID)
            }
        }
    }

}
