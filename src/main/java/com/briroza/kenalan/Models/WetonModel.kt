/*
 * Holds a weton pairing of an IslamicDay and a JavaneseDay enum, each with its neptu value, and
 * parcels it. Every field, Ints included, is written behind a 0/1 presence flag. The creator
 * therefore reads a flag before each field, in the order ID, IslamicDay, IslamicNeptu,
 * JavaneseDay, JavaneseNeptu. The two day fields are reachable both as camelCase properties and
 * through getIslamicDay and getJavaneseDay.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.IslamicDay
import app.enums.JavaneseDay
import com.briroza.kenalan.Models.Bases.BaseModel

class WetonModel(
    private var ID: Int?,
    private var IslamicDay: IslamicDay?,
    private var IslamicNeptu: Int?,
    private var JavaneseDay: JavaneseDay?,
    private var JavaneseNeptu: Int?

) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var islamicDay: IslamicDay?
        @JvmName("islamicDayValue") get() = IslamicDay
        /**
         * The JvmName avoids a JVM signature clash with getIslamicDay and getJavaneseDay defined
         * below; both paths return the same field.
         */
        @JvmName("islamicDayValue") set(value) { IslamicDay = value }
    var javaneseDay: JavaneseDay?
        @JvmName("javaneseDayValue") get() = JavaneseDay
        @JvmName("javaneseDayValue") set(value) { JavaneseDay = value }
    constructor() : this(null, null, null, null, null)


    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(ID!!)
        }
        // Days are stored by constant name, so the parcel survives a reordering of the enum
        // constants, but valueOf throws if a constant is renamed.
        if (IslamicDay == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeString(IslamicDay!!.name)
        }
        if (IslamicNeptu == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(IslamicNeptu!!)
        }
        if (JavaneseDay == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeString(JavaneseDay!!.name)
        }
        if (JavaneseNeptu == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(JavaneseNeptu!!)
        }
    }
    class ParcelCreator : Parcelable.Creator<WetonModel> {
        override fun createFromParcel(`in`: Parcel): WetonModel {
            // A full parcel for ID 3 reads as 1 3, then 1 and a day name, 1 and a neptu, 1 and a
            // day name, 1 and a neptu; a null field is just 0 with nothing after it.
            return WetonModel(
                if (`in`.readInt() == 0) null else `in`.readInt(),//ID
                if (`in`.readInt() == 0) null else app.enums.IslamicDay.valueOf(`in`.readString()!!),//IslamicDay
                if (`in`.readInt() == 0) null else `in`.readInt(),//IslamicNeptu
                if (`in`.readInt() == 0) null else app.enums.JavaneseDay.valueOf(`in`.readString()!!),//JavaneseDay
                if (`in`.readInt() == 0) null else `in`.readInt()//JavaneseNeptu

            )
        }

        override fun newArray(size: Int): Array<WetonModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WetonModel> = ParcelCreator()
    }

    fun getIslamicDay() = IslamicDay
    fun getJavaneseDay() = JavaneseDay
}
