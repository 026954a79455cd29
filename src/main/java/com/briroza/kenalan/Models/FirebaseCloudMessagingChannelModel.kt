/*
 * Carries a notification channel's importance, id, name and description through an Android Parcel.
 * The parcel order is ID, Name, Description, then a flagged Importance. That differs from the
 * constructor order, so createFromParcel reads into locals first and only then builds the object.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class FirebaseCloudMessagingChannelModel(
    var Importance:Int?,
    var ID: String?,
    var Name: String?,
    var Description: String?
) : BaseModel() {
    constructor() : this(
        null,
        null,
        null,
        null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ID)
        dest.writeString(Name)
        dest.writeString(Description)
        // A 0/1 flag tells whether the importance value follows
        val importance = Importance
        if (importance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(importance)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirebaseCloudMessagingChannelModel> = object : Parcelable.Creator<FirebaseCloudMessagingChannelModel> {
            override fun createFromParcel(source: Parcel): FirebaseCloudMessagingChannelModel {
                // These reads must follow the write order exactly; swapping any two would shift
                // every field read after them.
                val id = source.readString()
                val name = source.readString()
                val description = source.readString()
                // A 0 flag yields null without reading another int; otherwise the next int is the
                // importance.
                val importance = if (source.readInt() == 0) null else source.readInt()
                // Importance is passed first here because the primary constructor lists it first,
                // even though it was read last.
                return FirebaseCloudMessagingChannelModel(importance,id,name,description)
            }

            override fun newArray(size: Int): Array<FirebaseCloudMessagingChannelModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
