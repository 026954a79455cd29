/*
 * Bundles a referral success count with three lists of related models and sends them through
 * Android Parcels. Each list is written as its size followed by every element's own writeToParcel
 * output, and the creator reads the size and then calls the element type's CREATOR that many
 * times. The element layouts in SeekerModel, ReferralRewardModel and SeekerReferralRewardModel
 * must therefore stay in step with this one. The lists default to empty rather than null.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class ReferralModel(
    private val ReferralSuccess: Int? = null,
    val listModelSeekerReferral: ArrayList<SeekerModel> = arrayListOf(),
    val listModelReferralReward: ArrayList<ReferralRewardModel> = arrayListOf(),
    val listModelSeekerReferralReward: ArrayList<SeekerReferralRewardModel> = arrayListOf(),
) : BaseModel(0) {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    val referralSuccess: Int?
        @JvmName("referralSuccessValue") get() = ReferralSuccess

    override fun writeToParcel(out: Parcel, flag: Int) {

        // Presence flag (0 = null, 1 = present) followed by the value
        if (ReferralSuccess == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ReferralSuccess)
        }

        // The size goes first so the reader knows how many elements follow; an empty list writes
        // just 0.
        out.writeInt(listModelSeekerReferral.size)
        for (model in listModelSeekerReferral) {
            model.writeToParcel(out, flag)
        }

        out.writeInt(listModelReferralReward.size)
        for (model in listModelReferralReward) {
            model.writeToParcel(out, flag)
        }


        out.writeInt(listModelSeekerReferralReward.size)
        for (model in listModelSeekerReferralReward) {
            model.writeToParcel(out, flag)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralModel> = ReferralModelCreator()
    }

    class ReferralModelCreator : Parcelable.Creator<ReferralModel> {

        override fun createFromParcel(parcel: Parcel): ReferralModel {

            return ReferralModel(
                ReferralSuccess = if (parcel.readInt() == 0) null else parcel.readInt(),
                listModelSeekerReferral = ArrayList<SeekerModel>().apply {
                    // The range end is evaluated once, so readInt consumes the count a single
                    // time; a count of 3 adds exactly three elements read back to back.
                    for (i in 0 until parcel.readInt()) {
                        add(SeekerModel.CREATOR.createFromParcel(parcel))
                    }
                },
                listModelReferralReward = ArrayList<ReferralRewardModel>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(ReferralRewardModel.CREATOR.createFromParcel(parcel))
                    }
                },
                listModelSeekerReferralReward = ArrayList<SeekerReferralRewardModel>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(SeekerReferralRewardModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ReferralModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the stored list itself, so changes a caller makes are seen by this model and by any
     * later writeToParcel.
     */
    fun getReferralReward(): ArrayList<ReferralRewardModel> {
        return listModelReferralReward
    }

    fun getReferralSuccess(): Int? {
        return ReferralSuccess
    }

    fun getSeekerReferral(): ArrayList<SeekerModel> {
        return listModelSeekerReferral
    }

    fun getSeekerReferralReward(): ArrayList<SeekerReferralRewardModel> {
        return listModelSeekerReferralReward
    }


}
