/*
 * Holds the ID, SeekerID and InterestQuestionID of one dream-person interest question and writes
 * them to an Android parcel as three flag-plus-value Int pairs that CREATOR reads back in the same
 * order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class DreamPersonInterestQuestionModel(
    val ID: Int? = null,
    val SeekerID: Int? = null,
    val InterestQuestionID: Int? = null) : BaseModel(){

    companion object CREATOR : Parcelable.Creator<DreamPersonInterestQuestionModel> {
        override fun createFromParcel(parcel: Parcel): DreamPersonInterestQuestionModel {
            // Arguments are evaluated left to right, so the three reads fill ID, SeekerID and
            // InterestQuestionID in the order writeToParcel wrote them. A 0 flag returns null and
            // leaves the next int for the following field.
            return DreamPersonInterestQuestionModel(
                if(parcel.readInt() == 0)  null else parcel.readInt(),
                if(parcel.readInt() == 0)  null else parcel.readInt(),
                if(parcel.readInt() == 0)  null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DreamPersonInterestQuestionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if(ID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(ID)
            }
            if(SeekerID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(SeekerID)
            }
            if(InterestQuestionID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(InterestQuestionID)
            }
        }
    }

}
