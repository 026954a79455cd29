/*
 * Holds one advertising card's fields and carries them through an Android Parcel. writeToParcel
 * writes all 21 constructor fields in declaration order, and CREATOR rebuilds an instance by
 * reading that same sequence into the primary constructor by position. Ints, booleans and enums go
 * behind an int presence flag, strings go through writeString, and dates through
 * writeSerializable. Both methods must change together when a field is added, removed or moved,
 * because any mismatch shifts every later read.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.Gender
import app.enums.AdsType
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.Date

/**
 * Every constructor parameter defaults to null, so a card can be built from any subset of fields;
 * EnumAds and AdsType share the same enum type but are stored and parceled separately.
 */
class AdvertisingCardModel(
    var ID: Int? = null,
    var AdvertisingCardID: Int? = null,
    private var StartDate: Date? = null,
    private var EndDate: Date? = null,
    var URL: String? = null,
    var Link: String? = null,
    private var Name: String? = null,
    private var Title: String? = null,
    private var Content: String? = null,
    private var File: String? = null,
    private var Data: String? = null,
    private var Type: String? = null,
    private var Width: Int? = null,
    private var Height: Int? = null,
    private var GenderForAdvertising: Gender? = null,
    private var Swipe: Int? = null,
    private var ButtonTitle: String? = null,
    var Culture: String? = null,
    private var EnumAds: AdsType? = null,
    var Click: Boolean? = null,
    var AdsType: AdsType? = null
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var link: String?
        @JvmName("linkValue") get() = Link
        /**
         * The JvmName on both accessors is needed because the property Link already compiles to
         * getLink and setLink, so link's default accessors would clash with them on the JVM;
         * adsType and culture below need it for the same reason.
         */
        @JvmName("linkValue") set(value) { Link = value }
    var adsType: AdsType?
        @JvmName("adsTypeValue") get() = AdsType
        @JvmName("adsTypeValue") set(value) { AdsType = value }
    /**
     * url needs no JvmName, since URL compiles to getURL and url to getUrl, which already differ.
     */
    var url: String?
        get() = URL
        set(value) { URL = value }
    var culture: String?
        @JvmName("cultureValue") get() = Culture
        @JvmName("cultureValue") set(value) { Culture = value }

    // Nullable non-string values are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: ID = 5 writes 1 then 5, while a null ID writes only 0, so a null field takes
        // one int and a present one takes two.
        ID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        AdvertisingCardID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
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
        // Enums are written by constant name. Gender.valueOf and AdsType.valueOf throw
        // if the name read back is not a constant of that enum.
        GenderForAdvertising?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        Swipe?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(ButtonTitle)
        parcel.writeString(Culture)
        EnumAds?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        // Click is stored as an int behind its presence flag, 1 for true and 0 for false, so Click
        // = false writes 1 then 0.
        Click?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        AdsType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertisingCardModel> {
            // Each argument is read in the order writeToParcel wrote it and fills the matching
            // positional parameter; the !! after readString for the enums relies on the flag being
            // 1 only when a non-null name was written.
            override fun createFromParcel(parcel: Parcel) =
                AdvertisingCardModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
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
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AdsType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else AdsType.valueOf(parcel.readString()!!)
                )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<AdvertisingCardModel?>(size)
        }
    }
}
