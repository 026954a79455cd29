/*
 * Holds a user level's name, id and description and parcels them in the order ID, Name,
 * Description. The parcel constructor uses named arguments, which Kotlin evaluates as written, so
 * ID is read first even though Name is the first parameter.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

class UserLevelModel(private var Name: String? = null,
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
        val CREATOR: Parcelable.Creator<UserLevelModel> = UserLevelCreator()
    }

    /**
     * For example, ID 2 writes 1 then 2, and a null ID writes a single 0, followed by the two bare
     * strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag followed by the value, or a single 0 when absent
        out.writeInt(if(ID == null) 0 else{out.writeInt(1); ID!!} )
        out.writeString(Name)
        out.writeString(Description)
    }

    class UserLevelCreator: Parcelable.Creator<UserLevelModel>{
        override fun createFromParcel(inParcel: Parcel): UserLevelModel {
            return UserLevelModel(inParcel)
        }

        override fun newArray(size: Int): Array<UserLevelModel?> {
            return  arrayOfNulls(size)
        }
    }
}
