/*
 * Holds a link record of three nullable Int IDs and parcels it. Each ID is written as a 0 flag
 * when null, or as a 1 flag followed by the value. ParcelCreator reads them back in the same
 * order: ID, UserNavigationID, WebServiceID.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class UserWebServiceModel (
    private var ID: Int?,
    private var UserNavigationID: Int?,
    private var WebServiceID: Int?
) : BaseModel(){
    constructor() : this(null, null, null)

    /**
     * With all three null the parcel is three ints, 0 0 0; with all set, for example 5, 7 and 9,
     * it is 1 5 1 7 1 9.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(ID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(ID!!)
        }
        if(UserNavigationID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(UserNavigationID!!)
        }
        if(WebServiceID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(WebServiceID!!)
        }
    }

    class ParcelCreator : Parcelable.Creator<UserWebServiceModel> {
        override fun createFromParcel(`in`: Parcel): UserWebServiceModel {
            return UserWebServiceModel(
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserWebServiceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWebServiceModel> = ParcelCreator()
    }
}
