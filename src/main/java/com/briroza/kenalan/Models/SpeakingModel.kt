/*
 * Holds one language entry with an id, an order number, a language string and a CultureType, and
 * parcels them in that order. The nullable ints and the enum each get a 0/1 flag, with the enum
 * stored by name, while the string is written bare. The camelCase properties and the explicit
 * getters read and write the same private fields.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

import app.enums.CultureType

class SpeakingModel(private var ID: Int? = null,
                    private var OrderSpeaking: Int? = null,
                    private var SpeakingLanguage: String? = null,
                    private var SpeakingLanguageType: CultureType? = null)
    : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var id: Int?
        get() = ID
        set(value) { ID = value }
    /**
     * JvmName avoids clashing with the explicit getters below, while id needs none because its
     * getter compiles to getId, distinct from getID.
     */
    var speakingLanguageType: CultureType?
        @JvmName("speakingLanguageTypeValue") get() = SpeakingLanguageType
        @JvmName("speakingLanguageTypeValue") set(value) { SpeakingLanguageType = value }
    var speakingLanguage: String?
        @JvmName("speakingLanguageValue") get() = SpeakingLanguage
        @JvmName("speakingLanguageValue") set(value) { SpeakingLanguage = value }
    /**
     * Reads ID and OrderSpeaking as flag plus int, the language as a bare string, then the flag
     * and enum name. CultureType.valueOf throws if the stored name is not one of its constants.
     */
    private constructor(inParcel: Parcel) : this(
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            inParcel.readString(),
            if(inParcel.readInt() == 0) null else CultureType.valueOf(inParcel.readString()!!)
    )

    fun getID(): Int? {
        return ID
    }
    fun getSpeakingLanguage(): String? {
        return SpeakingLanguage
    }
    fun getSpeakingLanguageType(): CultureType? {
        return SpeakingLanguageType
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakingModel> = SpeakingCreator()
    }

    /**
     * For example, ID 3 with everything else null writes 1, 3, 0, a null string, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(ID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(ID!!) }
        if(OrderSpeaking == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(OrderSpeaking!!) }
        out.writeString(SpeakingLanguage)

        if(SpeakingLanguageType == null){
            out.writeInt(0)
        }else
        {
            out.writeInt(1)
            out.writeString(SpeakingLanguageType?.name)
        }
    }

    class SpeakingCreator: Parcelable.Creator<SpeakingModel>{
        override fun createFromParcel(inParcel: Parcel): SpeakingModel {
            return SpeakingModel(inParcel)
        }

        override fun newArray(size: Int): Array<SpeakingModel?> {
            return arrayOfNulls(size)
        }
    }
}
