/*
 * Holds the content of a notification popup (header, body, button text, image URL, a target string
 * and a type) and copies it into and out of an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must touch the same fields in the same order, because a Parcel carries
 * no field names. Each nullable non-string value is preceded by an int flag, 0 for null and 1 for
 * present.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.NotificationType
import com.briroza.kenalan.Models.Bases.BaseModel

class NotificationPopupModel (
    val ID: Int?,
    val ContentHeader: String?,
    val ContentBody: String?,
    val ContentButton: String?,
    val ImageURL: String?,
    private val GotActivity: String?,
    var NotificationType: NotificationType?
):
    BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var notificationType: NotificationType?
        @JvmName("notificationTypeValue") get() = NotificationType
        @JvmName("notificationTypeValue") set(value) { NotificationType = value }
    /**
     * The no-argument form leaves all seven fields null.
     */
    constructor(): this(null, null, null, null, null, null, null)


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            if(ID == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ID)
            }

            writeString(ContentHeader)
            writeString(ContentBody)
            writeString(ContentButton)
            writeString(ImageURL)
            writeString(GotActivity)

            if(NotificationType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is sent as its constant name and comes back through
                // NotificationType.valueOf, which throws if the name is not a constant of that
                // enum.
                writeString(NotificationType!!.name)
            }

        }
    }


    companion object CREATOR: Parcelable.Creator<NotificationPopupModel> {
        override fun createFromParcel(source: Parcel): NotificationPopupModel {
            return NotificationPopupModel(
                if(source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if(source.readInt() == 0) null else NotificationType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<NotificationPopupModel?> {
            return arrayOfNulls(size)
        }
    }

}
