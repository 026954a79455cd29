/*
 * Holds a named entry with an id and description and parcels it in the order ID, Name,
 * Description. The parcel constructor passes named arguments, which Kotlin evaluates in the order
 * written rather than parameter order, so ID is read first to match the write order even though
 * Name is the first parameter.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

class ShioModel(private var Name: String? = null,
                private var ID: Int? = null,
                private var Description: String? = null)
    : BaseModel() {
    // The ID is stored first in the parcel
    private constructor(inParcel: Parcel) : this(
            ID = if(inParcel.readInt() == 0) null else inParcel.readInt(),
            Name = inParcel.readString(),
            Description = inParcel.readString())

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ShioModel> = ShioCreator()
    }

    /**
     * For example, ID 7 writes 1 then 7, and a null ID writes just 0, before the two bare strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag followed by the value, or a single 0 when absent
        out.writeInt(if(ID == null) 0 else{out.writeInt(1); ID!!} )
        out.writeString(Name)
        out.writeString(Description)
    }

    class ShioCreator: Parcelable.Creator<ShioModel>{
        override fun createFromParcel(inParcel: Parcel): ShioModel {
            return ShioModel(inParcel)
        }

        override fun newArray(size: Int): Array<ShioModel?> {
            return  arrayOfNulls(size)
        }
    }

    fun getID() = ID
}
