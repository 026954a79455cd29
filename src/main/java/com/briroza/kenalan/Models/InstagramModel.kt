/*
 * Pairs an account id string with an access token and copies both through an Android Parcel, id
 * first. Null strings pass through writeString and readString unchanged.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class InstagramModel(private var InstagramID: String?,
                     private var InstagramAccessToken: String?) : BaseModel()
{
    constructor() : this(null, null)

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(InstagramID)
        dest.writeString(InstagramAccessToken)
    }

    companion object CREATOR : Parcelable.Creator<InstagramModel>
    {
        override fun createFromParcel(parcel: Parcel): InstagramModel
        {
            // Reads in write order. Swapping these two calls would exchange the id and the token
            // without any error.
            return InstagramModel(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InstagramModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
