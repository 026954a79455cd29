/*
 * Represents a profile question with its order, question type, text and an optional list of
 * answers, and flattens it into a Parcel. Each answer in the list is written in place by
 * ProfileAnswerModel.writeToParcel and read by ProfileAnswerModel.CREATOR. The parcel layout of a
 * question therefore contains the full layout of every answer it holds, in list order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.QuestionType
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.ArrayList

class ProfileQuestionModel (
    val ID: Int?,
    private val QuestionOrder: Int?,
    private val QuestionType: QuestionType?,
    val TextQuestion: String?,

    val listModelProfileAnswer: List<ProfileAnswerModel>?
): BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    val id: Int?
        get() = ID
    val textQuestion: String?
        @JvmName("textQuestionValue") get() = TextQuestion
    constructor(): this(null, null, null, null, null)



    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {

            if(ID == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ID)
            }

            if(QuestionOrder == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(QuestionOrder)
            }

            // QuestionType is sent as its constant name, and QuestionType.valueOf throws on read
            // if that name is not a constant of the enum.
            if(QuestionType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(QuestionType.name)
            }

            writeString(TextQuestion)

            // Answers are laid out as flag, count, then each answer. An empty list writes 1 and 0,
            // which reads back as an empty list rather than null.
            if(listModelProfileAnswer == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listModelProfileAnswer.size)
                for(list in listModelProfileAnswer) {
                    list.writeToParcel(out, flags)
                }
            }

        }
    }


    companion object CREATOR: Parcelable.Creator<ProfileQuestionModel> {
        override fun createFromParcel(source: Parcel): ProfileQuestionModel {
            return ProfileQuestionModel(

                if(source.readInt() == 0) null else source.readInt(),
                if(source.readInt() == 0) null else source.readInt(),
                if(source.readInt() == 0) null else QuestionType.valueOf(source.readString()!!),
                source.readString(),
                when(source.readInt()) {
                    0 -> null
                    else -> {
                        // This count both presizes the ArrayList and sets how many answers are
                        // read. With a count of 3, exactly three answer records are consumed
                        // before the constructor runs.
                        val listSize: Int = source.readInt()
                        val list: MutableList<ProfileAnswerModel> = ArrayList(listSize)
                        for (i in 0 until listSize) {
                            list.add(ProfileAnswerModel.CREATOR.createFromParcel(source))
                        }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProfileQuestionModel?> {
            return arrayOfNulls(size)
        }
    }
}
