/*
 * Carries a province record across Android Parcels: writeToParcel flattens the fields in a fixed
 * order, and the nested creator rebuilds an instance by reading them back in that same order.
 * Nullable numbers and the nested country are each written behind an int presence flag, while the
 * code and name strings go through writeString directly. The country is nested by calling its own
 * writeToParcel and its CREATOR, so the two classes' parcel layouts must stay in step.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class ProvinceModel(

    val ID: Int? = null,
    private val Code: String? = null,
    val Name: String? = null,
    private val CountryID: Int? = null,
    private val modelCountry: CountryModel? = null,
    private val Latitude: Double? = null,
    private val Longitude: Double? = null,
    private val SeekerRegistered: Int? = null

) : BaseModel(0) {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    val id: Int?
        get() = ID
    /**
     * The JVM name is changed because the public Name property already compiles to getName(), and
     * a second getName() would clash.
     */
    val name: String?
        @JvmName("nameValue") get() = Name

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (ID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ID)
        }
        out.writeString(Code)
        out.writeString(Name)
        if (CountryID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(CountryID)
        }
        if (modelCountry == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The country is written inline rather than as a separate parcelable, so the reader
            // must call CountryModel.CREATOR on the same parcel at exactly this point.
            modelCountry.writeToParcel(out, flag)
        }
        if (Latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(Latitude)
        }
        if (Longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(Longitude)
        }
        if (SeekerRegistered == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(SeekerRegistered)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceModel> = ProvinceModelCreator()
    }

    class ProvinceModelCreator : Parcelable.Creator<ProvinceModel> {

        override fun createFromParcel(parcel: Parcel): ProvinceModel {

            // Arguments are evaluated in source order, which matches the write order; for example
            // ID = 7 was written as 1 then 7, so the first readInt returns 1 and the second
            // returns 7, while a null ID left only 0 and the second read is skipped.
            return ProvinceModel(
                ID = if (parcel.readInt() == 0) null else parcel.readInt(),
                Code = parcel.readString(),
                Name = parcel.readString(),
                CountryID = if (parcel.readInt() == 0) null else parcel.readInt(),
                modelCountry = if (parcel.readInt() == 0) null else CountryModel.CREATOR.createFromParcel(parcel),
                Latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                Longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                SeekerRegistered = if (parcel.readInt() == 0) null else parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<ProvinceModel?> {
            return arrayOfNulls(size)
        }
    }
}
