/*
 * Carries one user account between the server's JSON, the screens and Android parcels. Gson fills
 * and reads the fields by their names, cloneModel copies through that same JSON, and writeToParcel
 * and createFromParcel move the fields in one fixed order. Each validator reads a single field and
 * answers a ResponseModel built by validation or checked, which set Success or Fail and, on
 * failure, a localized title and message. Several getters and setters are aliases over the same
 * field, so screens that name a value differently still share one copy.
 */
package com.briroza.kenalan.Models;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.enums.ContactType;
import app.enums.MessageType;
import app.enums.Sex;
import app.enums.VerificationStatus;
import app.ui2.CommonUtilsKt;
import com.briroza.kenalan.Models.Bases.BaseModel;
import com.briroza.kenalan.R;
import com.google.gson.Gson;
import java.util.Date;

/**
 * The user account as the user service sends and takes it; the field names are the JSON names.
 * Parcelled in declaration order with SeekerModel's presence-flag encoding.
 */
public class UserModel extends BaseModel {
    /**
     * Boxed so that null can mean unknown. getID, getUserId, setUserId and setOwnerId all reach
     * this one field, and clearIdentifiers nulls it.
     */
    private Integer ID;
    private String FirstName;
    private String MiddleName;
    private String LastName;
    /**
     * Parcelled with writeSerializable. validateBirthday, updateUser and checkSignUpStep only
     * check whether it is present.
     */
    private Date BirthDate;
    /**
     * Null means no gender is chosen: checkSignUpStep sends such a user to page 2, and
     * validateGender and createUser fail on it. getGender and getSex both read it.
     */
    private Sex Gender;
    private String MobilePhone;
    private String Email;
    // How the user signs in: the app's own e-mail or phone sign-in, or a social account
    private ContactType ContactType;
    private String SignUpID;
    private String SignUpToken;
    private String Locale;
    /**
     * A Boolean rather than a boolean, so null survives the parcel through
     * SeekerModel.writeBoolean and readBoolean. There is no setter, and within this class only
     * createFromParcel assigns it.
     */
    private Boolean ApprovalTerminated;
    // The token the user was sent to prove an e-mail address or phone number
    private String Token;
    // The tokens a sign-in by e-mail or by phone is confirmed with, and the address an e-mail change asks for
    private String EmailToken;
    private String MobileToken;
    private String EmailNew;
    private VerificationStatus EmailStatus;
    // The session a sign-in answers with
    private HandshakeModel HandshakeModel;
    // Kept from the stored copy when a new copy is saved (AppPreferences.mergeUserModel)
    private String History;
    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    private String PartnersAttributes;
    // An advisory the server has for this user, shown over the sign-up photo page
    private String AdvisoryType;

    /**
     * A deep copy made through JSON, so the copy can be cleared without touching this one.
     */
    public UserModel cloneModel(Gson gson) {
        return gson.fromJson(gson.toJson(this), UserModel.class);
    }

    /**
     * The user ID is left out of a request: the service takes it from the session.
     */
    public void clearIdentifiers() {
        // Only ID is cleared; SignUpID, Email and the tokens stay in the request.
        this.ID = null;
    }

    public Integer getID() { return ID; }
    public Integer getUserId() { return ID; }
    public void setUserId(Integer value) { this.ID = value; }
    public String getFirstName() { return FirstName; }
    public void setFirstName(String value) { this.FirstName = value; }
    public String getMiddleName() { return MiddleName; }
    public void setMiddleName(String value) { this.MiddleName = value; }
    public String getLastName() { return LastName; }
    public void setLastName(String value) { this.LastName = value; }
    public Date getBirthDate() { return BirthDate; }
    public void setBirthDate(Date value) { this.BirthDate = value; }
    public void setGender(Sex value) { this.Gender = value; }
    public String getMobilePhone() { return MobilePhone; }
    public void setMobilePhone(String value) { this.MobilePhone = value; }
    public String getEmail() { return Email; }
    public void setEmail(String value) { this.Email = value; }
    public ContactType getContactType() { return ContactType; }
    public void setContactType(ContactType value) { this.ContactType = value; }
    public void setSignUpID(String value) { this.SignUpID = value; }
    public void setSignUpToken(String value) { this.SignUpToken = value; }
    public String getLocale() { return Locale; }
    public void setLocale(String value) { this.Locale = value; }
    public Boolean getApprovalTerminated() { return ApprovalTerminated; }
    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }
    public String getEmailToken() { return EmailToken; }
    public void setEmailToken(String value) { this.EmailToken = value; }
    public String getMobileToken() { return MobileToken; }
    public void setMobileToken(String value) { this.MobileToken = value; }
    public String getEmailNew() { return EmailNew; }
    public void setEmailNew(String value) { this.EmailNew = value; }
    public VerificationStatus getEmailStatus() { return EmailStatus; }
    public HandshakeModel getHandshakeModel() { return HandshakeModel; }
    public String getHistory() { return History; }
    public void setHistory(String value) { this.History = value; }
    public String getPartnersAttributes() { return PartnersAttributes; }
    public void setPartnersAttributes(String value) { this.PartnersAttributes = value; }


    // The change-email and change-mobile-phone screens: the security code typed (sent in EmailToken),
    // the account's password and the phone's verification state, and the checks of their forms
    private String Password;
    /**
     * Password and MobilePhoneStatus, like AccountLabel, are not written by writeToParcel, so a
     * copy made through a parcel has them null, while cloneModel's JSON copy keeps them.
     */
    private VerificationStatus MobilePhoneStatus;
    /**
     * These phone aliases, and getPhone and setPhone further down, all read and write MobilePhone,
     * so a value set under one name is read back under every other.
     */
    public String getPhoneNumber() { return MobilePhone; }
    public void setPhoneNumber(String value) { this.MobilePhone = value; }
    public String getMobile() { return MobilePhone; }
    public void setMobile(String value) { this.MobilePhone = value; }
    public void setFullPhoneNumber(String value) { this.MobilePhone = value; }
    /**
     * Writes ID, just as setUserId does.
     */
    public void setOwnerId(Integer value) { this.ID = value; }
    public String getPassword() { return Password; }
    public void setPassword(String value) { this.Password = value; }
    /**
     * The code is stored in EmailToken, so validateToken checks whatever setCode last set, and any
     * token already in EmailToken is overwritten.
     */
    public String getCode() { return EmailToken; }
    public void setCode(String value) { this.EmailToken = value; }
    /**
     * Only this getter reaches MobilePhoneStatus; nothing in this class sets it.
     */
    public VerificationStatus getVerificationStatusData() { return MobilePhoneStatus; }

    /** A first e-mail address: the new address must be well formed. */
    public ResponseModel validateEmail(Context context, UserModel current) {
        // The address is trimmed before matching, so one padded with spaces still passes. A null
        // EmailNew fails without throwing.
        boolean valid = EmailNew != null && android.util.Patterns.EMAIL_ADDRESS.matcher(EmailNew.trim()).matches();
        return validation(context, valid, R.string.CONTENT_EMAIL_INVALID);
    }

    /** A change of address: well formed, and not the address the account already has. */
    public ResponseModel validateEmailChange(Context context, UserModel current) {
        ResponseModel result = validateEmail(context, current);
        // This is reached only after validateEmail succeeded, which proves EmailNew is not null.
        // The comparison ignores case, so an address that differs only in letter case counts as
        // unchanged. A null current e-mail never matches.
        if (result.getState() == MessageType.Success && EmailNew.trim().equalsIgnoreCase(current.getEmail())) {
            return validation(context, false, R.string.CONTENT_EMAIL_UNCHANGED);
        }
        return result;
    }

    /** The security code of an e-mail change: six digits. */
    public ResponseModel validateToken(Context context) {
        // matches must cover the whole string: "012345" passes, while "12345", "1234567" and "12
        // 345" fail.
        return validation(context, EmailToken != null && EmailToken.matches("\\d{6}"), R.string.CONTENT_TOKEN_INVALID);
    }

    /** The security code of a mobile phone change: six digits. */
    public ResponseModel validate(Context context) {
        // The same six-digit rule as validateToken, applied to Token rather than EmailToken.
        return validation(context, Token != null && Token.matches("\\d{6}"), R.string.CONTENT_TOKEN_INVALID);
    }

    /**
     * Title and content are set only on failure, so a Success answer carries neither, and callers
     * read them only after checking the state.
     */
    private static ResponseModel validation(Context context, boolean valid, int content) {
        ResponseModel result = new ResponseModel();
        result.setState(valid ? MessageType.Success : MessageType.Fail);
        if (!valid) {
            result.setMessageTitle(context.getString(R.string.TITLE_VALIDATION_FAIL));
            result.setMessageContent(context.getString(content));
        }
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here must match createFromParcel read for read. A field added to one side and
        // not the other shifts every later read.
        SeekerModel.writeInt(out, ID);
        out.writeString(FirstName);
        out.writeString(MiddleName);
        out.writeString(LastName);
        out.writeSerializable(BirthDate);
        SeekerModel.writeEnum(out, Gender);
        out.writeString(MobilePhone);
        out.writeString(Email);
        SeekerModel.writeEnum(out, ContactType);
        out.writeString(SignUpID);
        out.writeString(SignUpToken);
        out.writeString(Locale);
        SeekerModel.writeBoolean(out, ApprovalTerminated);
        out.writeString(Token);
        out.writeString(EmailToken);
        out.writeString(MobileToken);
        out.writeString(EmailNew);
        SeekerModel.writeEnum(out, EmailStatus);
        SeekerModel.writeModel(out, HandshakeModel, flags);
        out.writeString(History);
        out.writeString(PartnersAttributes);
        out.writeString(AdvisoryType);
    }

    /**
     * Reads what writeToParcel wrote, in the same order.
     */
    public static UserModel createFromParcel(Parcel in) {
        UserModel model = new UserModel();
        model.ID = SeekerModel.readInt(in);
        model.FirstName = in.readString();
        model.MiddleName = in.readString();
        model.LastName = in.readString();
        model.BirthDate = (Date) in.readSerializable();
        model.Gender = SeekerModel.readEnum(in, Sex.class);
        model.MobilePhone = in.readString();
        model.Email = in.readString();
        model.ContactType = SeekerModel.readEnum(in, ContactType.class);
        model.SignUpID = in.readString();
        model.SignUpToken = in.readString();
        model.Locale = in.readString();
        model.ApprovalTerminated = SeekerModel.readBoolean(in);
        model.Token = in.readString();
        model.EmailToken = in.readString();
        model.MobileToken = in.readString();
        model.EmailNew = in.readString();
        model.EmailStatus = SeekerModel.readEnum(in, VerificationStatus.class);
        // The read expects an int flag before the model, with 0 meaning null, followed by
        // HandshakeModel's own CREATOR data. The two sides stay in step only while
        // SeekerModel.writeModel writes exactly that.
        model.HandshakeModel = in.readInt() == 0 ? null : com.briroza.kenalan.Models.HandshakeModel.CREATOR.createFromParcel(in);
        model.History = in.readString();
        model.PartnersAttributes = in.readString();
        model.AdvisoryType = in.readString();
        return model;
    }

    public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) { return UserModel.createFromParcel(in); }

        @Override
        public UserModel[] newArray(int size) { return new UserModel[size]; }
    };

    public String getSignUpID() { return SignUpID; }
    public String getSignUpToken() { return SignUpToken; }

    /**
     * After sign-in: the first of name, birthday and gender that is missing opens that sign-up
     * page (0, 1, 2); a complete user goes on to the seeker's own steps, which follow page 2.
     */
    public void checkSignUpStep(kotlin.jvm.functions.Function1<Integer, kotlin.Unit> openSignUp,
                                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> routeSeeker) {
        // A blank name such as "  " counts as missing. Only the first gap is reported, so a user
        // missing both birthday and gender goes to page 1. routeSeeker always gets 2.
        if (FirstName == null || FirstName.trim().isEmpty()) openSignUp.invoke(0);
        else if (BirthDate == null) openSignUp.invoke(1);
        else if (Gender == null) openSignUp.invoke(2);
        else routeSeeker.invoke(2);
    }

    /** The sign-in form's e-mail: Success when it is a well-formed address, else Fail with the app's message. */
    public ResponseModel validateEmail(android.content.Context context) {
        // Unlike the EmailNew check, Email is not trimmed, so surrounding spaces make it fail.
        return validation(context, Email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(Email).matches(), com.briroza.kenalan.R.string.CONTENT_EMAIL_INVALID);
    }

    /** A mobile phone number: the country code and the number, digits only. */
    public ResponseModel validateMobilePhone(android.content.Context context) {
        // The whole string must be 8 to 15 digits: a 12-digit number passes, while a leading plus,
        // spaces or dashes fail.
        return validation(context, MobilePhone != null && MobilePhone.matches("\\d{8,15}"), com.briroza.kenalan.R.string.CONTENT_MOBILEPHONE_INVALID);
    }

    /**
     * An empty string counts as no advisory, the same as null.
     */
    public boolean getHasAdvisory() { return AdvisoryType != null && !AdvisoryType.isEmpty(); }
    public String getAdvisoryType() { return AdvisoryType; }

    /** The sign-up name page: Success when a first name is given, else Fail with the app's message. */
    public ResponseModel validateName(android.content.Context context) {
        return validation(context, FirstName != null && !FirstName.trim().isEmpty(), com.briroza.kenalan.R.string.CONTENT_FIRSTNAME_REQUIRED);
    }


    /** The sign-up birthday page: Success when a birth date is given, else Fail with the app's message. */
    public ResponseModel validateBirthday(android.content.Context context) {
        return validation(context, BirthDate != null, com.briroza.kenalan.R.string.CONTENT_BIRTHDATE_REQUIRED);
    }

    public Sex getGender() { return Gender; }

    /** The sign-up gender page: Success when a gender is chosen, else Fail with the app's message. */
    public ResponseModel validateGender(android.content.Context context) {
        return validation(context, Gender != null, com.briroza.kenalan.R.string.CONTENT_GENDER_REQUIRED);
    }

    // Forms of the edit-profile screen (ProfileUpdateFragment, ProfileResponseListener)
    public Sex getSex() { return Gender; }
    public void setSex(Sex value) { this.Gender = value; }
    public String getPhone() { return MobilePhone; }
    public void setPhone(String value) { this.MobilePhone = value; }
    public String getName() { return FirstName; }
    public void setName(String value) { this.FirstName = value; }
    /** The birthday as the form writes it, year-month-day ("1990-03-5"); text that is no date clears it. */
    public void setBirthday(String value) {
        try {
            this.BirthDate = CommonUtilsKt.parseDate(value);
        } catch (Exception exception) {
            this.BirthDate = null;
        }
    }

    /** Edit profile's checks, run in this order: the first name, the birthday, the sex. */
    public ResponseModel saveUser(Activity activity) {
        // saveUser checks only the first name, with blank counting as missing. updateUser and
        // createUser below check only the birth date and the gender.
        return checked(activity, FirstName != null && !FirstName.trim().isEmpty(), R.string.CONTENT_FIRSTNAME_REQUIRED);
    }

    public ResponseModel updateUser(Activity activity) {
        return checked(activity, BirthDate != null, R.string.CONTENT_BIRTHDAY_REQUIRED);
    }

    public ResponseModel createUser(Activity activity) {
        return checked(activity, Gender != null, R.string.CONTENT_GENDER_REQUIRED);
    }

    /**
     * Built like validation, but through stateTo and the messageTo setters and with the sign-up
     * failure title instead of the validation one. A Success again carries no message.
     */
    private static ResponseModel checked(Activity activity, boolean passed, int failure) {
        ResponseModel model = new ResponseModel();
        if (passed) {
            model.stateTo(MessageType.Success);
        } else {
            model.messageTitleTo(activity.getString(R.string.TITLE_SIGNUP_FAIL));
            model.messageContentTo(activity.getString(failure));
            model.stateTo(MessageType.Fail);
        }
        return model;
    }
    // The account line on the own-profile tab (ProfileUpdateTask)
    private String AccountLabel;
    public String getAccountLabel() { return AccountLabel; }
}
