/*
 * Carries the seeker's profile, with many aliases over the same fields for different screens, and
 * moves it between screens in a hand-written Parcel format. writeToParcel and createFromParcel
 * walk the parcelled fields in one fixed order, including the card-detail block in writeCardDetail
 * and readCardDetail. The static helpers at the bottom put each nullable value behind a presence
 * int. Besides the getters and setters, some methods strip fields for a request, some prepare the
 * referrer, and some check a sign-up or completion page and return a ResponseModel. Fields left
 * out of writeToParcel, and the transient ones, do not survive a parcel.
 */
package com.briroza.kenalan.Models;

import android.os.Parcel;
import android.os.Parcelable;
import app.enums.CardType;
import app.enums.EducationLevel;
import app.enums.EducationPriority;
import app.enums.LikeType;
import app.enums.ReligionPriority;
import app.enums.ReligionType;
import app.enums.Sex;
import app.enums.VerificationStatus;
import com.briroza.kenalan.Models.Bases.BaseModel;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * The seeker's profile as the seeker service sends and takes it; the field names are the JSON
 * names. Parcelled field by field in declaration order: a nullable Int, Double, Boolean or enum is
 * a presence int followed by its value (an enum by its name), a nested model or list is a
 * presence int followed by the model (a list by its size, then each item) inline.
 */
public class SeekerModel extends BaseModel {
    /**
     * ID and UserID are the two values clearIdentifiers drops; getSeekerID and getUserId read the
     * same fields.
     */
    private Integer ID;
    private Integer UserID;
    private String GalleryFolder;
    private String FirstName;
    private String MiddleName;
    private String LastName;
    /**
     * Dates are parcelled with writeSerializable, which writes and reads null by itself, so they
     * need no presence flag.
     */
    private Date BirthDate;
    private Sex Sex;
    private Integer Height;
    private Integer Weight;
    private Integer BloodType;
    private Boolean Smoker;
    private ReligionType Religion;
    private ReligionPriority ReligionPriority;
    private EducationLevel Education;
    private EducationPriority EducationPriority;
    private Integer RelationshipTypeID;
    private String AboutMe;
    private String UniversityName;
    private String UniversityMajor;
    private String WorkCompany;
    private String WorkPosition;
    private String Hometown;
    /**
     * No setter writes the position; only isLocationChanged, updateSelf, JSON and the parcel set
     * it.
     */
    private Double Latitude;
    private Double Longitude;
    private Integer CountryID;
    private Integer ProvinceID;
    private String City;
    private String Email;
    private String Phone;
    private String Locale;
    private Boolean ShowAge;
    private Boolean AdvertisementsDisabled;
    /**
     * Read through isVip, isPremium and getVipActive, which all count null as false.
     */
    private Boolean VIP;
    private Boolean Verified;
    // State of the photo verification and of the identity card verification
    private VerificationStatus VerificationState;
    private VerificationStatus IdentityState;
    private Integer ProfileStatus;
    private Integer OnboardingStatus;
    private Integer UndoCount;
    private Integer LikeLimit;
    private Integer CoinBalance;
    private Date BoostEndDate;
    private Integer ProfileCompleteness;
    private Integer MatchPercentage;
    private Boolean DreamPerson;
    // Set by the server once the seeker has taken all the free coins allowed
    private Boolean FreeCoinLimitReached;
    // Kept from the stored copy when a new copy is saved (AppPreferences.mergeSeekerModel)
    private Integer MembershipID;
    private String History;
    // The seeker's own referral code, and the seeker whose referral link brought them (sign-up)
    private String Code;
    /**
     * Parcelled as a whole SeekerModel nested inline, so a referrer that has its own referrer
     * nests again.
     */
    private SeekerModel Referrer;
    // Name of the zip an identity or photo verification upload is sent in
    private String Album;
    // When the location was last updated
    private Date DateUpdate;
    private LikeType LikeType;
    private CardType CardType;
    private AdvertisingCardModel AdvertisingCard;
    private WetonModel Weton;
    private WetonCompatibilityModel WetonCompatibility;
    private ZodiacModel Zodiac;
    private ShioModel Shio;
    /**
     * Every gallery getter returns this same list object, so changes callers make to it are seen
     * through all of them.
     */
    private List<GalleryModel> ListModelGallery;
    private List<SeekerSpeakingModel> ListModelSeekerSpeaking;
    private List<CoinTransactionHistoryModel> ListModelCoinTransactionHistory;
    // The seeker's answers to the profile questions, as the seeker service sends them
    private List<SeekerProfileAnswerModel> listModelSeekerProfileAnswer;
    // The seeker's answers to the interest questions, one entry a question
    private List<SeekerInterestQuestionModel> listModelSeekerInterestQuestion;
    // The device a profile is selected from
    private String DeviceID;
    private UserModel ModelUser;
    private AccountModel ModelAccount;
    // Where a referral link was shared, from the Branch link that opened the app
    private String Channel;
    private String Feature;
    private String Campaign;
    private String Stage;
    private Integer Distance;
    /**
     * Null counts as enabled in isAdvertisingDailyEnabled, unlike the other flags here, which
     * count null as false.
     */
    private Boolean AdvertisingDailyEnabled;
    private Boolean ApprovalReminderEnabled;
    private List<AdvertisingDailyModel> ListAdvertisingDaily;
    private List<AdvertisingCardModel> ListAdvertisingCard;
    // Set on this device only: the main screen's pages were refreshed for this seeker
    private transient boolean DataLoaded;
    private Boolean LocationLocked;
    private Boolean ShowCardTip;
    private Boolean SuperLikeUnlocked;
    private Boolean UndoUnlocked;
    private Boolean LikeReceivedSuperLikeUnlocked;
    private Integer SuperLikeLimit;
    private Date LimitResetDate;
    private Boolean SuperChat;
    private Integer LikesRemaining;
    private Integer RemainingBoost;
    private Boolean PhotoHidden;
    private String NickName;
    private String UserName;

    /**
     * A deep copy made through JSON, so the copy shares no list or nested model with this one.
     */
    public SeekerModel cloneModel(Gson gson) {
        // Transient fields are left out of the JSON, so the copy has DataLoaded false and
        // CollagePhotoList null.
        return gson.fromJson(gson.toJson(this), SeekerModel.class);
    }

    /**
     * The seeker and user IDs are left out of a request: the service takes them from the session.
     */
    public void clearIdentifiers() {
        this.ID = null;
        this.UserID = null;
    }

    public void clearSpeakingList() {
        // Sets null rather than an empty list, so afterwards validateSpeakingLanguages and
        // saveToServer both report Fail.
        this.ListModelSeekerSpeaking = null;
    }

    // The referrer's name, e-mail and phone as the referral link carries them: trimmed, the e-mail
    // in lower case, blanks left out; a referrer with neither e-mail nor phone can't be named.
    public void trimFields() {
        // Must run before clearEmptyFields: a name of "  " is not empty until it is trimmed, and
        // only then does clearEmptyFields turn it into null. MiddleName is left as it is.
        FirstName = FirstName == null ? null : FirstName.trim();
        LastName = LastName == null ? null : LastName.trim();
        Email = Email == null ? null : Email.trim();
        Phone = Phone == null ? null : Phone.trim();
    }

    public void validateFields() {
        // Only emptiness is tested. Example: Email "" with Phone null throws, while Email " "
        // alone passes unless trimFields has run first.
        if ((Email == null || Email.isEmpty()) && (Phone == null || Phone.isEmpty())) {
            throw new IllegalStateException("The referrer has no e-mail or phone");
        }
    }

    public void normalizeFields() {
        // Locale.ROOT keeps the lower-casing independent of the device language. Only Email
        // changes; Phone and the names stay as they are.
        Email = Email == null ? null : Email.toLowerCase(java.util.Locale.ROOT);
    }

    public void clearEmptyFields() {
        if (FirstName != null && FirstName.isEmpty()) FirstName = null;
        if (LastName != null && LastName.isEmpty()) LastName = null;
        if (Email != null && Email.isEmpty()) Email = null;
        if (Phone != null && Phone.isEmpty()) Phone = null;
    }

    /**
     * Takes the channel, feature, campaign and stage of the Branch link that opened the app; a key
     * the link lacks leaves its field null.
     */
    public void setBranchParameters(JSONObject json) {
        // isNull is true both for an absent key and for a JSON null, so either leaves the field
        // null. Any other value, such as a number, is stored as the string optString makes of it.
        this.Channel = json.isNull("~channel") ? null : json.optString("~channel");
        this.Feature = json.isNull("~feature") ? null : json.optString("~feature");
        this.Campaign = json.isNull("~campaign") ? null : json.optString("~campaign");
        this.Stage = json.isNull("~stage") ? null : json.optString("~stage");
    }

    /**
     * Both flags count null as false. setVerified takes a primitive, so it can set true or false
     * but never null.
     */
    public boolean isVip() { return Boolean.TRUE.equals(VIP); }
    public boolean isVerified() { return Boolean.TRUE.equals(Verified); }
    public void setVerified(boolean value) { this.Verified = value; }

    // Verified and Success both count as done; a null identity state means nothing was sent yet
    public boolean isPhotoVerified() { return VerificationState == VerificationStatus.Verified || VerificationState == VerificationStatus.Success; }
    public boolean isPhotoVerificationOnProcess() { return VerificationState == VerificationStatus.OnProcess; }
    public boolean isIdVerified() { return IdentityState == VerificationStatus.Verified || IdentityState == VerificationStatus.Success; }
    public boolean isIdVerificationOnProcess() { return IdentityState == VerificationStatus.OnProcess; }
    public boolean isIdNotSubmitted() { return IdentityState == null; }
    public VerificationStatus getVerificationState() { return VerificationState; }
    public void setVerificationState(VerificationStatus value) { this.VerificationState = value; }
    public VerificationStatus getIdentityState() { return IdentityState; }
    public void setIdentityState(VerificationStatus value) { this.IdentityState = value; }

    public Integer getID() { return ID; }
    public void setID(Integer value) { this.ID = value; }
    public Integer getUserID() { return UserID; }
    public void setUserID(Integer value) { this.UserID = value; }
    public String getGalleryFolder() { return GalleryFolder; }
    public void setGalleryFolder(String value) { this.GalleryFolder = value; }
    public String getFirstName() { return FirstName; }
    public void setFirstName(String value) { this.FirstName = value; }
    public String getMiddleName() { return MiddleName; }
    public void setMiddleName(String value) { this.MiddleName = value; }
    public String getLastName() { return LastName; }
    public void setLastName(String value) { this.LastName = value; }
    public Date getBirthDate() { return BirthDate; }
    public void setBirthDate(Date value) { this.BirthDate = value; }
    public Sex getSex() { return Sex; }
    public Integer getHeight() { return Height; }
    public void setHeight(Integer value) { this.Height = value; }
    public Integer getWeight() { return Weight; }
    public void setWeight(Integer value) { this.Weight = value; }
    public Integer getBloodType() { return BloodType; }
    public void setBloodType(Integer value) { this.BloodType = value; }
    public Boolean getSmoker() { return Smoker; }
    public void setSmoker(Boolean value) { this.Smoker = value; }
    public ReligionType getReligion() { return Religion; }
    public void setReligion(ReligionType value) { this.Religion = value; }
    public ReligionPriority getReligionPriority() { return ReligionPriority; }
    public void setReligionPriority(ReligionPriority value) { this.ReligionPriority = value; }
    public EducationLevel getEducation() { return Education; }
    public void setEducation(EducationLevel value) { this.Education = value; }
    public EducationPriority getEducationPriority() { return EducationPriority; }
    public void setEducationPriority(EducationPriority value) { this.EducationPriority = value; }
    public Integer getRelationshipTypeID() { return RelationshipTypeID; }
    public void setRelationshipTypeID(Integer value) { this.RelationshipTypeID = value; }
    public String getAboutMe() { return AboutMe; }
    public void setAboutMe(String value) { this.AboutMe = value; }
    public String getUniversityName() { return UniversityName; }
    public void setUniversityName(String value) { this.UniversityName = value; }
    public String getUniversityMajor() { return UniversityMajor; }
    public void setUniversityMajor(String value) { this.UniversityMajor = value; }
    public String getWorkCompany() { return WorkCompany; }
    public void setWorkCompany(String value) { this.WorkCompany = value; }
    public String getWorkPosition() { return WorkPosition; }
    public void setWorkPosition(String value) { this.WorkPosition = value; }
    public String getHometown() { return Hometown; }
    public void setHometown(String value) { this.Hometown = value; }
    public Double getLatitude() { return Latitude; }
    public Double getLongitude() { return Longitude; }
    public Integer getCountryID() { return CountryID; }
    public void setCountryID(Integer value) { this.CountryID = value; }
    public Integer getProvinceID() { return ProvinceID; }
    public void setProvinceID(Integer value) { this.ProvinceID = value; }
    public String getCity() { return City; }
    public String getEmail() { return Email; }
    public void setEmail(String value) { this.Email = value; }
    public String getPhone() { return Phone; }
    public void setPhone(String value) { this.Phone = value; }
    public String getLocale() { return Locale; }
    public void setLocale(String value) { this.Locale = value; }
    public Boolean getShowAge() { return ShowAge; }
    public void setShowAge(Boolean value) { this.ShowAge = value; }
    public Boolean getAdvertisementsDisabled() { return AdvertisementsDisabled; }
    public void setAdvertisementsDisabled(Boolean value) { this.AdvertisementsDisabled = value; }
    public Integer getProfileStatus() { return ProfileStatus; }
    public Integer getOnboardingStatus() { return OnboardingStatus; }
    public Integer getUndoCount() { return UndoCount; }
    public void setUndoCount(Integer value) { this.UndoCount = value; }
    public Integer getLikeLimit() { return LikeLimit; }
    public Integer getCoinBalance() { return CoinBalance; }
    /**
     * Only a null balance means no wallet; a zero balance still counts.
     */
    public boolean hasCoinWallet() { return CoinBalance != null; }
    public Boolean getFreeCoinLimitReached() { return FreeCoinLimitReached; }
    public Date getBoostEndDate() { return BoostEndDate; }
    public LikeType getLikeType() { return LikeType; }
    public CardType getCardType() { return CardType; }
    public AdvertisingCardModel getAdvertisingCard() { return AdvertisingCard; }
    public WetonModel getWeton() { return Weton; }
    public WetonCompatibilityModel getWetonCompatibility() { return WetonCompatibility; }
    public ZodiacModel getZodiac() { return Zodiac; }
    public ShioModel getShio() { return Shio; }
    public List<GalleryModel> getListModelGallery() { return ListModelGallery; }
    public void setListModelGallery(List<GalleryModel> value) { this.ListModelGallery = value; }
    public List<SeekerSpeakingModel> getListModelSeekerSpeaking() { return ListModelSeekerSpeaking; }
    public void setListModelSeekerSpeaking(List<SeekerSpeakingModel> value) { this.ListModelSeekerSpeaking = value; }
    public UserModel getModelUser() { return ModelUser; }
    public void setModelUser(UserModel value) { this.ModelUser = value; }
    public AccountModel getModelAccount() { return ModelAccount; }
    public Integer getProfileCompleteness() { return ProfileCompleteness; }
    public Integer getMatchPercentage() { return MatchPercentage; }
    public Boolean getDreamPerson() { return DreamPerson; }
    public void setDreamPerson(Boolean value) { this.DreamPerson = value; }
    public Integer getMembershipID() { return MembershipID; }
    public void setMembershipID(Integer value) { this.MembershipID = value; }
    public String getHistory() { return History; }
    public void setHistory(String value) { this.History = value; }
    public String getCode() { return Code; }
    public void setCode(String value) { this.Code = value; }
    public SeekerModel getReferrer() { return Referrer; }
    public void setReferrer(SeekerModel value) { this.Referrer = value; }
    public String getAlbum() { return Album; }
    public void setAlbum(String value) { this.Album = value; }
    public Date getDateUpdate() { return DateUpdate; }
    public void setDateUpdate(Date value) { this.DateUpdate = value; }
    public List<CoinTransactionHistoryModel> getCoinTransactions() { return ListModelCoinTransactionHistory; }
    /**
     * False for both a null and an empty list; hasGallery, hasProfilePhoto and isPhotoAvailable
     * give the same answer.
     */
    public boolean hasGalleries() { return ListModelGallery != null && !ListModelGallery.isEmpty(); }

    // Other names callers use for the same fields
    public List<GalleryModel> getGalleries() { return ListModelGallery; }
    public List<GalleryModel> getPhotos() { return ListModelGallery; }
    public List<GalleryModel> getGalleryList() { return ListModelGallery; }
    public List<GalleryModel> getListGallery() { return ListModelGallery; }
    public boolean hasGallery() { return hasGalleries(); }
    public boolean hasProfilePhoto() { return hasGalleries(); }
    public boolean isPhotoAvailable() { return hasGalleries(); }
    public String getFolderName() { return GalleryFolder; }
    public List<SeekerSpeakingModel> getSeekerSpeaking() { return ListModelSeekerSpeaking; }
    public List<SeekerSpeakingModel> getSpeakingLanguages() { return ListModelSeekerSpeaking; }
    public List<SeekerProfileAnswerModel> getSeekerProfileAnswers() { return listModelSeekerProfileAnswer; }
    public List<SeekerInterestQuestionModel> getListModelSeekerInterestQuestion() { return listModelSeekerInterestQuestion; }
    public List<SeekerInterestQuestionModel> getInterestAnswers() { return listModelSeekerInterestQuestion; }
    public void setInterestAnswers(List<SeekerInterestQuestionModel> value) { this.listModelSeekerInterestQuestion = value; }

    /** The interest answers sent: at least one question answered. */
    public ResponseModel validate(android.content.Context context) {
        ResponseModel result = new ResponseModel();
        // Any non-empty list passes, whatever its entries hold; only a Fail result gets a title
        // and message.
        boolean valid = listModelSeekerInterestQuestion != null && !listModelSeekerInterestQuestion.isEmpty();
        result.setState(valid ? app.enums.MessageType.Success : app.enums.MessageType.Fail);
        if (!valid) {
            result.setMessageTitle(context.getString(com.briroza.kenalan.R.string.TITLE_VALIDATION_FAIL));
            result.setMessageContent(context.getString(com.briroza.kenalan.R.string.CONTENT_INTEREST_REQUIRED));
        }
        return result;
    }
    public SeekerModel() { }
    /**
     * Only this constructor and createFromParcel set DeviceID; no getter reads it, so it leaves
     * the model only through JSON or the parcel.
     */
    public SeekerModel(String deviceId) { this.DeviceID = deviceId; }
    public void setSpeakingLanguages(List<SeekerSpeakingModel> value) { this.ListModelSeekerSpeaking = value; }
    public Integer getUserId() { return UserID; }
    public void setUserId(Integer value) { this.UserID = value; }
    public UserModel getUser() { return ModelUser; }
    public void setUser(UserModel value) { this.ModelUser = value; }
    public AccountModel getAccount() { return ModelAccount; }
    public String getBio() { return AboutMe; }
    public void setBio(String value) { this.AboutMe = value; }
    public ReligionType getReligionType() { return Religion; }
    public EducationLevel getEducationLevel() { return Education; }
    public Integer getRelationshipType() { return RelationshipTypeID; }
    public void setRelationshipType(Integer value) { this.RelationshipTypeID = value; }

    public String getChannel() { return Channel; }
    public String getFeature() { return Feature; }
    public String getCampaign() { return Campaign; }
    public String getStage() { return Stage; }
    public Integer getDistance() { return Distance; }
    public void setDistance(Integer value) { this.Distance = value; }
    public boolean isAdvertisingDailyEnabled() { return AdvertisingDailyEnabled == null || AdvertisingDailyEnabled; }
    public boolean isApprovalReminderEnabled() { return Boolean.TRUE.equals(ApprovalReminderEnabled); }
    public List<AdvertisingDailyModel> getListAdvertisingDaily() { return ListAdvertisingDaily; }
    public List<AdvertisingCardModel> getListAdvertisingCard() { return ListAdvertisingCard; }
    /** The advertising cards stored on this device become this seeker's list. */
    public void applyAdvertisingCards(List<AdvertisingCardModel> cards) { this.ListAdvertisingCard = cards; }
    public Integer getSeekerID() { return ID; }
    public void setSeekerID(Integer value) { this.ID = value; }
    public CardType getType() { return CardType; }
    /**
     * isPremium and getVipActive are isVip under other names; getVipActive boxes it, so it is
     * never null.
     */
    public boolean isPremium() { return isVip(); }
    public Boolean getVipActive() { return isVip(); }
    /**
     * Checked against the clock on every call: an end one minute ahead gives true, while an end
     * already passed or a null end gives false. isCountdownActive makes the same test.
     */
    public Boolean getBoostState() { return BoostEndDate != null && BoostEndDate.after(new Date()); }
    public boolean hasVerifiedProfile() { return isVerified(); }
    public Boolean getShowCardTip() { return ShowCardTip; }
    public Boolean getSuperLikeUnlocked() { return SuperLikeUnlocked; }
    public void setSuperLikeUnlocked(Boolean value) { this.SuperLikeUnlocked = value; }
    public Boolean getUndoUnlocked() { return UndoUnlocked; }
    public void setUndoUnlocked(Boolean value) { this.UndoUnlocked = value; }
    public Integer getSuperLikeLimit() { return SuperLikeLimit; }
    public Date getLimitResetDate() { return LimitResetDate; }
    /** A seeker whose allowance resets holds a subscription to daily limits. */
    public Date getSubscription() { return LimitResetDate; }
    public boolean isLocationLocked() { return Boolean.TRUE.equals(LocationLocked); }
    /** A new position is kept, and reported as a change, when it differs from the stored one. */
    public boolean isLocationChanged(double longitude, double latitude) {
        // The stored values are unboxed and compared exactly. A stored (106.8, -6.2) given the
        // same pair again returns false and stores nothing. Any difference, however small, or a
        // missing stored value stores the new pair and returns true. The longitude comes first in
        // the arguments.
        if (Longitude != null && Latitude != null && Longitude == longitude && Latitude == latitude) return false;
        Longitude = longitude;
        Latitude = latitude;
        return true;
    }
    /** Takes the position and the region found for it from the given seeker. */
    public void updateSelf(SeekerModel model) {
        // Copies the four fields as they are, nulls included, and nothing else.
        Longitude = model.Longitude;
        Latitude = model.Latitude;
        CountryID = model.CountryID;
        ProvinceID = model.ProvinceID;
    }
    public Boolean getSuperChat() { return SuperChat; }
    public Integer getLikesRemaining() { return LikesRemaining; }
    public Integer getRemainingBoost() { return RemainingBoost; }
    /** A card is drawn from the seeker's galleries, an empty list when there are none. */
    public void refreshCard() { initGalleries(); }
    /**
     * refreshCard, updatePhotoState and refreshVerification only create an empty list when none
     * exists; a list already present is left untouched.
     */
    public void updatePhotoState() { initGalleries(); }
    public void refreshVerification() { initGalleries(); }
    public boolean isPhotoHidden() { return Boolean.TRUE.equals(PhotoHidden); }
    public String getNickName() { return NickName; }
    public String getUserName() { return UserName; }
    /** The first name with its first letter in upper case ("dina" gives "Dina"); empty without one. */
    public String getFormatedFirstName() {
        if (FirstName == null || FirstName.isEmpty()) return "";
        // Locale.ROOT keeps the upper-casing independent of the device; the one-letter name "a"
        // gives "A", and the rest of a name keeps its case.
        return FirstName.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + FirstName.substring(1);
    }
    public void initGalleries() { if (ListModelGallery == null) ListModelGallery = new ArrayList<>(); }
    public void clearGalleries() { ListModelGallery = null; }
    /** Drops the nested records that an update request does not carry. */
    public void clearDetails() {
        // The gallery list and all the plain fields are kept.
        ListModelSeekerSpeaking = null;
        ListModelCoinTransactionHistory = null;
        ModelUser = null;
        ModelAccount = null;
    }
    public boolean isDataLoaded() { return DataLoaded; }
    public void setDataLoaded(boolean value) { this.DataLoaded = value; }

    // Orders the galleries by their Order (GalleryComparator) before they are shown
    public void prepareGallery() { if (ListModelGallery != null) ListModelGallery.sort(new GalleryComparator()); }
    public Boolean getLikeReceivedSuperLikeUnlock() { return LikeReceivedSuperLikeUnlocked; }
    public void setLikeReceivedSuperLikeUnlock(Boolean value) { this.LikeReceivedSuperLikeUnlocked = value; }
    /** Who liked the seeker stays behind the guard until the seeker's photo is verified. */
    public boolean needsGuard() { return !isPhotoVerified(); }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each field has a fixed position that createFromParcel reads back in the same order. A
        // field added to one method must be added at the same place in the other, or every later
        // read is shifted.
        writeInt(out, ID);
        writeInt(out, UserID);
        out.writeString(GalleryFolder);
        out.writeString(FirstName);
        out.writeString(MiddleName);
        out.writeString(LastName);
        out.writeSerializable(BirthDate);
        writeEnum(out, Sex);
        writeInt(out, Height);
        writeInt(out, Weight);
        writeInt(out, BloodType);
        writeBoolean(out, Smoker);
        writeEnum(out, Religion);
        writeEnum(out, ReligionPriority);
        writeEnum(out, Education);
        writeEnum(out, EducationPriority);
        writeInt(out, RelationshipTypeID);
        out.writeString(AboutMe);
        out.writeString(UniversityName);
        out.writeString(UniversityMajor);
        out.writeString(WorkCompany);
        out.writeString(WorkPosition);
        out.writeString(Hometown);
        writeDouble(out, Latitude);
        writeDouble(out, Longitude);
        writeInt(out, CountryID);
        writeInt(out, ProvinceID);
        out.writeString(City);
        out.writeString(Email);
        out.writeString(Phone);
        out.writeString(Locale);
        writeBoolean(out, ShowAge);
        writeBoolean(out, AdvertisementsDisabled);
        writeBoolean(out, VIP);
        writeBoolean(out, Verified);
        writeEnum(out, VerificationState);
        writeEnum(out, IdentityState);
        writeInt(out, ProfileStatus);
        writeInt(out, OnboardingStatus);
        writeInt(out, UndoCount);
        writeInt(out, LikeLimit);
        writeInt(out, CoinBalance);
        out.writeSerializable(BoostEndDate);
        writeInt(out, ProfileCompleteness);
        writeInt(out, MatchPercentage);
        writeBoolean(out, DreamPerson);
        writeInt(out, MembershipID);
        out.writeString(History);
        out.writeString(Code);
        // The referrer's own writeToParcel writes the full SeekerModel layout inline, so the
        // nesting repeats for its referrer.
        writeModel(out, Referrer, flags);
        out.writeString(Album);
        out.writeSerializable(DateUpdate);
        writeEnum(out, LikeType);
        writeEnum(out, CardType);
        writeModel(out, AdvertisingCard, flags);
        writeModel(out, Weton, flags);
        writeModel(out, WetonCompatibility, flags);
        writeModel(out, Zodiac, flags);
        writeModel(out, Shio, flags);
        writeList(out, ListModelGallery, flags);
        writeList(out, ListModelSeekerSpeaking, flags);
        writeList(out, ListModelCoinTransactionHistory, flags);
        writeModel(out, ModelUser, flags);
        writeModel(out, ModelAccount, flags);
        out.writeString(Channel);
        out.writeString(Feature);
        out.writeString(Campaign);
        out.writeString(Stage);
        // The card-detail block sits between Stage and FreeCoinLimitReached; readCardDetail is
        // called at the same point when reading.
        writeCardDetail(out, flags);
        writeBoolean(out, FreeCoinLimitReached);
        out.writeString(DeviceID);
        writeInt(out, Distance);
        writeBoolean(out, AdvertisingDailyEnabled);
        writeBoolean(out, ApprovalReminderEnabled);
        writeList(out, ListAdvertisingCard, flags);
        writeBoolean(out, LocationLocked);
        writeBoolean(out, ShowCardTip);
        writeBoolean(out, SuperLikeUnlocked);
        writeBoolean(out, UndoUnlocked);
        writeBoolean(out, LikeReceivedSuperLikeUnlocked);
        writeInt(out, SuperLikeLimit);
        out.writeSerializable(LimitResetDate);
        writeBoolean(out, SuperChat);
        writeInt(out, LikesRemaining);
        writeInt(out, RemainingBoost);
        writeBoolean(out, PhotoHidden);
        out.writeString(NickName);
        out.writeString(UserName);
    }

    /**
     * Reads what writeToParcel wrote, in the same order.
     */
    public static SeekerModel createFromParcel(Parcel in) {
        SeekerModel model = new SeekerModel();
        model.ID = readInt(in);
        model.UserID = readInt(in);
        model.GalleryFolder = in.readString();
        model.FirstName = in.readString();
        model.MiddleName = in.readString();
        model.LastName = in.readString();
        model.BirthDate = (Date) in.readSerializable();
        model.Sex = readEnum(in, Sex.class);
        model.Height = readInt(in);
        model.Weight = readInt(in);
        model.BloodType = readInt(in);
        model.Smoker = readBoolean(in);
        model.Religion = readEnum(in, ReligionType.class);
        model.ReligionPriority = readEnum(in, ReligionPriority.class);
        model.Education = readEnum(in, EducationLevel.class);
        model.EducationPriority = readEnum(in, EducationPriority.class);
        model.RelationshipTypeID = readInt(in);
        model.AboutMe = in.readString();
        model.UniversityName = in.readString();
        model.UniversityMajor = in.readString();
        model.WorkCompany = in.readString();
        model.WorkPosition = in.readString();
        model.Hometown = in.readString();
        model.Latitude = readDouble(in);
        model.Longitude = readDouble(in);
        model.CountryID = readInt(in);
        model.ProvinceID = readInt(in);
        model.City = in.readString();
        model.Email = in.readString();
        model.Phone = in.readString();
        model.Locale = in.readString();
        model.ShowAge = readBoolean(in);
        model.AdvertisementsDisabled = readBoolean(in);
        model.VIP = readBoolean(in);
        model.Verified = readBoolean(in);
        model.VerificationState = readEnum(in, VerificationStatus.class);
        model.IdentityState = readEnum(in, VerificationStatus.class);
        model.ProfileStatus = readInt(in);
        model.OnboardingStatus = readInt(in);
        model.UndoCount = readInt(in);
        model.LikeLimit = readInt(in);
        model.CoinBalance = readInt(in);
        model.BoostEndDate = (Date) in.readSerializable();
        model.ProfileCompleteness = readInt(in);
        model.MatchPercentage = readInt(in);
        model.DreamPerson = readBoolean(in);
        model.MembershipID = readInt(in);
        model.History = in.readString();
        model.Code = in.readString();
        // Recurses into this same method for the nested referrer, after the presence flag
        // writeModel wrote.
        model.Referrer = in.readInt() == 0 ? null : SeekerModel.createFromParcel(in);
        model.Album = in.readString();
        model.DateUpdate = (Date) in.readSerializable();
        model.LikeType = readEnum(in, LikeType.class);
        model.CardType = readEnum(in, CardType.class);
        // Each nested model is read by its creator right after its flag, and that creator must
        // consume exactly what the model's writeToParcel wrote.
        model.AdvertisingCard = in.readInt() == 0 ? null : AdvertisingCardModel.CREATOR.createFromParcel(in);
        model.Weton = in.readInt() == 0 ? null : WetonModel.CREATOR.createFromParcel(in);
        model.WetonCompatibility = in.readInt() == 0 ? null : WetonCompatibilityModel.CREATOR.createFromParcel(in);
        model.Zodiac = in.readInt() == 0 ? null : ZodiacModel.CREATOR.createFromParcel(in);
        model.Shio = in.readInt() == 0 ? null : ShioModel.CREATOR.createFromParcel(in);
        // readList returns null when the flag is 0, so a null list stays null and an empty one
        // comes back empty.
        model.ListModelGallery = readList(in, GalleryModel.CREATOR);
        model.ListModelSeekerSpeaking = readList(in, SeekerSpeakingModel.CREATOR);
        model.ListModelCoinTransactionHistory = readList(in, CoinTransactionHistoryModel.CREATOR);
        model.ModelUser = in.readInt() == 0 ? null : UserModel.createFromParcel(in);
        model.ModelAccount = in.readInt() == 0 ? null : AccountModel.CREATOR.createFromParcel(in);
        model.Channel = in.readString();
        model.Feature = in.readString();
        model.Campaign = in.readString();
        model.Stage = in.readString();
        model.readCardDetail(in);
        model.FreeCoinLimitReached = readBoolean(in);
        model.DeviceID = in.readString();
        model.Distance = readInt(in);
        model.AdvertisingDailyEnabled = readBoolean(in);
        model.ApprovalReminderEnabled = readBoolean(in);
        model.ListAdvertisingCard = readList(in, AdvertisingCardModel.CREATOR);
        model.LocationLocked = readBoolean(in);
        model.ShowCardTip = readBoolean(in);
        model.SuperLikeUnlocked = readBoolean(in);
        model.UndoUnlocked = readBoolean(in);
        model.LikeReceivedSuperLikeUnlocked = readBoolean(in);
        model.SuperLikeLimit = readInt(in);
        model.LimitResetDate = (Date) in.readSerializable();
        model.SuperChat = readBoolean(in);
        model.LikesRemaining = readInt(in);
        model.RemainingBoost = readInt(in);
        model.PhotoHidden = readBoolean(in);
        model.NickName = in.readString();
        model.UserName = in.readString();
        return model;
    }

    /**
     * Delegates to the static createFromParcel, so CREATOR and the recursive referrer read share
     * one path.
     */
    public static final Parcelable.Creator<SeekerModel> CREATOR = new Parcelable.Creator<SeekerModel>() {
        @Override
        public SeekerModel createFromParcel(Parcel in) { return SeekerModel.createFromParcel(in); }

        @Override
        public SeekerModel[] newArray(int size) { return new SeekerModel[size]; }
    };

    // The presence-flag encoding shared with UserModel
    static void writeInt(Parcel out, Integer value) {
        // Null writes one int, [0], and 7 writes [1, 7]; readInt reads the second int only after a
        // 1.
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); out.writeInt(value); }
    }

    static Integer readInt(Parcel in) { return in.readInt() == 0 ? null : in.readInt(); }

    static void writeDouble(Parcel out, Double value) {
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); out.writeDouble(value); }
    }

    static Double readDouble(Parcel in) { return in.readInt() == 0 ? null : in.readDouble(); }

    static void writeBoolean(Parcel out, Boolean value) {
        // All three states survive: null is [0], true is [1, 1] and false is [1, 0].
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); out.writeInt(value ? 1 : 0); }
    }

    /**
     * Any nonzero second int reads as true.
     */
    static Boolean readBoolean(Parcel in) { return in.readInt() == 0 ? null : in.readInt() != 0; }

    static void writeEnum(Parcel out, Enum<?> value) {
        // Stored by name, so reordering the constants keeps parcels readable; a name that no
        // longer exists makes Enum.valueOf in readEnum throw IllegalArgumentException.
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); out.writeString(value.name()); }
    }

    static <E extends Enum<E>> E readEnum(Parcel in, Class<E> type) {
        // Expects the name writeEnum wrote right after a flag of 1.
        return in.readInt() == 0 ? null : Enum.valueOf(type, in.readString());
    }

    /**
     * The model is written inline after its flag with no type tag, so the reader must already know
     * which creator to call.
     */
    static void writeModel(Parcel out, Parcelable value, int flags) {
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); value.writeToParcel(out, flags); }
    }

    private static <T extends Parcelable> void writeList(Parcel out, List<T> list, int flags) {
        // Null writes [0] and an empty list [1, 0], so the two stay distinct. Entries follow with
        // no flag of their own, so every entry must be non-null.
        if (list == null) { out.writeInt(0); return; }
        out.writeInt(1);
        out.writeInt(list.size());
        for (T item : list) { item.writeToParcel(out, flags); }
    }

    private static <T> List<T> readList(Parcel in, Parcelable.Creator<T> creator) {
        if (in.readInt() == 0) { return null; }
        int size = in.readInt();
        // The size read from the parcel sets both the capacity and the number of items read.
        List<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) { list.add(creator.createFromParcel(in)); }
        return list;
    }

    /** The zip name of an upload still to send; the landing screen clears it before storing. */
    public void setPendingData(String album) {
        this.Album = album;
    }

    /** Drops the referrer, which only the sign-up request carries. */
    public void resetFields() {
        // Everything else, Code included, is kept.
        this.Referrer = null;
    }

    /** The sign-up height page: Success when a height is set and smoker is answered, else Fail with the app's message. */
    public ResponseModel validateHeight(android.content.Context context) {
        ResponseModel response = new ResponseModel();
        // Example: Height 0 fails with the height message, and Height 170 with Smoker null fails
        // with the smoker message. When both are missing, the height message is shown.
        boolean valid = Height != null && Height > 0 && Smoker != null;
        response.setState(valid ? app.enums.MessageType.Success : app.enums.MessageType.Fail);
        if (!valid) {
            response.setMessageTitle(context.getString(com.briroza.kenalan.R.string.TITLE_SIGNUP_FAIL));
            response.setMessageContent(context.getString(Height == null || Height <= 0 ? com.briroza.kenalan.R.string.CONTENT_HEIGHT_REQUIRED : com.briroza.kenalan.R.string.CONTENT_SMOKER_REQUIRED));
        }
        return response;
    }

    /** The sign-up languages page: Success when at least one language is chosen, else Fail with the app's message. */
    public ResponseModel validateSpeakingLanguages(android.content.Context context) {
        ResponseModel response = new ResponseModel();
        // A null list and an empty one both fail; the entries themselves are not checked.
        boolean valid = ListModelSeekerSpeaking != null && !ListModelSeekerSpeaking.isEmpty();
        response.setState(valid ? app.enums.MessageType.Success : app.enums.MessageType.Fail);
        if (!valid) {
            response.setMessageTitle(context.getString(com.briroza.kenalan.R.string.TITLE_SIGNUP_FAIL));
            response.setMessageContent(context.getString(com.briroza.kenalan.R.string.CONTENT_SPEAKING_REQUIRED));
        }
        return response;
    }

    // Members the card detail screen reads (CardDetailActivity); some read existing fields
    private Boolean Matched;
    private Boolean Unlocked;
    private Boolean Blocked;
    private Boolean OpenChat;
    private Boolean OldMan;
    private Boolean AboutHidden;
    private String SuperChatMessage;
    private String InterestsText;
    private String Subtitle;

    public String getName() { return FirstName; }
    public Integer getRelationship() { return RelationshipTypeID; }
    public Integer getRelationshipStatus() { return RelationshipTypeID; }
    /**
     * isMatched, isUnlocked, isOpenChat and isOldMan return the boxed value, which is null when
     * none was set. isBlocked and canInitiateChat count null as false.
     */
    public Boolean isMatched() { return Matched; }
    public Boolean isUnlocked() { return Unlocked; }
    public boolean isBlocked() { return Boolean.TRUE.equals(Blocked); }
    public Boolean isOpenChat() { return OpenChat; }
    public Boolean isRelationshipSet() { return OpenChat; }
    public Boolean isHidden() { return OpenChat; }
    public boolean canInitiateChat() { return Boolean.TRUE.equals(OpenChat); }
    public Boolean isOldMan() { return OldMan; }
    public Boolean isAgeVisible() { return ShowAge; }
    public String getAbout() { return AboutMe; }
    public boolean isAboutHidden() { return Boolean.TRUE.equals(AboutHidden); }
    /**
     * Keeps three states: null stays null, true becomes false and false becomes true.
     */
    public Boolean isAboutVisible() { return AboutHidden == null ? null : !AboutHidden; }
    public String getWorkName() { return WorkCompany; }
    public String getSchoolName() { return UniversityName; }
    /**
     * Any non-null value counts as present, an empty string included.
     */
    public boolean getHasWork() { return WorkCompany != null; }
    public boolean getHasSchool() { return UniversityName != null; }
    public boolean getHasInterests() { return InterestsText != null; }
    public boolean getHasHobbies() { return AboutMe != null; }
    public String getInterestsText() { return InterestsText; }
    public String getSuperChatMessage() { return SuperChatMessage; }
    public String getSubtitle() { return Subtitle; }
    public boolean hasLocation() { return City != null; }
    public String getLocation() { return City; }
    public List<SeekerInterestQuestionModel> getInterestQuestions() { return listModelSeekerInterestQuestion; }

    /** The profile answers grouped by their question's text, in the order they came. */
    public LinkedHashMap<String, List<SeekerProfileAnswerModel>> getInfoMap() {
        // Null when there is no answer list, and an empty map for an empty one. Example: answers
        // to questions A, B and A give A with the first and third answers, then B with the second;
        // keys keep the order they were first seen.
        if (listModelSeekerProfileAnswer == null) { return null; }
        LinkedHashMap<String, List<SeekerProfileAnswerModel>> map = new LinkedHashMap<>();
        for (SeekerProfileAnswerModel answer : listModelSeekerProfileAnswer) {
            String question = answer.getProfileQuestionText();
            if (!map.containsKey(question)) { map.put(question, new ArrayList<>()); }
            map.get(question).add(answer);
        }
        return map;
    }

    /**
     * Interest questions are written before profile answers, and readCardDetail reads them in that
     * order.
     */
    private void writeCardDetail(Parcel out, int flags) {
        writeBoolean(out, Matched);
        writeBoolean(out, Unlocked);
        writeBoolean(out, Blocked);
        writeBoolean(out, OpenChat);
        writeBoolean(out, OldMan);
        writeBoolean(out, AboutHidden);
        out.writeString(SuperChatMessage);
        out.writeString(InterestsText);
        out.writeString(Subtitle);
        writeList(out, listModelSeekerInterestQuestion, flags);
        writeList(out, listModelSeekerProfileAnswer, flags);
    }

    private void readCardDetail(Parcel in) {
        Matched = readBoolean(in);
        Unlocked = readBoolean(in);
        Blocked = readBoolean(in);
        OpenChat = readBoolean(in);
        OldMan = readBoolean(in);
        AboutHidden = readBoolean(in);
        SuperChatMessage = in.readString();
        InterestsText = in.readString();
        Subtitle = in.readString();
        listModelSeekerInterestQuestion = readList(in, SeekerInterestQuestionModel.CREATOR);
        listModelSeekerProfileAnswer = readList(in, SeekerProfileAnswerModel.CREATOR);
    }

    // Members the own-profile screen calls (ProfileFragment); the fields are JSON names, not parcelled
    private String ExtraConfiguration;
    private String ProfileWarning;
    private String AccountWarning;
    private Boolean VerificationVipOnly;

    /** An empty model; the arguments are the default-argument mask of the callers' form and are ignored. */
    public SeekerModel(Object defaults, int mask) { }
    /**
     * getLanguage and setLanguage work on Locale, the same field getLocale and setLocale use.
     */
    public String getLanguage() { return Locale; }
    public void setLanguage(String value) { this.Locale = value; }
    public String getExtraConfiguration() { return ExtraConfiguration; }
    public void setExtraConfiguration(String value) { this.ExtraConfiguration = value; }
    public String getProfileWarning() { return ProfileWarning; }
    /**
     * Both test only whether a photo verification state exists, so they always give opposite
     * answers.
     */
    public boolean isVerificationSubmitted() { return VerificationState != null; }
    public boolean isVerificationRequired() { return VerificationState == null; }
    public boolean isVerificationPending() { return isPhotoVerificationOnProcess(); }
    /**
     * True for every state but Verified and Success, OnProcess and null included.
     */
    public boolean isVerificationRetryAllowed() { return !isPhotoVerified(); }
    public boolean isVerificationVipOnly() { return Boolean.TRUE.equals(VerificationVipOnly); }
    /**
     * Null and empty both count as no warning.
     */
    public boolean hasProfileWarning() { return ProfileWarning != null && !ProfileWarning.isEmpty(); }
    public boolean hasAccountWarning() { return AccountWarning != null && !AccountWarning.isEmpty(); }
    // Forms the edit-profile reply is copied through (ProfileResponseListener)
    private String Tribe;
    private String Salary;
    public void setName(String value) { this.FirstName = value; }
    public Sex getGender() { return Sex; }
    public void setGender(Sex value) { this.Sex = value; }
    public String getWorkplace() { return WorkCompany; }
    public void setWorkplace(String value) { this.WorkCompany = value; }
    public void setCity(String value) { this.City = value; }
    public String getTribe() { return Tribe; }
    public void setTribe(String value) { this.Tribe = value; }
    public String getSalary() { return Salary; }
    public void setSalary(String value) { this.Salary = value; }
    /** Trims the name parts as the server returned them. */
    public void normalize() {
        // Unlike trimFields, this leaves Email and Phone alone; null parts are skipped.
        if (FirstName != null) { FirstName = FirstName.trim(); }
        if (MiddleName != null) { MiddleName = MiddleName.trim(); }
        if (LastName != null) { LastName = LastName.trim(); }
    }
    /** Profile completion's check before the speaking languages are sent: at least one language. */
    public ResponseModel saveToServer(android.app.Activity activity) {
        // Builds the result only; nothing is sent from here. A Success result carries no title or
        // message.
        ResponseModel model = new ResponseModel();
        if (ListModelSeekerSpeaking != null && !ListModelSeekerSpeaking.isEmpty()) {
            model.stateTo(app.enums.MessageType.Success);
        } else {
            model.messageTitleTo(activity.getString(com.briroza.kenalan.R.string.TITLE_SIGNUP_FAIL));
            model.messageContentTo(activity.getString(com.briroza.kenalan.R.string.CONTENT_SPEAKINGLANGUAGE_REQUIRED));
            model.stateTo(app.enums.MessageType.Fail);
        }
        return model;
    }
    // The profile tab's boost countdown runs while the boost has not ended (ProfileUpdateTask)
    public boolean isCountdownActive() { return BoostEndDate != null && BoostEndDate.after(new Date()); }
    // The per-seeker key a photo archive's password is made from (ProfileUpdatePhotoFragment, VerifyIdentityActivity)
    public String getSeekerKey() { return GalleryFolder; }
    public String getCredential() { return GalleryFolder; }
    public boolean hasPhotoWarning() {
        // False for a null list; stops at the first gallery that has a warning, so every entry
        // must be non-null.
        if (ListModelGallery == null) { return false; }
        for (GalleryModel gallery : ListModelGallery) { if (gallery.hasWarning()) { return true; } }
        return false;
    }
    // The balance left after a coin purchase (CardDetailCoinCallback)
    public void setCoinBalance(Integer coinBalance) { CoinBalance = coinBalance; }
    // The note the profile-complete dialog shows when the approval was rejected (UiTaskRunnable)
    private String ApprovalNote;
    public String getApprovalNote() { return ApprovalNote; }
    // The card screen's gallery previews, kept with the seeker (UiTaskRunnable)
    private transient List<GalleryModel> CollagePhotoList;
    /**
     * CollagePhotoList is transient, so JSON leaves it out and writeToParcel does not write it; a
     * clone or a parcelled copy has it null.
     */
    public void setCollagePhotoList(List<GalleryModel> value) { this.CollagePhotoList = value; }
    // The own-profile tab's ID prompt, subscription span, notice, rejection and daily quota (ProfileUpdateTask)
    private Boolean IdVerificationRequired;
    private Date SubscriptionStart;
    private Date SubscriptionEnd;
    private Boolean PendingNotice;
    private Boolean RejectedWithoutAbout;
    private Integer QuotaLimit;
    private Integer QuotaUsed;
    /**
     * These flags all count null as false.
     */
    public boolean isIdVerificationRequired() { return Boolean.TRUE.equals(IdVerificationRequired); }
    public Date getSubscriptionStart() { return SubscriptionStart; }
    public Date getSubscriptionEnd() { return SubscriptionEnd; }
    public boolean hasPendingNotice() { return Boolean.TRUE.equals(PendingNotice); }
    public boolean isRejectedWithoutAbout() { return Boolean.TRUE.equals(RejectedWithoutAbout); }
    public Integer getQuotaLimit() { return QuotaLimit; }
    public Integer getQuotaUsed() { return QuotaUsed; }
    // Whether the seeker offers a service; the likes tab's empty state reads it (playback.MultiTaskRunnable)
    private Boolean ServiceSeeker;
    public boolean hasServiceSeeker() { return Boolean.TRUE.equals(ServiceSeeker); }
}
