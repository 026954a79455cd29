/*
 * Holds a seeker's answers to one interest question, with the question itself nested, and flattens
 * the whole tree into a Parcel. writeToParcel writes three flagged Ints, then the answer list,
 * then the question. createFromParcel reads them back in exactly that order and hands each nested
 * record to its own class's creator. Every nested writer must therefore use the same bytes that
 * its creator reads.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class SeekerInterestQuestionModel(
    private var ID: Int? = null,
    private var SeekerID: Int? = null,
    var InterestQuestionID: Int? = null,
    var listModelSeekerInterestAnswer : MutableList<SeekerInterestAnswerModel>? = null,
    var modelInterestQuestion : InterestQuestionModel?= null
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var interestQuestionID: Int?
        @JvmName("interestQuestionIDValue") get() = InterestQuestionID
        /**
         * Both accessors are renamed on the JVM because a getter and setter for interestQuestionID
         * would clash with the ones generated for InterestQuestionID.
         */
        @JvmName("interestQuestionIDValue") set(value) { InterestQuestionID = value }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(ID!!) }

        if (SeekerID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(SeekerID!!) }

        if (InterestQuestionID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(InterestQuestionID!!) }

        if (listModelSeekerInterestAnswer == null) dest?.writeInt(0)
        else{
            dest?.writeInt(1)
            // The count comes before the elements so the reader knows how many records to pull. A
            // list of 2 writes 1, 2, then two answer records, while an empty list writes 1, 0 and
            // reads back as an empty list rather than null.
            dest?.writeInt(listModelSeekerInterestAnswer!!.size)
            for (model in listModelSeekerInterestAnswer!!) {
                model.writeToParcel(dest, flags)
            }

        }

        if (modelInterestQuestion == null) dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            modelInterestQuestion!!.writeToParcel(dest, flags)

        }
    }

    companion object CREATOR : Parcelable.Creator<SeekerInterestQuestionModel> {
        override fun createFromParcel(parcel: Parcel): SeekerInterestQuestionModel {
            return  SeekerInterestQuestionModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                if(parcel.readInt() == 0) null else{
                    val size = parcel.readInt()
                    val list = ArrayList<SeekerInterestAnswerModel>(size)
                    repeat(size){
                        list.add(SeekerInterestAnswerModel.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else InterestQuestionModel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SeekerInterestQuestionModel?> {
            return arrayOfNulls(size)
        }
    }


}
