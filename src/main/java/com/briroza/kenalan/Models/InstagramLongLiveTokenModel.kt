/*
 * Holds a long-lived access token, its type and its expiry as three nullable strings, and copies
 * them through an Android Parcel. writeString carries null by itself, so no flags are needed, but
 * the reads must follow the write order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class InstagramLongLiveTokenModel(private var LongLiveAccessToken: String?,
                                  private var TokenType: String?,
                                  private var ExpiresIn: String?) : BaseModel()
{
    /**
     * Gives an instance with all three strings null.
     */
    constructor() : this(null, null, null)

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(LongLiveAccessToken)
        dest.writeString(TokenType)
        dest.writeString(ExpiresIn)
    }

    companion object CREATOR : Parcelable.Creator<InstagramLongLiveTokenModel>
    {
        override fun createFromParcel(parcel: Parcel): InstagramLongLiveTokenModel
        {
            return InstagramLongLiveTokenModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InstagramLongLiveTokenModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
