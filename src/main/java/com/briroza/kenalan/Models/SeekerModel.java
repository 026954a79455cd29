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
import java.util.List;
import org.json.JSONObject;

/**
 * The seeker's profile as the seeker service sends and takes it; the field names are the JSON
 * names. Parcelled field by field in declaration order: a nullable Int, Double, Boolean or enum is
 * a presence int followed by its value (an enum by its name), a nested model or list is a
 * presence int followed by the model (a list by its size, then each item) inline.
 */
public class SeekerModel extends BaseModel {
    private Integer ID;
    private Integer UserID;
    private String GalleryFolder;
    private String FirstName;
    private String MiddleName;
    private String LastName;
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
    // Kept from the stored copy when a new copy is saved (AppPreferences.mergeSeekerModel)
    private Integer MembershipID;
    private String History;
    // The seeker's own referral code, and the seeker whose referral link brought them (sign-up)
    private String Code;
    private SeekerModel Referrer;
    // Name of the zip an identity or photo verification upload is sent in
    private String Album;
    // When the location was last updated
    private String DateUpdate;
    private LikeType LikeType;
    private CardType CardType;
    private AdvertisingCardModel AdvertisingCard;
    private WetonModel Weton;
    private WetonCompatibilityModel WetonCompatibility;
    private ZodiacModel Zodiac;
    private ShioModel Shio;
    private List<GalleryModel> ListModelGallery;
    private List<SeekerSpeakingModel> ListModelSeekerSpeaking;
    private List<CoinTransactionHistoryModel> ListModelCoinTransactionHistory;
    private UserModel ModelUser;
    private AccountModel ModelAccount;
    // Where a referral link was shared, from the Branch link that opened the app
    private String Channel;
    private String Feature;
    private String Campaign;
    private String Stage;

    /**
     * A deep copy made through JSON, so the copy shares no list or nested model with this one.
     */
    public SeekerModel cloneModel(Gson gson) {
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
        this.ListModelSeekerSpeaking = null;
    }

    /**
     * Takes the channel, feature, campaign and stage of the Branch link that opened the app; a key
     * the link lacks leaves its field null.
     */
    public void setBranchParameters(JSONObject json) {
        this.Channel = json.isNull("~channel") ? null : json.optString("~channel");
        this.Feature = json.isNull("~feature") ? null : json.optString("~feature");
        this.Campaign = json.isNull("~campaign") ? null : json.optString("~campaign");
        this.Stage = json.isNull("~stage") ? null : json.optString("~stage");
    }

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
    public boolean hasCoinWallet() { return CoinBalance != null; }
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
    public String getDateUpdate() { return DateUpdate; }
    public void setDateUpdate(String value) { this.DateUpdate = value; }
    public List<CoinTransactionHistoryModel> getCoinTransactions() { return ListModelCoinTransactionHistory; }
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

    @Override
    public void writeToParcel(Parcel out, int flags) {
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
        writeModel(out, Referrer, flags);
        out.writeString(Album);
        out.writeString(DateUpdate);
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
        model.Referrer = in.readInt() == 0 ? null : SeekerModel.createFromParcel(in);
        model.Album = in.readString();
        model.DateUpdate = in.readString();
        model.LikeType = readEnum(in, LikeType.class);
        model.CardType = readEnum(in, CardType.class);
        model.AdvertisingCard = in.readInt() == 0 ? null : AdvertisingCardModel.CREATOR.createFromParcel(in);
        model.Weton = in.readInt() == 0 ? null : WetonModel.CREATOR.createFromParcel(in);
        model.WetonCompatibility = in.readInt() == 0 ? null : WetonCompatibilityModel.CREATOR.createFromParcel(in);
        model.Zodiac = in.readInt() == 0 ? null : ZodiacModel.CREATOR.createFromParcel(in);
        model.Shio = in.readInt() == 0 ? null : ShioModel.CREATOR.createFromParcel(in);
        model.ListModelGallery = readList(in, GalleryModel.CREATOR);
        model.ListModelSeekerSpeaking = readList(in, SeekerSpeakingModel.CREATOR);
        model.ListModelCoinTransactionHistory = readList(in, CoinTransactionHistoryModel.CREATOR);
        model.ModelUser = in.readInt() == 0 ? null : UserModel.createFromParcel(in);
        model.ModelAccount = in.readInt() == 0 ? null : AccountModel.CREATOR.createFromParcel(in);
        model.Channel = in.readString();
        model.Feature = in.readString();
        model.Campaign = in.readString();
        model.Stage = in.readString();
        return model;
    }

    public static final Parcelable.Creator<SeekerModel> CREATOR = new Parcelable.Creator<SeekerModel>() {
        @Override
        public SeekerModel createFromParcel(Parcel in) { return SeekerModel.createFromParcel(in); }

        @Override
        public SeekerModel[] newArray(int size) { return new SeekerModel[size]; }
    };

    // The presence-flag encoding shared with UserModel
    static void writeInt(Parcel out, Integer value) {
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); out.writeInt(value); }
    }

    static Integer readInt(Parcel in) { return in.readInt() == 0 ? null : in.readInt(); }

    static void writeDouble(Parcel out, Double value) {
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); out.writeDouble(value); }
    }

    static Double readDouble(Parcel in) { return in.readInt() == 0 ? null : in.readDouble(); }

    static void writeBoolean(Parcel out, Boolean value) {
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); out.writeInt(value ? 1 : 0); }
    }

    static Boolean readBoolean(Parcel in) { return in.readInt() == 0 ? null : in.readInt() != 0; }

    static void writeEnum(Parcel out, Enum<?> value) {
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); out.writeString(value.name()); }
    }

    static <E extends Enum<E>> E readEnum(Parcel in, Class<E> type) {
        return in.readInt() == 0 ? null : Enum.valueOf(type, in.readString());
    }

    static void writeModel(Parcel out, Parcelable value, int flags) {
        if (value == null) { out.writeInt(0); } else { out.writeInt(1); value.writeToParcel(out, flags); }
    }

    private static <T extends Parcelable> void writeList(Parcel out, List<T> list, int flags) {
        if (list == null) { out.writeInt(0); return; }
        out.writeInt(1);
        out.writeInt(list.size());
        for (T item : list) { item.writeToParcel(out, flags); }
    }

    private static <T> List<T> readList(Parcel in, Parcelable.Creator<T> creator) {
        if (in.readInt() == 0) { return null; }
        int size = in.readInt();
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
        this.Referrer = null;
    }

    /** The sign-up height page: Success when a height is set and smoker is answered, else Fail with the app's message. */
    public ResponseModel validateHeight(android.content.Context context) {
        ResponseModel response = new ResponseModel();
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
        boolean valid = ListModelSeekerSpeaking != null && !ListModelSeekerSpeaking.isEmpty();
        response.setState(valid ? app.enums.MessageType.Success : app.enums.MessageType.Fail);
        if (!valid) {
            response.setMessageTitle(context.getString(com.briroza.kenalan.R.string.TITLE_SIGNUP_FAIL));
            response.setMessageContent(context.getString(com.briroza.kenalan.R.string.CONTENT_SPEAKING_REQUIRED));
        }
        return response;
    }
}
