/*
 * Holds a user name and a media listing, both as nullable strings, and copies them through an
 * Android Parcel, name first. No flags are written, since writeString carries null by itself.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class InstagramUserModel(private var InstagramUserName: String?,
                         private var InstagramListMedia: String?) : BaseModel()
{
    constructor() : this(null, null)

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(InstagramUserName)
        // The media listing is written as a single string, so any structure inside it is opaque to
        // this class.
        dest.writeString(InstagramListMedia)
    }

    companion object CREATOR : Parcelable.Creator<InstagramUserModel>
    {
        override fun createFromParcel(parcel: Parcel): InstagramUserModel
        {
            return InstagramUserModel(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InstagramUserModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
