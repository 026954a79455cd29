/*
 * Represents an answer to a profile question, with the question's ID, an optional nested question,
 * answer text and two nullable yes/no values, and writes it to a Parcel. The nested question is
 * written with ProfileQuestionModel.writeToParcel, which in turn writes its own list of answers.
 * An answer and its question can therefore nest inside each other in one Parcel.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class ProfileAnswerModel (
    val ID: Int?,
    var ProfileQuestionID: Int?,
    private val modelProfileQuestion: ProfileQuestionModel?,
    var TextAnswer: String?,
    var Selected: Boolean?,
    val CustomAnswer: Boolean?
): BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    val id: Int?
        get() = ID
    /**
     * Without the JvmName, this property's accessors would produce the same getProfileQuestionID
     * and setProfileQuestionID signatures as the ProfileQuestionID property; getter and setter can
     * share the one new name because their parameters differ.
     */
    var profileQuestionID: Int?
        @JvmName("profileQuestionIDValue") get() = ProfileQuestionID
        @JvmName("profileQuestionIDValue") set(value) { ProfileQuestionID = value }
    var textAnswer: String?
        @JvmName("textAnswerValue") get() = TextAnswer
        @JvmName("textAnswerValue") set(value) { TextAnswer = value }
    /**
     * All six fields start null.
     */
    constructor(): this(null, null, null, null, null, null)


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            if(ID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ID)
            }

            if(ProfileQuestionID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ProfileQuestionID!!)
            }

            // The nested question sits behind a 0/1 flag, and its own fields follow directly in
            // the stream. On the reader side, ProfileQuestionModel.createFromParcel picks them up
            // from that point.
            if(modelProfileQuestion == null){
                writeInt(0)
            } else {
                writeInt(1)
                modelProfileQuestion.writeToParcel(out, flags)
            }

            writeString(TextAnswer)

            if(Selected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeByte(if(Selected!!) 1 else 0)
            }

            if(CustomAnswer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeByte(if(CustomAnswer) 1 else 0)
            }

        }
    }

    companion object CREATOR: Parcelable.Creator<ProfileAnswerModel> {
        override fun createFromParcel(source: Parcel): ProfileAnswerModel {
            return ProfileAnswerModel(
                if(source.readInt() == 0) null else source.readInt(),
                if(source.readInt() == 0) null else source.readInt(),
                if(source.readInt() == 0) null else ProfileQuestionModel.createFromParcel(source),
                source.readString(),
                if(source.readInt() == 0) null else if(source.readInt() != 0) true else false,
                if(source.readInt() == 0) null else if(source.readInt() != 0) true else false
            )
        }

        override fun newArray(size: Int): Array<ProfileAnswerModel?> {
            return arrayOfNulls(size)
        }
    }
}
