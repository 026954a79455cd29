/*
 * Pairs a notification token with a seeker and a user and parcels the four fields in constructor
 * order. Strings go straight through writeString, which carries null itself, while the Ints use a
 * 0 or 1 flag first.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class SeekerNotificationModel(
    private var ID: String? = null,
    private var SeekerID: Int? = null,
    var NotificationToken : String? = null,
    private var UserID: Int? = null
    ) : BaseModel() {

    /**
     * After this call the next writeToParcel writes 0 flags for both IDs, so a copy rebuilt from
     * the Parcel keeps only ID and the token.
     */
    fun clearSeekerAndUser(){
        SeekerID = null
        UserID = null
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(ID)
        if (SeekerID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(SeekerID!!) }

        dest?.writeString(NotificationToken)

        if (UserID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(UserID!!) }
    }

    companion object CREATOR : Parcelable.Creator<SeekerNotificationModel> {
        override fun createFromParcel(parcel: Parcel): SeekerNotificationModel {
            return  SeekerNotificationModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SeekerNotificationModel?> {
            return arrayOfNulls(size)
        }
    }}
