/*
 * Holds one user's preference record and flattens it into an Android Parcel and back.
 * writeToParcel emits the fields in declaration order, and ParcelCreator, exposed through the
 * static CREATOR field, reads them back in that same order, so the two sides must change together.
 * Nullable Int and enum fields go out as a 0 or 1 presence flag, followed by the value only when
 * the flag is 1. Strings are written directly, since Parcel strings may be null.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.Avatar
import app.enums.NumberSlot
import app.enums.Size2
import com.briroza.kenalan.Models.Bases.BaseModel

class UserPreferenceModel(
    private var ID: Int?,
    private var UserID: Int?,
    private var Name: String?,
    private var Theme: Avatar?,
    private var FontFamily: NumberSlot?,
    private var FontSize: Size2?,
    private var Culture: String?

) : BaseModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (ID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(ID!!)
        }
        if (UserID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(UserID!!)
        }
        out.writeString(Name)
        // Enums travel as their constant name; if a constant is later renamed or removed, the
        // matching valueOf in createFromParcel throws IllegalArgumentException.
        if (Theme == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(Theme!!.name)
        }
        if (FontFamily == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(FontFamily!!.name)
        }
        if (FontSize == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(FontSize!!.name)
        }
        out.writeString(Culture)

    }

    constructor() : this(null, null, null, null, null, null,null)
    class ParcelCreator : Parcelable.Creator<UserPreferenceModel> {
        // Kotlin evaluates these arguments left to right, so each flag readInt runs just before
        // the value it guards, matching the write order.
        override fun createFromParcel(`in`: Parcel): UserPreferenceModel {
            return UserPreferenceModel(
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),//name
                if (`in`.readInt() == 0) null else Avatar.valueOf(`in`.readString()!!),
                if (`in`.readInt() == 0) null else NumberSlot.valueOf(`in`.readString()!!),
                if (`in`.readInt() == 0) null else Size2.valueOf(`in`.readString()!!),
                `in`.readString()//culture
            )
        }

        override fun newArray(size: Int): Array<UserPreferenceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPreferenceModel> = ParcelCreator()
    }
}
