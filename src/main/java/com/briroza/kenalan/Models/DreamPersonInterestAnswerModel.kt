/*
 * Holds three nullable IDs and a Text string for one dream-person interest answer and carries them
 * across Android parcels, using a layout shared by writeToParcel and CREATOR.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class DreamPersonInterestAnswerModel(
    val ID: Int? = null,
    val DreamPersonInterestQuestionID: Int? = null,
    val InterestAnswerID: Int? = null,
    val Text: String? = null) : BaseModel(){

    companion object CREATOR : Parcelable.Creator<DreamPersonInterestAnswerModel> {
        override fun createFromParcel(parcel: Parcel): DreamPersonInterestAnswerModel {
            // The three IDs are read as flag-plus-value pairs and Text is read last as a bare
            // string, matching the write order. A flag of 0 yields null without consuming a value.
            return DreamPersonInterestAnswerModel(
                if(parcel.readInt() == 0)  null else parcel.readInt(),
                if(parcel.readInt() == 0)  null else parcel.readInt(),
                if(parcel.readInt() == 0)  null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DreamPersonInterestAnswerModel?> {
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
            if(DreamPersonInterestQuestionID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(DreamPersonInterestQuestionID)
            }
            if(InterestAnswerID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(InterestAnswerID)
            }
            // Text needs no flag because writeString records null itself, and it must stay last to
            // match the final readString.
            writeString(Text)
        }
    }

}
