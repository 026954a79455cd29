/*
 * Records a seeker's claim of a referral reward and when it was claimed. It parcels this as three
 * flagged Ints followed by the claim date, and createFromParcel reads them in the same order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.Date

class SeekerReferralRewardModel (
    private var ID: Int? = null,
    private var SeekerID: Int? = null,
    var ReferralRewardID: Int? = null,
    var ClaimedOn : Date? = null) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var referralRewardID: Int?
        @JvmName("referralRewardIDValue") get() = ReferralRewardID
        /**
         * The JVM names are changed because plain getters and setters for referralRewardID and
         * claimedOn would share signatures with those of ReferralRewardID and ClaimedOn.
         */
        @JvmName("referralRewardIDValue") set(value) { ReferralRewardID = value }
    var claimedOn: Date?
        @JvmName("claimedOnValue") get() = ClaimedOn
        @JvmName("claimedOnValue") set(value) { ClaimedOn = value }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(ID!!) }

        if (SeekerID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(SeekerID!!) }

        if (ReferralRewardID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(ReferralRewardID!!) }

        // The Date goes through Java serialization, which also records null, so it needs no flag.
        // readSerializable returns a Serializable, hence the cast back to Date?.
        dest?.writeSerializable(ClaimedOn)
    }

    companion object CREATOR : Parcelable.Creator<SeekerReferralRewardModel> {
        override fun createFromParcel(parcel: Parcel): SeekerReferralRewardModel {
            return SeekerReferralRewardModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<SeekerReferralRewardModel?> {
            return arrayOfNulls(size)
        }
    }
}
