/*
 * Holds one row of a comparison between free and VIP benefits: a feature label, a text for each
 * tier, and a flag saying whether each tier has the feature. Each of the five private fields can
 * be reached three ways: through a camelCase property, through an alias property such as title or
 * vipAvailable, and through an explicit getX/setX pair. All three read and write the same field.
 * The row travels between Android components as a Parcelable whose write order and read order must
 * match.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class ComparedBenefitModel(
    stringFeatures: String?,
    stringFreeBenefit: String?,
    stringVIPBenefit: String?,
    booleanCheckListFreeBenefit: Boolean?,
    booleanCheckListVIPBenefit: Boolean?
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var stringFeatures: String?
        @JvmName("stringFeaturesValue") get() = StringFeatures
        /**
         * The JvmName renames are needed because these properties would otherwise compile to
         * getStringFeatures, setStringFeatures and similar names, which clash with the explicit
         * functions below. The aliases from title onward compile to different names and need no
         * rename.
         */
        @JvmName("stringFeaturesValue") set(value) { StringFeatures = value }
    var stringFreeBenefit: String?
        @JvmName("stringFreeBenefitValue") get() = StringFreeBenefit
        @JvmName("stringFreeBenefitValue") set(value) { StringFreeBenefit = value }
    var stringVIPBenefit: String?
        @JvmName("stringVIPBenefitValue") get() = StringVIPBenefit
        @JvmName("stringVIPBenefitValue") set(value) { StringVIPBenefit = value }
    var booleanCheckListFreeBenefit: Boolean?
        @JvmName("booleanCheckListFreeBenefitValue") get() = BooleanCheckListFreeBenefit
        @JvmName("booleanCheckListFreeBenefitValue") set(value) { BooleanCheckListFreeBenefit = value }
    var booleanCheckListVIPBenefit: Boolean?
        @JvmName("booleanCheckListVIPBenefitValue") get() = BooleanCheckListVIPBenefit
        @JvmName("booleanCheckListVIPBenefitValue") set(value) { BooleanCheckListVIPBenefit = value }
    /**
     * Setting title changes what stringFeatures and getStringFeatures return, because all three
     * share StringFeatures. The same pairing holds for freeDescription, vipDescription,
     * freeAvailable and vipAvailable.
     */
    var title: String?
        get() = StringFeatures
        set(value) { StringFeatures = value }
    var freeDescription: String?
        get() = StringFreeBenefit
        set(value) { StringFreeBenefit = value }
    var vipDescription: String?
        get() = StringVIPBenefit
        set(value) { StringVIPBenefit = value }
    var freeAvailable: Boolean?
        get() = BooleanCheckListFreeBenefit
        set(value) { BooleanCheckListFreeBenefit = value }
    var vipAvailable: Boolean?
        get() = BooleanCheckListVIPBenefit
        set(value) { BooleanCheckListVIPBenefit = value }

    private var StringFeatures: String? = stringFeatures
    private var StringFreeBenefit: String? = stringFreeBenefit
    private var StringVIPBenefit: String? = stringVIPBenefit
    private var BooleanCheckListFreeBenefit: Boolean? = booleanCheckListFreeBenefit
    private var BooleanCheckListVIPBenefit: Boolean? = booleanCheckListVIPBenefit

    constructor() : this(null, null, null, null, null)

    fun getBooleanCheckListFreeBenefit(): Boolean? { return BooleanCheckListFreeBenefit }
    fun getBooleanCheckListVIPBenefit(): Boolean? { return BooleanCheckListVIPBenefit }
    fun getStringFeatures(): String? { return StringFeatures }
    fun getStringFreeBenefit(): String? { return StringFreeBenefit }
    fun getStringVIPBenefit(): String? { return StringVIPBenefit }

    fun setBooleanCheckListFreeBenefit(value: Boolean?) {
        BooleanCheckListFreeBenefit = value
    }

    fun setBooleanCheckListVIPBenefit(value: Boolean?) {
        BooleanCheckListVIPBenefit = value
    }

    fun setStringFeatures(value: String?) {
        StringFeatures = value
    }

    fun setStringFreeBenefit(value: String?) {
        StringFreeBenefit = value
    }

    fun setStringVIPBenefit(value: String?) {
        StringVIPBenefit = value
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ComparedBenefitModel> = object : Parcelable.Creator<ComparedBenefitModel> {
            override fun createFromParcel(parcel: Parcel): ComparedBenefitModel {
                // Reads the three strings directly, then each Boolean as a presence int followed
                // by a value int, where any non-zero value means true.
                return ComparedBenefitModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ComparedBenefitModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(StringFeatures)
        out.writeString(StringFreeBenefit)
        out.writeString(StringVIPBenefit)
        // A Boolean takes up to two ints: 0 alone for null, 1 then 1 for true, and 1 then 0 for
        // false. This matches the reader's two readInt calls.
        if (BooleanCheckListFreeBenefit == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (BooleanCheckListFreeBenefit!!) 1 else 0) }
        if (BooleanCheckListVIPBenefit == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (BooleanCheckListVIPBenefit!!) 1 else 0) }
    }

}
