/*
 * Holds a handshake record of two ids, a token, request and response keys, a role, a device id and
 * a culture string, and moves it through an Android Parcel. Callers reach the keys and the token
 * either through the camelCase properties or through the explicit get and set methods, and both
 * routes use the same backing fields. writeToParcel and createFromParcel must keep the same field
 * order. The nullable ints and the role enum carry a leading 0/1 flag, but the strings do not.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.UserRole
import com.briroza.kenalan.Models.Bases.BaseModel

class HandshakeModel(private var ID: Int?,
                     private var UserID: Int?,
                     private var Token: String?,
                     private var RequestKey: String?,
                     private var ResponseKey: String?,
                     private var Server: UserRole?,
                     private var DeviceID: String?,
                     private var Culture: String?) : BaseModel()
{
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var requestKey: String?
        @JvmName("requestKeyValue") get() = RequestKey
        @JvmName("requestKeyValue") set(value) { RequestKey = value }
    var responseKey: String?
        @JvmName("responseKeyValue") get() = ResponseKey
        @JvmName("responseKeyValue") set(value) { ResponseKey = value }
    var token: String?
        @JvmName("tokenValue") get() = Token
        @JvmName("tokenValue") set(value) { Token = value }
    constructor() : this(null, null, null, null, null, null, null, null)

    /**
     * The JvmName renames on the properties above keep their generated accessors from clashing
     * with these explicit methods, which have the same JVM signatures.
     */
    fun getRequestKey(): String? = this.RequestKey
    fun getResponseKey(): String? = this.ResponseKey

    /**
     * Culture has only this setter, and within this class its value is read only by writeToParcel.
     */
    fun setCulture(value: String?)
    {
        this.Culture = value
    }

    fun getToken(): String? = this.Token

    fun setToken(value: String?)
    {
        this.Token = value
    }

    //region Override methods
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // Example: ID 7 writes 1 and then 7. A null ID writes only 0, so the next int in the
        // parcel is already the UserID flag.
        val iID = ID
        if (iID == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iID)
        }

        val iUserID = UserID
        if (iUserID == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iUserID)
        }

        dest.writeString(Token)
        dest.writeString(RequestKey)
        dest.writeString(ResponseKey)

        val eServer = Server
        if (eServer == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeString(eServer.name)
        }

        dest.writeString(DeviceID)
        dest.writeString(Culture)
    }
    //endregion

    companion object CREATOR : Parcelable.Creator<HandshakeModel>
    {

        //region Override methods
        override fun createFromParcel(parcel: Parcel): HandshakeModel
        {
            // Reads in exactly the write order. The first readInt in each if is the flag and the
            // second is the value, so reordering the arguments or the branches shifts every later
            // field.
            return HandshakeModel(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),

                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),

                    if (parcel.readInt() == 0)
                        null
                    else
                        UserRole.valueOf(parcel.readString()!!),

                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<HandshakeModel?> = arrayOfNulls(size)
    }
    //endregion
}
