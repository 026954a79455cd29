/*
 * Holds one client request (user, device, address, culture, app version, device type and a Data
 * string) and passes it between Android components as a Parcelable. The PascalCase properties hold
 * the state, and the camelCase properties below only forward to them. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, or the rebuilt request gets
 * values in the wrong fields.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import app.enums.DeviceType

class RequestModel(

    var ID: Int? = null,

    var UserID: String? = null,

    var DeviceID: String? = null,

    var IPAddress: String? = null,

    var Culture: String? = null,
    var Data: String? = null,
    var ApplicationVersion: String? = null,
    var DeviceType: DeviceType? = null
) : Parcelable {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var deviceID: String?
        @JvmName("deviceIDValue") get() = DeviceID
        /**
         * The JvmName renames are required because DeviceID and deviceID would both compile to
         * getDeviceID/setDeviceID on the JVM; the same clash applies to the other three
         * properties.
         */
        @JvmName("deviceIDValue") set(value) { DeviceID = value }
    var culture: String?
        @JvmName("cultureValue") get() = Culture
        @JvmName("cultureValue") set(value) { Culture = value }
    var deviceType: DeviceType?
        @JvmName("deviceTypeValue") get() = DeviceType
        @JvmName("deviceTypeValue") set(value) { DeviceType = value }
    var data: String?
        @JvmName("dataValue") get() = Data
        @JvmName("dataValue") set(value) { Data = value }

    /**
     * Overwrites ApplicationVersion with the fixed string "1.0" whatever it held before, null
     * included.
     */
    fun resetApplicationVersion() {
        ApplicationVersion = "1.0"
    }

    /**
     * writeInt cannot encode null, so a nullable ID or DeviceType is preceded by a flag: 0 means
     * null with nothing after it, 1 means the value follows. Strings need no flag because
     * writeString accepts null. DeviceType is stored as its enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ID!!)
        }
        parcel.writeString(UserID)
        parcel.writeString(DeviceID)
        parcel.writeString(IPAddress)
        parcel.writeString(Culture)
        parcel.writeString(Data)
        parcel.writeString(ApplicationVersion)
        if (DeviceType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(DeviceType?.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestModel> {
        override fun createFromParcel(parcel: Parcel): RequestModel {
            // Kotlin evaluates arguments left to right, so each read consumes the parcel in write
            // order; valueOf throws if a stored name no longer matches a DeviceType constant.
            return RequestModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else app.enums.DeviceType.valueOf(
                    parcel.readString()!!
                )
            )
        }

        override fun newArray(size: Int): Array<RequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
