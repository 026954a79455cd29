/*
 * Holds a splash screen entry with its image URLs, default flag and start and end dates, and
 * parcels it. The id and the Boolean each carry a 0/1 presence flag, and the four strings are
 * written bare. Both dates travel as Serializable objects, and the private constructor reads this
 * same sequence back.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

import java.util.Date

class SplashScreenModel(private var ID: Int? = null,
                        private var Name: String? = null,
                        private var Description: String? = null,
                        private var SplashScreenURL: String? = null,
                        private var DecorationCardURL: String? = null,
                        private var IsDefault: Boolean? = null,
                        private var StartDate: Date? = null,
                        private var EndDate: Date? = null)
    : BaseModel() {
    fun getDecorationCardURL(): String? {
        return DecorationCardURL
    }
    fun getSplashScreenURL(): String? {
        return SplashScreenURL
    }
    /**
     * The Boolean is rebuilt from its stored 1 or 0. readSerializable gives back null for a date
     * written as null, so the cast to Date? keeps absent dates null.
     */
    private constructor(inParcel: Parcel) : this(
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            inParcel.readString(),
            inParcel.readString(),
            inParcel.readString(),
            inParcel.readString(),
            if(inParcel.readInt() == 0) null else inParcel.readInt() != 0,
            inParcel.readSerializable() as Date?,
            inParcel.readSerializable() as Date?
    )

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SplashScreenModel> = SplashScreenCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(ID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(ID!!) }
        out.writeString(Name)
        out.writeString(Description)
        out.writeString(SplashScreenURL)
        out.writeString(DecorationCardURL)
        // When present, the Boolean takes two ints: a 1 flag, then 1 or 0. For example, IsDefault
        // false writes 1, 0 and reads back as false, while null writes only 0.
        if(IsDefault == null){
            out.writeInt(0)
        }else
        {
            out.writeInt(1)
            out.writeInt(if(IsDefault!!) 1 else 0)
        }
        out.writeSerializable(StartDate)
        out.writeSerializable(EndDate)
    }

    class SplashScreenCreator: Parcelable.Creator<SplashScreenModel>{
        override fun createFromParcel(inParcel: Parcel): SplashScreenModel {
            return SplashScreenModel(inParcel)
        }

        override fun newArray(size: Int): Array<SplashScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
