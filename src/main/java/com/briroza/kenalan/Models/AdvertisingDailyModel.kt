/*
 * Holds one daily advertisement's fields and carries them through an Android Parcel. writeToParcel
 * writes the 17 constructor fields in declaration order, and CREATOR reads them back in that same
 * order into the primary constructor. Nullable ints and the Gender enum go behind an int presence
 * flag, strings go through writeString and dates through writeSerializable, so both methods must
 * change together whenever a field is added, removed or moved.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.Gender
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.Date

class AdvertisingDailyModel(
    var ID: Int? = null,
    private var StartDate: Date? = null,
    private var EndDate: Date? = null,
    var URL: String? = null,
    var Link: String? = null,
    private var Name: String? = null,
    var Title: String? = null,
    var Content: String? = null,
    private var File: String? = null,
    private var Data: String? = null,
    private var Type: String? = null,
    private var Width: Int? = null,
    private var Height: Int? = null,
    private var GenderForAdvertising: Gender? = null,
    private var Swipe: Int? = null,
    var ButtonTitle: String? = null,
    var Culture: String? = null
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var link: String?
        @JvmName("linkValue") get() = Link
        /**
         * JvmName keeps link's accessors from clashing on the JVM with the getLink and setLink
         * generated for Link; url is left alone because getURL and getUrl already differ.
         */
        @JvmName("linkValue") set(value) { Link = value }
    var url: String?
        get() = URL
        set(value) { URL = value }

    /**
     * This no-argument constructor passes null for all 17 primary parameters, giving the same
     * result as relying on the defaults.
     */
    constructor() : this(
        null, null, null, null, null, null,
        null, null, null, null, null, null, null,
        null, null, null, null
    )

    // Nullable non-string values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeSerializable(StartDate)
        parcel.writeSerializable(EndDate)
        parcel.writeString(URL)
        parcel.writeString(Link)
        parcel.writeString(Name)
        parcel.writeString(Title)
        parcel.writeString(Content)
        parcel.writeString(File)
        parcel.writeString(Data)
        parcel.writeString(Type)
        Width?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        Height?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Gender is written by constant name, and on read Gender.valueOf turns it back, throwing
        // if the name is not a Gender constant.
        GenderForAdvertising?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        Swipe?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(ButtonTitle)
        parcel.writeString(Culture)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertisingDailyModel> {
            // Reads mirror the writes one for one: a parcel that starts 1, 42 yields ID 42, and
            // the two serializable dates come next.
            override fun createFromParcel(parcel: Parcel) =
                AdvertisingDailyModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )

            // Returns an array of the requested size filled with null.
            override fun newArray(size: Int) = arrayOfNulls<AdvertisingDailyModel?>(size)
        }
    }
}
