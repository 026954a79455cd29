/*
 * Holds app configuration values (ad and pop-up thresholds, daily login goal and reward, prices, a
 * daily limit, the API version, two sign-in toggles and a note) and carries them between Android
 * components as a Parcelable. The constructor takes every value except DailyLimit and Note, which
 * are filled in afterwards. writeToParcel and CREATOR.createFromParcel form a pair that must write
 * and read the same fields in the same order. Each nullable Int or enum is preceded by a presence
 * flag. From outside the class, only DailyLimit and the camelCase properties can be set.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

import app.enums.FeatureToggle

class ConfigurationModel(
    maxAdsShowingReward: Int? = null,
    showAdsOnSwipe: Int? = null,
    showPopUpOnSwipe: Int? = null,
    dailyLoginGoals: Int? = null,
    dailyLoginReward: Int? = null,
    priceSuperLike: Int? = null,
    priceBoost: Int? = null,
    apiVersion: String? = null,
    signInWithFacebook: FeatureToggle? = null,
    signInWithGoogle: FeatureToggle? = null
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var apiVersion: String?
        @JvmName("apiVersionValue") get() = ApiVersion
        /**
         * The JvmName renames are required because ApiVersion already compiles to getApiVersion
         * and setApiVersion, the same JVM names this property would otherwise get; the same holds
         * for the two sign-in properties below.
         */
        @JvmName("apiVersionValue") set(value) { ApiVersion = value }
    var signInWithFacebook: FeatureToggle?
        @JvmName("signInWithFacebookValue") get() = SignInWithFacebook
        @JvmName("signInWithFacebookValue") set(value) { SignInWithFacebook = value }
    var signInWithGoogle: FeatureToggle?
        @JvmName("signInWithGoogleValue") get() = SignInWithGoogle
        @JvmName("signInWithGoogleValue") set(value) { SignInWithGoogle = value }
    /**
     * These five values have no public accessor, so they can enter only through the constructor or
     * createFromParcel.
     */
    private var MaxAdsShowingReward: Int? = null
    private var ShowAdsOnSwipe: Int? = null
    private var ShowPopUpOnSwipe: Int? = null
    private var DailyLoginGoals: Int? = null
    private var DailyLoginReward: Int? = null
    var PriceSuperLike: Int? = null
        private set
    var PriceBoost: Int? = null
        private set
    var ApiVersion: String? = null
        private set
    /**
     * DailyLimit is not a constructor parameter: createFromParcel restores it after construction,
     * and other code assigns it directly.
     */
    var DailyLimit: Int? = null
    /**
     * Read-only alias, renamed for the same JVM clash with getDailyLimit.
     */
    val dailyLimit: Int?
        @JvmName("dailyLimitValue") get() = DailyLimit
    var SignInWithFacebook: FeatureToggle? = null
        private set
    var SignInWithGoogle: FeatureToggle? = null
        private set
    // The note the card detail screen shows above the profile (SwitchRunnable)
    var Note: String? = null
        private set

    /**
     * Each nullable Int is written as a presence flag (0 absent, 1 present), followed by the value
     * only when present. The field order here must match the order read back in
     * createFromParcel. For example, PriceBoost = 50 writes 1, 50, while null writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (MaxAdsShowingReward == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(MaxAdsShowingReward!!)
        }
        if (ShowAdsOnSwipe == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ShowAdsOnSwipe!!)
        }
        if (ShowPopUpOnSwipe == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ShowPopUpOnSwipe!!)
        }
        if (DailyLoginGoals == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(DailyLoginGoals!!)
        }
        if (DailyLoginReward == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(DailyLoginReward!!)
        }
        if (PriceSuperLike == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(PriceSuperLike!!)
        }
        if (PriceBoost == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(PriceBoost!!)
        }
        // Strings get no presence flag because a Parcel string carries null itself and readString
        // returns it as null.
        dest.writeString(ApiVersion)
        // Toggles are stored by enum name, so createFromParcel's valueOf throws if the name no
        // longer exists in FeatureToggle.
        if(SignInWithFacebook == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeString(SignInWithFacebook?.name)
        }
        if(SignInWithGoogle == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeString(SignInWithGoogle?.name)
        }
        // DailyLimit and Note are written last because createFromParcel reads them in its also
        // block, after the ten constructor arguments.
        if (DailyLimit == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(DailyLimit!!)
        }
        dest.writeString(Note)

    }

    /**
     * Kotlin runs property initializers and init blocks in text order, so this block, placed after
     * the = null field declarations, is what leaves the constructor values in place.
     */
    init {
        this.MaxAdsShowingReward = maxAdsShowingReward
        this.ShowAdsOnSwipe = showAdsOnSwipe
        this.ShowPopUpOnSwipe = showPopUpOnSwipe
        this.DailyLoginGoals = dailyLoginGoals
        this.DailyLoginReward = dailyLoginReward
        this.PriceSuperLike = priceSuperLike
        this.PriceBoost = priceBoost
        this.ApiVersion = apiVersion
        this.SignInWithFacebook = signInWithFacebook
        this.SignInWithGoogle = signInWithGoogle
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigurationModel> =
            object : Parcelable.Creator<ConfigurationModel> {
                override fun createFromParcel(source: Parcel): ConfigurationModel {
                    // Kotlin evaluates the arguments left to right, so each if reads its flag and
                    // then, only when the flag is nonzero, its value. Example: the bytes 1, 50
                    // give 50, while a single 0 gives null and moves on to the next field.
                    return ConfigurationModel(
                        if(source.readInt() == 0) null else source.readInt(),
                        if(source.readInt() == 0) null else source.readInt(),
                        if(source.readInt() == 0) null else source.readInt(),
                        if(source.readInt() == 0) null else source.readInt(),
                        if(source.readInt() == 0) null else source.readInt(),
                        if(source.readInt() == 0) null else source.readInt(),
                        if(source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if(source.readInt() == 0) null else FeatureToggle.valueOf(source.readString()!!),
                        if(source.readInt() == 0) null else FeatureToggle.valueOf(source.readString()!!)
                    ).also {
                        it.DailyLimit = if(source.readInt() == 0) null else source.readInt()
                        it.Note = source.readString()
                    }
                }

                override fun newArray(size: Int): Array<ConfigurationModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
