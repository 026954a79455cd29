/*
 * Carries a social-media sign-up profile, parcels it for passing between Android components, and
 * converts it into a UserModel. Fields are PascalCase private vars. Kotlin callers reach a subset
 * through camelCase properties, and Java-style callers through explicit get/set functions, with
 * both paths touching the same backing fields. writeToParcel and ParcelCreator must keep the same
 * field order: flagged Int and enum fields, plain strings, and a Date sent as a Serializable.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.ContactType
import app.enums.Sex
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.Date

class UserSocialMediaModel(
    private var ID: Int?,
    private var FirstName: String?,
    private var MiddleName: String?,
    private var LastName: String?,
    private var UserName: String?,
    private var BirthDate: Date?,
    private var Gender: Sex?,
    private var MobilePhone: String?,
    private var Email: String?,
    private var SignUpType: ContactType?,
    private var SignUpID: String?,
    private var SignUpToken: String?,
    private var StatusMessage: String?,
    private var PageURL: String?,
    private var PhotoURL: String?,
    private var Culture: String?
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var email: String?
        @JvmName("emailValue") get() = Email
        /**
         * The JvmName renames are needed because the property's default JVM accessors, getEmail
         * and setEmail, would clash with the explicit getEmail and setEmail functions declared
         * further down; the same holds for each property here.
         */
        @JvmName("emailValue") set(value) { Email = value }
    var mobilePhone: String?
        @JvmName("mobilePhoneValue") get() = MobilePhone
        @JvmName("mobilePhoneValue") set(value) { MobilePhone = value }
    var signUpID: String?
        @JvmName("signUpIDValue") get() = SignUpID
        @JvmName("signUpIDValue") set(value) { SignUpID = value }
    var signUpToken: String?
        @JvmName("signUpTokenValue") get() = SignUpToken
        @JvmName("signUpTokenValue") set(value) { SignUpToken = value }
    var firstName: String?
        @JvmName("firstNameValue") get() = FirstName
        @JvmName("firstNameValue") set(value) { FirstName = value }
    var lastName: String?
        @JvmName("lastNameValue") get() = LastName
        @JvmName("lastNameValue") set(value) { LastName = value }
    var signUpType: ContactType?
        @JvmName("signUpTypeValue") get() = SignUpType
        @JvmName("signUpTypeValue") set(value) { SignUpType = value }
    var culture: String?
        @JvmName("cultureValue") get() = Culture
        @JvmName("cultureValue") set(value) { Culture = value }
    constructor() : this(null, null,null,null,null,null,null,null,null,null, null,null,null,null,null,null)

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(ID!!)
        }
        out.writeString(FirstName)
        out.writeString(MiddleName)
        out.writeString(LastName)
        out.writeString(UserName)
        // writeSerializable accepts a null Date and readSerializable then returns null, so
        // BirthDate needs no presence flag; a non-null Date is serialized whole.
        out.writeSerializable(BirthDate)
        // Gender and SignUpType go out as enum names behind a 1 flag; a lone 0 means null.
        if (Gender == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(Gender!!.name)
        }
        out.writeString(MobilePhone)
        out.writeString(Email)
        if (SignUpType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(SignUpType!!.name)
        }
        out.writeString(SignUpID)
        out.writeString(SignUpToken)
        out.writeString(StatusMessage)
        out.writeString(PageURL)
        out.writeString(PhotoURL)
        out.writeString(Culture)
    }

    class ParcelCreator : Parcelable.Creator<UserSocialMediaModel> {
        override fun createFromParcel(`in`: Parcel): UserSocialMediaModel {
            // Arguments are evaluated left to right, so each flag readInt runs immediately before
            // the value it guards, matching the write order above. For example, a null ID consumes
            // one int and a present one consumes two.
            return UserSocialMediaModel(
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readSerializable() as Date?,
                if (`in`.readInt() == 0) null else Sex.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else ContactType.valueOf(`in`.readString()!!),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<UserSocialMediaModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSocialMediaModel> = ParcelCreator()
    }

    /**
     * These setters and the getters below write and read the same fields as the camelCase
     * properties, so there are two access paths to one state.
     */
    fun setFirstName(firstName: String?) {
        FirstName = firstName
    }

    fun setLastName(lastName: String?) {
        LastName = lastName
    }

    fun setEmail(email: String?) {
        Email = email
    }

    fun setSignUpType(signUpType: ContactType?) {
        SignUpType = signUpType
    }

    fun getEmail() = Email
    fun getSignUpType() = SignUpType

    fun getSignUpID() = SignUpID
    fun setSignUpID(it: String?) {
        SignUpID = it
    }

    fun getSignUpToken() = SignUpToken
    fun setSignUpToken(it: String?) {
        SignUpToken = it
    }

    fun setCulture(value: String?) {
        Culture = value
    }

    fun getMobilePhone() = MobilePhone

    /**
     * Copies the name parts, birth date, gender, phone, email and sign-up credentials into a fresh
     * UserModel through its setters, passing SignUpType as the contact type. ID, UserName,
     * StatusMessage, PageURL, PhotoURL and Culture are not carried over.
     */
    fun toUserModel() : UserModel {
        val model = UserModel()
        model.setFirstName(FirstName)
        model.setMiddleName(MiddleName)
        model.setLastName(LastName)
        model.setBirthDate(BirthDate)
        model.setGender(Gender)
        model.setMobilePhone(MobilePhone)
        model.setEmail(Email)
        model.setContactType(SignUpType)
        model.setSignUpID(SignUpID)
        model.setSignUpToken(SignUpToken)
        return model
    }
}
