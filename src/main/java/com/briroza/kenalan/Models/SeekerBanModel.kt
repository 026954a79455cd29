/*
 * Holds one ban record for a seeker: an ID, seeker ID, note, ReportReason and a start/end Date
 * span, serialized into a Parcel for passing between Android components. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: flagged ID, two strings, flagged ReportType
 * name, then both dates.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

import app.enums.ReportReason

import java.util.Date

class SeekerBanModel(

    var ID: Int? = null,

    var SeekerID: String? = null,

    var Note: String? = null,

    var ReportType: ReportReason? = null,

    var StartDate: Date? = null,

    var EndDate: Date? = null

) : BaseModel(0) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ID!!)
        }
        parcel.writeString(SeekerID)
        parcel.writeString(Note)
        if (ReportType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(ReportType?.name)
        }
        // Dates go through Java serialization, which accepts null and reads it back as null, so
        // they need no presence flag; readSerializable is cast back to Date?.
        parcel.writeSerializable(StartDate)
        parcel.writeSerializable(EndDate)
    }

    companion object CREATOR : Parcelable.Creator<SeekerBanModel> {
        override fun createFromParcel(parcel: Parcel): SeekerBanModel {
            return SeekerBanModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else app.enums.ReportReason.valueOf(
                    parcel.readString()!!
                ),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<SeekerBanModel?> {
            return arrayOfNulls(size)
        }
    }
}
