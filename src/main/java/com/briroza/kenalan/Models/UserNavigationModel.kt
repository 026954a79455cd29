/*
 * Joins a user level id and a navigation id under the record's own id, and parcels the three
 * nullable ints. Each is written as 0 when null, or as 1 followed by the value, and the private
 * constructor reads them back in the same order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

class UserNavigationModel(private var ID: Int? = null,
                          private var UserLevelID: Int? = null,
                          private var NavigationID: Int? = null
)
    : BaseModel() {
    /**
     * Each argument reads a flag and reads the int only when the flag is not 0.
     */
    private constructor(inParcel: Parcel) : this(
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            if(inParcel.readInt() == 0) null else inParcel.readInt()
    )
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<UserNavigationModel> = UserNavigationCreator()
    }

    /**
     * For example, ID 4, UserLevelID null and NavigationID 9 write 1, 4, 0, 1, 9, which read back
     * as 4, null, 9.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(ID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(ID!!) }
        if(UserLevelID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(UserLevelID!!) }
        if(NavigationID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(NavigationID!!) }
    }

    class UserNavigationCreator: Parcelable.Creator<UserNavigationModel>{
        override fun createFromParcel(inParcel: Parcel): UserNavigationModel {
            return UserNavigationModel(inParcel)
        }

        override fun newArray(size: Int): Array<UserNavigationModel?> {
            return  arrayOfNulls(size)
        }
    }
}
