/*
 * Holds a seeker's answer link: its own ID, a SeekerInterestQuestionID, an InterestAnswerID, a
 * Text string and an optional nested InterestAnswerModel. It round-trips through a Parcel, with
 * each nullable Int behind a 0/1 presence flag and the nested model written inline by its own
 * writeToParcel.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

class SeekerInterestAnswerModel(

    var ID: Int? = null,

    var SeekerInterestQuestionID: Int? = null,

    var InterestAnswerID: Int? = null,

    var Text: String? = null,

    var modelInterestAnswer: InterestAnswerModel? = null
) :

    BaseModel(0) {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var interestAnswerID: Int?
        @JvmName("interestAnswerIDValue") get() = InterestAnswerID
        /**
         * The JvmName is required because InterestAnswerID and interestAnswerID would both compile
         * to the getInterestAnswerID/setInterestAnswerID pair.
         */
        @JvmName("interestAnswerIDValue") set(value) { InterestAnswerID = value }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ID!!)
        }
        if (SeekerInterestQuestionID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(SeekerInterestQuestionID!!)
        }
        if (InterestAnswerID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(InterestAnswerID!!)
        }
        parcel.writeString(Text)
        // Only the presence flag precedes the nested fields, with no class name, so the reader
        // must call InterestAnswerModel.CREATOR directly. Any change to that model's parcel layout
        // changes this layout as well.
        if (modelInterestAnswer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            modelInterestAnswer?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SeekerInterestAnswerModel> {
        override fun createFromParcel(parcel: Parcel): SeekerInterestAnswerModel {
            // Each Int read checks its flag first. For example, a parcel starting 1, 5, 0, 1, 7
            // gives ID 5, a null SeekerInterestQuestionID and InterestAnswerID 7.
            return SeekerInterestAnswerModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InterestAnswerModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SeekerInterestAnswerModel?> {
            return arrayOfNulls(size)
        }
    }
}
