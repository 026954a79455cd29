/*
 * Describes a referral reward, with its dates, amounts, premium feature type and state, plus an
 * optional nested seeker reward record, and passes it through Android Parcels. Numbers and both
 * enums sit behind int presence flags. The enums are written by constant name and restored with
 * valueOf, and the nested record uses SeekerReferralRewardModel's own parcel layout. Status and
 * the nested record are var, and the status property setter writes straight through to Status.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel
import app.enums.PremiumFeature
import app.enums.RewardState
import java.util.Date

class ReferralRewardModel(
    val ID: Int? = null,
    val Name: String? = null,
    val Description: String? = null,
    private val StartDate: Date? = null,
    private val EndDate: Date? = null,
    private val Amount: Int? = null,
    val RewardType: PremiumFeature? = null,
    val RewardAmount: Int? = null,
    var Status: RewardState? = null,
    var modelSeekerReferralReward: SeekerReferralRewardModel? = null
) : BaseModel(0) {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    val id: Int?
        get() = ID
    /**
     * Both accessors are renamed because the public var Status already compiles to getStatus() and
     * setStatus(); the setter assigns Status, so reading either name afterwards gives the new
     * value.
     */
    var status: RewardState?
        @JvmName("statusValue") get() = Status
        @JvmName("statusValue") set(value) { Status = value }
    val name: String?
        @JvmName("nameValue") get() = Name
    val description: String?
        @JvmName("descriptionValue") get() = Description
    val rewardType: PremiumFeature?
        @JvmName("rewardTypeValue") get() = RewardType

    override fun writeToParcel(out: Parcel, flag: Int) {

        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (ID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ID)
        }
        out.writeString(Name)
        out.writeString(Description)
        out.writeSerializable(StartDate)
        out.writeSerializable(EndDate)
        if (Amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(Amount)
        }
        if (RewardType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Storing the constant name keeps the value independent of enum ordinal, but renaming
            // a PremiumFeature constant makes parcels written earlier fail in valueOf.
            out.writeString(RewardType.name)
        }
        if (RewardAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(RewardAmount)
        }
        // Copied to a local because Status is a var, so Kotlin will not smart-cast the property
        // itself to non-null.
        val status = Status
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        val seekerReferralReward = modelSeekerReferralReward
        if (seekerReferralReward == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            seekerReferralReward.writeToParcel(out, flag)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralRewardModel> = ReferralRewardModelCreator()
    }

    class ReferralRewardModelCreator : Parcelable.Creator<ReferralRewardModel> {

        override fun createFromParcel(parcel: Parcel): ReferralRewardModel {

            // A flag of 1 promises that a name string follows, hence the !!; valueOf throws
            // IllegalArgumentException if that name is not a constant of the enum.
            return ReferralRewardModel(
                ID = if(parcel.readInt() == 0) null else parcel.readInt(),
                Name = parcel.readString(),
                Description = parcel.readString(),
                StartDate = parcel.readSerializable() as Date?,
                EndDate = parcel.readSerializable() as Date?,
                Amount = if(parcel.readInt() == 0) null else parcel.readInt(),
                RewardType = if(parcel.readInt() == 0) null else PremiumFeature.valueOf(parcel.readString()!!),
                RewardAmount = if(parcel.readInt() == 0) null else parcel.readInt(),
                Status = if(parcel.readInt() == 0) null else RewardState.valueOf(parcel.readString()!!),
                modelSeekerReferralReward = if(parcel.readInt() == 0) null else SeekerReferralRewardModel.CREATOR.createFromParcel(parcel)
            )

        }

        override fun newArray(size: Int): Array<ReferralRewardModel?> {
            return arrayOfNulls(size)
        }
    }
}
