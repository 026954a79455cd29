/*
 * Links a seeker id to a speaking id, optionally with the full SpeakingModel, and passes it
 * between Android components as a Parcel. writeToParcel writes each field as a 0/1 presence flag
 * followed by its value. The private constructor reads the same flags in the same order, and the
 * nested SpeakingModel's fields, written inline, are read back by its own CREATOR.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

class SeekerSpeakingModel(private var ID: Int? = null,
                          private var SeekerID: Int? = null,
                          private var SpeakingID: Int? = null,
                          private var modelSpeaking: SpeakingModel? = null)
    : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var speakingID: Int?
        @JvmName("speakingIDValue") get() = SpeakingID
        /**
         * JvmName keeps these accessors from clashing on the JVM with the explicit getSpeakingID
         * and setSpeakingID below.
         */
        @JvmName("speakingIDValue") set(value) { SpeakingID = value }
    /**
     * Arguments are evaluated left to right, so each read pairs with one flagged field of
     * writeToParcel. A 0 flag consumes a single int and gives null.
     */
    private constructor(inParcel: Parcel) : this(
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            if(inParcel.readInt() == 0) null else SpeakingModel.CREATOR.createFromParcel(inParcel))

    fun getModelSpeaking(): SpeakingModel? {
        return modelSpeaking
    }
    fun getSpeakingID(): Int? {
        return SpeakingID
    }
    fun setSpeakingID(integer: Int?) {
        SpeakingID = integer
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SeekerSpeakingModel> = SeekerSpeakingCreator()
    }

    /**
     * For example, ID 2 and SeekerID 8 with no speaking data write 1, 2, 1, 8, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(ID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(ID!!) }
        if(SeekerID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(SeekerID!!) }
        if(SpeakingID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(SpeakingID!!) }

        if(modelSpeaking == null){
            out.writeInt(0)
        }else
        {
            out.writeInt(1)
            // The speaking model's fields go into this parcel right after the 1 flag, exactly
            // where the constructor expects them.
            modelSpeaking?.writeToParcel(out, flags)
        }
    }

    class SeekerSpeakingCreator: Parcelable.Creator<SeekerSpeakingModel>{
        override fun createFromParcel(inParcel: Parcel): SeekerSpeakingModel {
            return SeekerSpeakingModel(inParcel)
        }

        override fun newArray(size: Int): Array<SeekerSpeakingModel?> {
            return arrayOfNulls(size)
        }
    }
}
