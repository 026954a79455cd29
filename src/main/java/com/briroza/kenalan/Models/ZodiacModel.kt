/*
 * Holds a zodiac sign with its description, date range, element, quality and ruler, and parcels
 * it. Only ID carries a presence flag; the strings and the two Dates are written as nullable
 * values. ParcelCreator reads them back in the same order, and getters expose the description, ID
 * and name.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.Date

class ZodiacModel(
    private var ID: Int?,
    private var Name: String?,
    private var Description: String?,
    private var StartDate: Date?,
    private var EndDate: Date?,
    private var Element: String?,
    private var Quality : String?,
    private var Ruler : String?
) : BaseModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 when absent, otherwise a 1 flag followed by the value
        out.writeInt(if(ID==null) 0 else {
            // Runs before the outer writeInt as part of its argument, so a present ID ends up in
            // the parcel as 1 followed by the value.
            out.writeInt(1)
            ID!!
        })
        out.writeString(Name)
        out.writeString(Description)
        // StartDate and EndDate go through Serializable, which allows null; each is read back with
        // a cast to Date?.
        out.writeSerializable(StartDate)
        out.writeSerializable(EndDate)
        out.writeString(Element)
        out.writeString(Quality)
        out.writeString(Ruler)
    }
    class ParcelCreator : Parcelable.Creator<ZodiacModel> {
        override fun createFromParcel(`in`: Parcel): ZodiacModel {
            return ZodiacModel(
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readSerializable() as Date?,
                `in`.readSerializable() as Date?,
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<ZodiacModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZodiacModel> = ParcelCreator()
    }

    constructor() : this(null,null,null,null,null,null,null,null)

    fun getDescription() = Description
    fun getID() = ID
    fun getName() = Name
}
