// Stands in for the app's API server's services: each path the app calls, done on data kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.LocalFileHeader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * The services, by path (host names don't matter). Users, seekers, likes, matches, chats,
 * reports, coin transactions and purchases live in memory; the catalogues (configuration,
 * accounts, packages, questions, languages...) are seeded here. Bodies are JSON objects keyed as
 * the app's models name their fields.
 */
public class Api {

    /**
     * Each route's body: it takes the caller's session and the request's parsed JSON, and answers
     * the data that call wraps in a success response or throws Fail to refuse.
     */
    interface Handler {
        JsonElement handle(StandInServer.Session session, JsonElement request);
    }

    /** A refused request: answered 200 with this service response code, as the app expects. */
    static final class Fail extends RuntimeException {
        /**
         * code becomes ServiceResponseCode, title MessageTitle and the exception message
         * MessageContent; data, when not null, is sent as a JSON string in Data, as undo does with
         * the seeker's current view.
         */
        final String code, title;
        final JsonElement data;
        Fail(String code, String title, String content) {
            this(code, title, content, null);
        }
        Fail(String code, String title, String content, JsonElement data) {
            super(content);
            this.code = code;
            this.title = title;
            this.data = data;
        }
    }

    /**
     * Used here only for its hub, which is told of new matches and carries the chats a test sends.
     */
    private final StandInServer server;
    /**
     * Filled once by route during construction and keyed by the exact path.
     */
    private final Map<String, Handler> handlers = new HashMap<>();
    /**
     * Rows keyed by the ID newRow gave them, so get by ID works; LinkedHashMap keeps insertion
     * order, which is the order first() and the card scan see.
     */
    final Map<Integer, JsonObject> users = new LinkedHashMap<>(), seekers = new LinkedHashMap<>(), conversations = new LinkedHashMap<>();
    /**
     * Rows kept in no keyed table: newRow(null) still gives each an ID from the shared counter,
     * but they are found only by scanning.
     */
    final List<JsonObject> likes = new ArrayList<>(), chats = new ArrayList<>(), reports = new ArrayList<>(),
            coinTransactions = new ArrayList<>(), purchases = new ArrayList<>(), socialMedia = new ArrayList<>(), referralsClaimed = new ArrayList<>();
    /**
     * One answer list per seeker ID, filled by storeAnswers; a seeker without an entry reads as an
     * empty list through answersOf.
     */
    final Map<Integer, JsonArray> interestAnswers = new HashMap<>(), profileAnswers = new HashMap<>();
    /**
     * Pending codes keyed by the lower-cased e-mail address or phone number; a new sendCode to the
     * same address replaces the old code, and a matching checkCode removes it, so each code works
     * once.
     */
    private final Map<String, String> codes = new HashMap<>();
    /** The kept photos, by their path under /Photo/ (folder/Name.Type), where the app loads them from. */
    final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    /** The photo archive the call being answered carries (null: none). */
    private byte[] archive;
    /**
     * Catalogues parsed once in the constructor from the lenient JSON literals below (unquoted
     * keys, single-quoted strings), which Gson's JsonParser.parseString accepts.
     */
    final JsonObject configuration;
    final JsonArray accounts, packages, referralRewards, relationshipTypes, speakingLanguages, interestQuestions, profileQuestions, splashScreens;
    /** The daily information the seekers are shown (ListAdvertisingDaily); a test adds it. */
    final JsonArray dailyInformation = new JsonArray();
    /**
     * One counter for every table and every nested row (photos, answers, speaking rows, daily
     * items), so these IDs are unique across the server; it only ever increments.
     */
    private int nextId = 1;

    /**
     * Fields merge never copies from a request, so an update cannot set an ID, balance, account,
     * term, contact address, unlock or gallery; code that must set one uses addProperty, as
     * registerSeeker does for ListModelGallery.
     */
    private static final Set<String> SERVER_OWNED = Set.of("ID", "UserID", "GalleryFolder", "CoinBalance", "AccountID", "SubscriptionStart", "SubscriptionEnd",
            "Email", "MobilePhone", "ModelUser", "ModelAccount", "HandshakeModel", "UndoCount", "Referrer", "ReferrerID", "ListModelGallery", "SuperLikeUnlocked", "UndoUnlocked",
            "LikeReceivedSuperLikeUnlocked", "VIPForLadiesUnlocked");

    /**
     * Seeds the catalogues, then registers every route; users and seekers start empty until a
     * sign-up or addMember.
     */
    Api(StandInServer server) {
        this.server = server;
        // ShowAdsOnSwipe places the advertising cards in cardsByLocation; PriceSuperChat and
        // PriceLikeReceived are what debit charges for a super chat and for opening a received
        // like; ApiVersion is what apiVersion answers.
        configuration = parse("{MaxAdsShowingReward:3,ShowAdsOnSwipe:10,ShowPopUpOnSwipe:20,DailyLoginGoals:7,DailyLoginReward:5,"
                + "PriceSuperLike:5,PriceBoost:10,PriceLikeReceived:10,PriceSuperChat:15,ApiVersion:'1',SignInWithGoogle:'0'}").getAsJsonObject();
        // Account 1 is the one every new seeker gets, and its UndoLimit 0 means a new seeker
        // starts with no undo; the options' Price is in coins and Duration in days, as
        // upgradeAccount reads them.
        accounts = parse("[{ID:1,Name:'Free',Description:'Basic',LikeLimit:100,SuperLikeLimit:1,UndoLimit:0,LikeSentUnlock:false,LikeReceivedUnlock:false,"
                + "LastSeenChat:false,InterestAnswer:false,InvisibleChat:false,ReadChat:false,listModelAccountOption:[]},"
                + "{ID:2,Name:'VIP',Description:'More likes',LikeLimit:500,SuperLikeLimit:5,UndoLimit:5,LikeSentUnlock:true,LikeReceivedUnlock:false,"
                + "LastSeenChat:true,InterestAnswer:true,InvisibleChat:false,ReadChat:true,listModelAccountOption:["
                + "{ID:21,Name:'VIP 1 month',Price:100,Duration:30,Currency:'COIN',AccountID:2},{ID:22,Name:'VIP 3 months',Price:250,Duration:90,Currency:'COIN',AccountID:2},"
                + "{ID:23,Name:'VIP 12 months',Price:800,Duration:365,Currency:'COIN',AccountID:2}]},"
                + "{ID:3,Name:'Platinum',Description:'Everything',LikeLimit:1000,SuperLikeLimit:10,UndoLimit:10,LikeSentUnlock:true,LikeReceivedUnlock:true,"
                + "LastSeenChat:true,InterestAnswer:true,InvisibleChat:true,ReadChat:true,listModelAccountOption:["
                + "{ID:31,Name:'Platinum 1 month',Price:200,Duration:30,Currency:'COIN',AccountID:3}]}]").getAsJsonArray();
        // Coin packs priced in IDR; nothing here credits coins for them, since recordPurchase only
        // records an unpaid purchase.
        packages = parse("[{ID:4,Name:'Coins',Description:'Coin packs',listModelPackageOption:["
                + "{ID:11,Name:'100 coins',Description:'coin_100',Price:15000,Duration:0,Amount:100,Currency:'IDR',PackageID:4},"
                + "{ID:12,Name:'300 coins',Description:'coin_300',Price:40000,Duration:0,Amount:300,Currency:'IDR',PackageID:4},"
                + "{ID:13,Name:'1000 coins',Description:'coin_1000',Price:120000,Duration:0,Amount:1000,Currency:'IDR',PackageID:4}]}]").getAsJsonArray();
        // Type 3 is inactive, so the active-type route filters it out and the app is sent only
        // types 1 and 2.
        relationshipTypes = parse("[{ID:1,Name:'Serious',Description:'A long relationship',Active:true},{ID:2,Name:'Friends',Description:'Friendship',Active:true},"
                + "{ID:3,Name:'Casual',Description:'Retired type',Active:false}]").getAsJsonArray();
        speakingLanguages = parse("[{ID:1,OrderSpeaking:1,SpeakingLanguage:'Bahasa Indonesia',SpeakingLanguageType:'0'},"
                + "{ID:2,OrderSpeaking:2,SpeakingLanguage:'English',SpeakingLanguageType:'0'},"
                + "{ID:3,OrderSpeaking:3,SpeakingLanguage:'Basa Jawa',SpeakingLanguageType:'1'}]").getAsJsonArray();
        interestQuestions = parse("[{ID:1,TextForSeeker:'What do you do on weekends?',TextForDreamPerson:'What should they do on weekends?',InterestGroupID:1,"
                + "listModelInterestAnswer:[{ID:11,InterestQuestionID:1,Text:'Outdoors'},{ID:12,InterestQuestionID:1,Text:'At home'}]},"
                + "{ID:2,TextForSeeker:'Coffee or tea?',TextForDreamPerson:'Coffee or tea?',InterestGroupID:1,"
                + "listModelInterestAnswer:[{ID:21,InterestQuestionID:2,Text:'Coffee'},{ID:22,InterestQuestionID:2,Text:'Tea'}]}]").getAsJsonArray();
        // Each answer's ID is what a seeker's stored ProfileAnswerID points at in
        // profileQuestionsOf and answersByQuestion.
        profileQuestions = parse("[{ID:1,QuestionOrder:1,QuestionType:'0',TextQuestion:'Do you smoke?',listModelProfileAnswer:[{ID:11,ProfileQuestionID:1,TextAnswer:'No'},"
                + "{ID:12,ProfileQuestionID:1,TextAnswer:'Sometimes'}]},{ID:2,QuestionOrder:2,QuestionType:'0',TextQuestion:'Do you want children?',"
                + "listModelProfileAnswer:[{ID:21,ProfileQuestionID:2,TextAnswer:'Yes'},{ID:22,ProfileQuestionID:2,TextAnswer:'Not sure'}]}]").getAsJsonArray();
        // Amount is how many referred seekers unlock the reward; RewardType '2' adds RewardAmount
        // undos and '4' grants VIP for RewardAmount days, matching UNDO and VIP in
        // claimReferralReward.
        referralRewards = parse("[{ID:1,Name:'3 undos',Description:'One friend joined',Amount:1,RewardType:'2',RewardAmount:3},"
                + "{ID:2,Name:'VIP 7 days',Description:'Three friends joined',Amount:3,RewardType:'4',RewardAmount:7}]").getAsJsonArray();
        // Has no StartDate, so activeSplashScreen never picks it by date and answers it as the
        // default.
        splashScreens = parse("[{ID:1,Name:'Default',Description:'Everyday splash',SplashScreenURL:'SplashScreen/Default.jpg',IsDefault:true}]").getAsJsonArray();
        route();
    }

    /**
     * Maps each path to a lambda over session s and request r; obj(r) turns a missing or
     * non-object body into an empty object, so a handler reads absent fields as "" or 0 instead of
     * failing.
     */
    private void route() {
        handlers.put("/Configuration/selectConfiguration", (s, r) -> configuration);
        handlers.put("/SplashScreen/getActiveSplashScreen", (s, r) -> activeSplashScreen());
        handlers.put("/RelationshipType/selectActiveRelationshipType", (s, r) -> filter(relationshipTypes, o -> bool(o, "Active")));
        handlers.put("/Seeker/selectSpeakingLanguage", (s, r) -> speakingLanguages);
        // The whole interest catalogue, paged by the request's TableModel fields.
        handlers.put("/Seeker/selectInterestQuestion", (s, r) -> page(interestQuestions, obj(r)));
        // seeker(s) refuses with 000003 when no user is signed in and 000001 when the user has no
        // seeker yet, so these routes need a finished registration.
        handlers.put("/Seeker/selectProfileQuestion", (s, r) -> profileQuestionsOf(seeker(s)));
        handlers.put("/Seeker/selectProfileAnswerByQuestion", (s, r) -> answersByQuestion(seeker(s), integer(obj(r), "ProfileQuestionID")));
        handlers.put("/Account/selectAccountByID", (s, r) -> byId(accounts, integer(obj(r), "ID"), "account"));
        handlers.put("/Package/selectPackageByID", (s, r) -> byId(packages, integer(obj(r), "ID"), "package"));

        // A null user marks a sign-up, so sendCode skips the check that no other account uses the
        // address.
        handlers.put("/User/registerEmailWithToken", (s, r) -> sendCode(null, obj(r), "Email"));
        handlers.put("/User/registerMobilePhoneWithToken", (s, r) -> sendCode(null, obj(r), "MobilePhone"));
        handlers.put("/User/verifyEmailWithToken", (s, r) -> signUp(s, obj(r), "Email"));
        handlers.put("/User/verifyMobilePhoneWithToken", (s, r) -> signUp(s, obj(r), "MobilePhone"));
        handlers.put("/User/signInWithSocialMedia", (s, r) -> signInWithSocialMedia(s, obj(r)));
        // Name, gender and birthday land directly on the user row, filtered by merge; the answer
        // is the stored row itself.
        for (String path : new String[] {"/User/registerName", "/User/registerGender", "/User/registerBirthday"}) {
            handlers.put(path, (s, r) -> merge(user(s), obj(r)));
        }
        handlers.put("/User/updateEmailWithToken", (s, r) -> sendCode(user(s), obj(r), "Email"));
        handlers.put("/User/updateMobilePhoneWithToken", (s, r) -> sendCode(user(s), obj(r), "MobilePhone"));
        handlers.put("/User/verifyUpdateEmailWithToken", (s, r) -> verifyChange(s, obj(r), "Email"));
        handlers.put("/User/verifyUpdateMobilePhoneWithToken", (s, r) -> verifyChange(s, obj(r), "MobilePhone"));
        handlers.put("/UserSocialMedia/selectUserSocialMediaByUserID", (s, r) -> socialMediaOf(user(s)));
        handlers.put("/UserSocialMedia/linkSocialMediaByUserID", (s, r) -> linkSocialMedia(user(s), obj(r)));

        handlers.put("/Seeker/registerUser", (s, r) -> registerSeeker(s, obj(r)));
        // A body carrying VerificationState or IdentityState is an identity check whose photos go
        // under Verification/<folder> into VerificationGallery; any other upload registers the
        // profile's gallery. keepPhotos runs first either way, so a missing photo refuses before
        // the seeker row changes.
        handlers.put("/Seeker/uploadFile", (s, r) -> obj(r).has("VerificationState") || obj(r).has("IdentityState")
                ? submitVerification(seeker(s), keepPhotos(seeker(s), obj(r), "Verification/" + text(seeker(s), "GalleryFolder")))
                : registerSeeker(s, keepPhotos(seeker(s), obj(r), text(seeker(s), "GalleryFolder"))));
        // Both paths answer the signed-in user's seeker; seekerOf also rebinds session.seekerId.
        handlers.put("/Seeker/selectSeekerByUserID", (s, r) -> view(seekerOf(s)));
        handlers.put("/Seeker/verifySeeker", (s, r) -> view(seekerOf(s)));
        // The seeker the body names, or the caller's own when it names none, with Unlocked set if
        // the caller opened that seeker's like.
        handlers.put("/Seeker/selectProfileBySeekerID", (s, r) -> view(target(obj(r), seeker(s)), seeker(s)));
        // Location and settings updates merge straight into the seeker row; the answer is the full
        // view.
        for (String path : new String[] {"/Seeker/updateLocationBySeekerID", "/Seeker/updateSeekerConfiguration"}) {
            handlers.put(path, (s, r) -> view(merge(seeker(s), obj(r))));
        }
        // The height completes the profile; the relationship type (interest priority) completes onboarding.
        handlers.put("/Seeker/updateUserHeight", (s, r) -> view(status(merge(seeker(s), obj(r)), "ProfileStatus")));
        // status sets the flag to 1 whatever it held, so repeating either call changes nothing
        // more.
        handlers.put("/Seeker/registerInterestPriority", (s, r) -> view(status(merge(seeker(s), obj(r)), "OnboardingStatus")));
        // feature is captured per iteration, so each of the four routes sets its own
        // <feature>Unlocked flag, which merge would refuse from a request because those names are
        // in SERVER_OWNED.
        for (String feature : new String[] {"SuperLike", "Undo", "LikeReceivedSuperLike", "VIPForLadies"}) {
            handlers.put("/Seeker/update" + feature + "UnlockBySeekerID", (s, r) -> {
                JsonObject seeker = merge(seeker(s), obj(r));
                seeker.addProperty(feature + "Unlocked", true);
                return view(seeker);
            });
        }
        // The body is the list itself, not an object, so r is passed unwrapped.
        handlers.put("/Seeker/updateUserSpeakingLanguage", (s, r) -> updateSpeaking(seeker(s), r));
        handlers.put("/Seeker/selectCardBySeekerLocation", (s, r) -> cardsByLocation(seeker(s), obj(r)));
        handlers.put("/Seeker/selectCardBySeekerID", (s, r) -> cardDetail(seeker(s), obj(r)));
        handlers.put("/Seeker/updateUndoBySeekerID", (s, r) -> undo(seeker(s), obj(r)));
        // Interest answers come wrapped in a seeker object under listModelSeekerInterestQuestion,
        // profile answers as a bare list; storeAnswers reads anything but an array as no answers.
        handlers.put("/Seeker/insertInterestAnswer", (s, r) -> storeAnswers(interestAnswers, seeker(s), obj(r).get("listModelSeekerInterestQuestion"), "InterestQuestionID"));
        handlers.put("/Seeker/selectInterestAnswerBySeekerID", (s, r) -> page(answersOf(interestAnswers, seeker(s)), obj(r)));
        handlers.put("/Seeker/insertSeekerProfileAnswer", (s, r) -> storeAnswers(profileAnswers, seeker(s), r, "ProfileQuestionID"));

        handlers.put("/Like/insertLikeBySeekerID", (s, r) -> insertLike(seeker(s), obj(r)));
        handlers.put("/Like/removeLikeBySeekerID", (s, r) -> removeLike(seeker(s), obj(r)));
        handlers.put("/Like/selectLikeReceivedBySeekerID", (s, r) -> page(likesReceived(seeker(s)), obj(r)));
        handlers.put("/Like/ignoreLikeMessage", (s, r) -> ignoreLikeMessage(seeker(s), obj(r)));
        handlers.put("/CoinTransactionHistory/openLikeReceived", (s, r) -> openLikeReceived(seeker(s), obj(r)));
        handlers.put("/CoinTransactionHistory/upgradeSeekerAccountByID", (s, r) -> upgradeAccount(seeker(s), obj(r)));
        // Always refuses with 000402 after recording the purchase as unpaid.
        handlers.put("/Purchase/upgradeSeekerPackageByID", (s, r) -> recordPurchase(seeker(s), obj(r)));
        handlers.put("/SeekerReport/insertSeekerReport", (s, r) -> insertReport(seeker(s), obj(r)));
        handlers.put("/Chat/CheckingSpam", (s, r) -> checkSpam(obj(r)));
        handlers.put("/Referral/selectDashboardReferralByID", (s, r) -> referralDashboard(seeker(s)));
        handlers.put("/Referral/claimSeekerReferralReward", (s, r) -> claimReferralReward(seeker(s), obj(r)));
    }

    /**
     * null for any path route did not register.
     */
    Handler handler(String path) {
        return handlers.get(path);
    }

    /**
     * Read from the live configuration object on each call.
     */
    String apiVersion() {
        return configuration.get("ApiVersion").getAsString();
    }

    /**
     * synchronized, like the test hooks below, so one request at a time reads and changes the
     * shared maps and lists and archive belongs to the call that set it. A handler's answer goes
     * out as a string in Data (Java or JSON null sends no Data); a Fail becomes its code, title
     * and message. Other exceptions are not caught here.
     */
    synchronized JsonObject call(Handler handler, StandInServer.Session session, JsonElement request, byte[] archive) {
        // Kept in a field because keepPhotos is reached through the handler lambdas, which take no
        // archive; it is not cleared afterwards, and the next call overwrites it.
        this.archive = archive;
        try {
            JsonElement data = handler.handle(session, request);
            return success(data == null || data.isJsonNull() ? null : data.toString());
        } catch (Fail fail) {
            JsonObject response = failure(fail.code, fail.title, fail.getMessage());
            if (fail.data != null) response.addProperty("Data", fail.data.toString());
            return response;
        }
    }

    /** Gives a seeker coins, as only a test may (nothing here sells them). */
    public synchronized void creditCoins(int seekerId, int amount) {
        // seekers.get gives null for an unknown ID, so that call throws NullPointerException on
        // the next line.
        JsonObject seeker = seekers.get(seekerId);
        seeker.addProperty("CoinBalance", integer(seeker, "CoinBalance") + amount);
    }

    /** Publishes a daily information item (Title, Content, ButtonTitle, Link, URL), as only a test may. */
    public synchronized void addDailyInformation(String json) {
        // Each item gets the next shared ID; every seeker view carries a copy of the whole list.
        JsonObject item = parse(json).getAsJsonObject();
        item.addProperty("ID", nextId++);
        dailyInformation.add(item);
    }

    /** One member likes another, as only a test may (as the member's own like would); a like back makes a match. */
    public synchronized void like(int fromSeekerId, int toSeekerId) {
        // Type "0" is a plain like, so it counts against the liker's daily LikeLimit, and a spent
        // limit reaches the test as a Fail exception, since nothing here catches it.
        insertLike(seekers.get(fromSeekerId), JsonParser.parseString("{\"SeekerIDTo\":" + toSeekerId + ",\"Type\":\"0\"}").getAsJsonObject());
    }

    /** One member sends another a chat, as only a test may (as the member's own insertChat would). */
    public synchronized void chat(int fromSeekerId, int toSeekerId, String text) {
        JsonObject request = new JsonObject();
        request.addProperty("SeekerIDTo", toSeekerId);
        request.addProperty("Text", text);
        // Handed to the hub with the sender's seeker ID, so the chat goes the same way as one the
        // member sends.
        server.hub.chat(fromSeekerId, request);
    }

    /**
     * Adds a member who finished sign-up elsewhere, as only a test may: a user (userJson: Email,
     * FirstName, Gender, BirthDate ...) and its seeker (seekerJson: Latitude, Longitude, ProfileStatus,
     * ListModelGallery ...). Answers the seeker's ID.
     */
    public synchronized int addMember(String userJson, String seekerJson) {
        // The user row is written field by field with add rather than merge, so a test may set
        // server-owned fields such as Email or MobilePhone.
        JsonObject user = newRow(users);
        JsonParser.parseString(userJson).getAsJsonObject().entrySet().forEach(field -> user.add(field.getKey(), field.getValue()));
        // A throwaway session bound only to the new user, so registerSeeker's user(session) finds
        // it; no handshake is issued to anyone.
        StandInServer.Session session = new StandInServer.Session(0);
        session.userId = integer(user, "ID");
        // The seeker JSON passes through merge, so its server-owned fields are dropped, except
        // ListModelGallery, which registerSeeker copies itself.
        return integer(registerSeeker(session, JsonParser.parseString(seekerJson).getAsJsonObject()), "ID");
    }

    // ---- users ---------------------------------------------------------------------------------

    /** Sends a verification code to a new address (here: the server's output, and sentCode for tests). */
    private JsonObject sendCode(JsonObject user, JsonObject request, String field) {
        // The ...New field wins when present, so a change request can carry the new address beside
        // the old: {Email:'a@x', EmailNew:'b@x'} sends the code for b@x.
        String value = text(request, field + "New").isEmpty() ? text(request, field) : text(request, field + "New");
        if (value.isEmpty()) throw new Fail("000002", "Invalid request", field + " is required.");
        // Only a change (user not null) checks, ignoring case, that no other user holds the
        // address; a sign-up may name a taken one, since signUp then signs that user in.
        if (user != null && first(users.values(), o -> o != user && value.equalsIgnoreCase(text(o, field))) != null) {
            throw new Fail("000006", "Already used", "Another account uses this " + field + ".");
        }
        // A six-digit code from 100000 to 999999, as nextInt(900000) gives 0 to 899999.
        String code = String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000));
        // Keyed lower-cased, as checkCode and sentCode look it up, so Ab@x and ab@x share one
        // code.
        codes.put(value.toLowerCase(), code);
        System.out.println("[stand-in server] verification code for " + value + ": " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty(field, value);
        return answer;
    }

    /** The last code sent to this e-mail address or phone number, as a test reads its mail. */
    public synchronized String sentCode(String address) {
        return codes.get(address.toLowerCase());
    }

    // The request carries the code in one of its ...Token fields.
    private void checkCode(JsonObject request, String value) {
        // Any field whose name ends in Token may carry the code; a match removes it so it cannot
        // be used twice, and with no code pending every request fails with 000007.
        String code = codes.get(value.toLowerCase());
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            if (code != null && field.getKey().endsWith("Token") && code.equals(text(request, field.getKey()))) {
                codes.remove(value.toLowerCase());
                return;
            }
        }
        throw new Fail("000007", "Verification failed", "The code does not match the one sent to " + value + ".");
    }

    /**
     * Once the code checks, an existing user with that address (ignoring case) is signed in as is;
     * otherwise a new user is made from the request with its Token fields dropped, so the code is
     * not kept on the row.
     */
    private JsonObject signUp(StandInServer.Session session, JsonObject request, String field) {
        String value = text(request, field);
        checkCode(request, value);
        JsonObject user = first(users.values(), o -> value.equalsIgnoreCase(text(o, field)));
        if (user == null) {
            user = merge(newRow(users), request);
            // Set with addProperty because merge skips Email and MobilePhone.
            user.addProperty(field, value);
            user.keySet().removeIf(key -> key.endsWith("Token"));
        }
        return signIn(session, user);
    }

    private JsonObject signInWithSocialMedia(StandInServer.Session session, JsonObject request) {
        // The user is found first through an existing link with the same SignUpID and SignUpType,
        // then by e-mail; an empty SignUpID or Email matches nothing, so a request with neither
        // makes a new user.
        String type = text(request, "SignUpType"), id = text(request, "SignUpID"), email = text(request, "Email");
        JsonObject link = first(socialMedia, o -> !id.isEmpty() && id.equals(text(o, "SignUpID")) && type.equals(text(o, "SignUpType")));
        JsonObject user = link != null ? users.get(integer(link, "UserID"))
                : first(users.values(), o -> !email.isEmpty() && email.equalsIgnoreCase(text(o, "Email")));
        if (user == null) {
            user = merge(newRow(users), request);
            if (!email.isEmpty()) user.addProperty("Email", email);
        }
        // A link is stored only when none matched and an ID was given; linkSocialMedia replaces
        // any earlier link of the same type for that user.
        if (link == null && !id.isEmpty()) linkSocialMedia(user, request);
        return signIn(session, user);
    }

    /** Binds the session to the user; the answer carries the session's handshake for the app to keep. */
    private JsonObject signIn(StandInServer.Session session, JsonObject user) {
        // seekerId stays null for a user without a seeker; seeker() then falls back to seekerOf,
        // which refuses with 000001.
        session.userId = integer(user, "ID");
        JsonObject seeker = first(seekers.values(), o -> session.userId.equals(integer(o, "UserID")));
        session.seekerId = seeker == null ? null : integer(seeker, "ID");
        JsonObject handshake = new JsonObject();
        handshake.addProperty("ID", session.id);
        handshake.addProperty("UserID", session.userId);
        handshake.addProperty("Token", session.token);
        handshake.addProperty("RequestKey", session.requestKey);
        handshake.addProperty("ResponseKey", session.responseKey);
        // A copy, so HandshakeModel is added to the answer only and never to the stored row.
        JsonObject answer = user.deepCopy();
        answer.add("HandshakeModel", handshake);
        return answer;
    }

    /**
     * The code must have been sent to the new value itself; uniqueness is checked again because
     * another user may have taken the address since sendCode.
     */
    private JsonObject verifyChange(StandInServer.Session session, JsonObject request, String field) {
        JsonObject user = user(session);
        String value = text(request, field);
        checkCode(request, value);
        if (first(users.values(), o -> o != user && value.equalsIgnoreCase(text(o, field))) != null) {
            throw new Fail("000006", "Already used", "Another account uses this " + field + ".");
        }
        user.addProperty(field, value);
        // Answers the stored user row.
        return user;
    }

    private JsonArray socialMediaOf(JsonObject user) {
        return filter(socialMedia, o -> integer(o, "UserID").equals(integer(user, "ID")));
    }

    private JsonArray linkSocialMedia(JsonObject user, JsonObject request) {
        String type = text(request, "SignUpType");
        // At most one link per user and SignUpType: the old one goes before the new one is added.
        socialMedia.removeIf(o -> integer(o, "UserID").equals(integer(user, "ID")) && type.equals(text(o, "SignUpType")));
        JsonObject link = merge(newRow(null), request);
        link.addProperty("UserID", integer(user, "ID"));
        link.addProperty("Email", text(request, "Email")); // the linked account's own address (merge keeps a user's Email out)
        socialMedia.add(link);
        return socialMediaOf(user);
    }

    // ---- seekers -------------------------------------------------------------------------------

    private JsonObject registerSeeker(StandInServer.Session session, JsonObject request) {
        // Needs a signed-in user; each user has one seeker, found by UserID, so a second call
        // updates the same row.
        JsonObject user = user(session);
        JsonObject seeker = first(seekers.values(), o -> integer(o, "UserID").equals(integer(user, "ID")));
        if (seeker == null) {
            seeker = newRow(seekers);
            seeker.addProperty("UserID", integer(user, "ID"));
            // The key names the seeker's photo folder; keepPhotos derives the archive password
            // from it, and target and insertLike can find the seeker by it.
            seeker.addProperty("GalleryFolder", StandInServer.randomKey(12));
            seeker.addProperty("CreatedOn", now());
            seeker.addProperty("CoinBalance", 0);
            seeker.addProperty("AccountID", 1);
            seeker.addProperty("ShowAge", true);
            seeker.addProperty("AdvertisementsDisabled", true); // the switch the profile shows as !AdvertisementsDisabled is premium-only
            // UndoCount starts at the account's UndoLimit, 0 for account 1.
            seeker.addProperty("UndoCount", integer(account(seeker), "UndoLimit"));
        }
        // The referrer comes with the sign-up's photos (or any registration before), once.
        JsonObject referrer = request.has("Referrer") && request.get("Referrer").isJsonObject() ? target(request.getAsJsonObject("Referrer"), null) : null;
        // ReferrerID is set once only, so a later registration naming someone else leaves it; a
        // Referrer that matches no seeker throws 000001 from target and refuses the registration.
        if (referrer != null && !seeker.has("ReferrerID")) seeker.addProperty("ReferrerID", integer(referrer, "ID"));
        // Binds the session to this seeker so later seeker(s) calls skip the lookup.
        session.seekerId = integer(seeker, "ID");
        // Nested user fields go through merge onto the user row too.
        if (request.has("ModelUser") && request.get("ModelUser").isJsonObject()) merge(user, request.getAsJsonObject("ModelUser"));
        // The sent gallery replaces the whole list; it is deep-copied, a photo without an ID gets
        // a new one, and one without a URL points at <GalleryFolder>/<Name>.
        if (request.has("ListModelGallery") && request.get("ListModelGallery").isJsonArray()) {
            JsonArray gallery = request.getAsJsonArray("ListModelGallery").deepCopy();
            for (JsonElement item : gallery) {
                JsonObject photo = item.getAsJsonObject();
                if (integer(photo, "ID") == 0) photo.addProperty("ID", nextId++);
                photo.addProperty("SeekerID", integer(seeker, "ID"));
                if (text(photo, "URL").isEmpty()) photo.addProperty("URL", text(seeker, "GalleryFolder") + "/" + text(photo, "Name"));
            }
            seeker.add("ListModelGallery", gallery);
        }
        // merge skips ListModelGallery, so the gallery processed above survives.
        return view(merge(seeker, request));
    }

    /**
     * Opens the upload's archive with the app's password (the first 7 hex characters of the SHA-256 of the
     * trimmed gallery folder, the seeker's key) and keeps the photo each new gallery entry (no ID) names,
     * Name.Type, under folder; an entry whose photo the archive lacks refuses the upload.
     */
    private JsonObject keepPhotos(JsonObject me, JsonObject request, String folder) {
        // Entries are keyed by file name with folders stripped, so of two same-named entries in
        // different folders the later one wins.
        Map<String, byte[]> archived = new HashMap<>();
        if (archive != null) {
            // zip4j's ZipException is an IOException, so a wrong password or a damaged archive
            // lands in the catch below as 000002.
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive), sha256Hex(text(me, "GalleryFolder").trim()).substring(0, 7).toCharArray())) {
                for (LocalFileHeader entry; (entry = zip.getNextEntry()) != null; ) {
                    if (!entry.isDirectory()) archived.put(entry.getFileName().substring(entry.getFileName().lastIndexOf('/') + 1), zip.readAllBytes());
                }
            } catch (IOException unreadable) {
                throw new Fail("000002", "Invalid request", "The photo archive could not be opened: " + unreadable.getMessage());
            }
        }
        JsonElement gallery = request.get("ListModelGallery");
        // A missing gallery, or one that is not an array, stores nothing and passes the request
        // through.
        for (JsonElement item : gallery != null && gallery.isJsonArray() ? gallery.getAsJsonArray() : new JsonArray()) {
            JsonObject photo = item.getAsJsonObject();
            if (integer(photo, "ID") != 0) continue; // kept from an earlier upload
            // The match is on Name.Type exactly: a photo named a of type jpg needs an archive
            // entry a.jpg.
            String file = text(photo, "Name") + "." + text(photo, "Type");
            if (!archived.containsKey(file)) throw new Fail("000002", "Invalid request", "The upload holds no photo " + file + ".");
            photos.put(folder + "/" + file, archived.get(file));
            // The URL goes two levels up to /Photo/ under the same key photos uses; registerSeeker
            // keeps it since it is no longer empty.
            photo.addProperty("URL", "../../Photo/" + folder + "/" + file);
        }
        return request;
    }

    private static String sha256Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Upper-case hex, two digits per byte, 64 characters in all; keepPhotos takes the
            // first 7.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException unavailable) {
            // The Java platform must provide SHA-256, so this is not expected to be reached.
            throw new IllegalStateException(unavailable);
        }
    }

    /** Photos sent for verification are kept apart from the profile's gallery; the states say what awaits review. */
    private JsonObject submitVerification(JsonObject me, JsonObject request) {
        // Works on a copy so removing the gallery leaves the request alone; the remaining fields,
        // the states, merge onto the seeker while the photos go to VerificationGallery and never
        // into ListModelGallery.
        JsonObject fields = request.deepCopy();
        JsonElement photos = fields.remove("ListModelGallery");
        if (photos == null || !photos.isJsonArray() || photos.getAsJsonArray().isEmpty()) throw new Fail("000002", "Invalid request", "No photo to verify.");
        me.add("VerificationGallery", photos);
        return view(merge(me, fields));
    }

    /** A seeker as the app reads it, with its user and account inside. */
    JsonObject view(JsonObject seeker) {
        // Built on a deep copy so the added fields never reach the stored row; users.get assumes
        // the seeker's UserID exists, as it does for every seeker made here.
        JsonObject view = seeker.deepCopy();
        JsonObject user = users.get(integer(seeker, "UserID"));
        view.add("ModelUser", user.deepCopy());
        // Email and Phone come from the user and replace any the seeker row holds.
        view.addProperty("Email", text(user, "Email"));
        view.addProperty("Phone", text(user, "MobilePhone"));
        // The seeker carries its user's names and birth date, as the app reads them from the seeker.
        for (String name : new String[] {"FirstName", "MiddleName", "LastName", "BirthDate"}) {
            if (!view.has(name) && view.getAsJsonObject("ModelUser").has(name)) view.add(name, view.getAsJsonObject("ModelUser").get(name));
        }
        if (!view.has("Sex") && view.getAsJsonObject("ModelUser").has("Gender")) view.add("Sex", view.getAsJsonObject("ModelUser").get("Gender"));
        JsonObject account = account(seeker).deepCopy();
        // A limit on the seeker row wins; otherwise the account's applies.
        for (String limit : new String[] {"LikeLimit", "SuperLikeLimit"}) if (!view.has(limit)) view.add(limit, account.get(limit)); // the account's daily limits
        if (!view.has("OldMan")) view.addProperty("OldMan", false); // the ordinary interest comparison unless the seeker's row says otherwise
        // The next day's local date with a literal midnight and the RFC 822 offset from the
        // unquoted Z, e.g. ...T00:00:00+0700.
        if (!view.has("LimitResetDate")) view.addProperty("LimitResetDate", new SimpleDateFormat("yyyy-MM-dd'T'00:00:00Z").format(new Date(System.currentTimeMillis() + 86_400_000L)));
        // The account copy carries the seeker's SubscriptionEnd as EndDate, leaving the catalogue
        // unchanged.
        if (seeker.has("SubscriptionEnd")) account.add("EndDate", seeker.get("SubscriptionEnd"));
        view.add("ModelAccount", account);
        // Any account above 1 counts as VIP, Platinum included.
        view.addProperty("VIP", integer(seeker, "AccountID") > 1);
        view.add("ListAdvertisingDaily", dailyInformation.deepCopy());
        view.addProperty("QuotaLimit", integer(account, "LikeLimit"));
        // Counts every like row the seeker ever sent, passes and super likes included, not only
        // today's.
        view.addProperty("QuotaUsed", filter(likes, o -> integer(o, "SeekerIDFrom").equals(integer(seeker, "ID"))).size());
        view.add("listModelSeekerProfileAnswer", answersOf(profileAnswers, seeker).deepCopy());
        view.add("listModelSeekerInterestQuestion", answersOf(interestAnswers, seeker).deepCopy());
        view.add("ListModelCoinTransactionHistory", filter(coinTransactions, o -> integer(o, "SeekerID").equals(integer(seeker, "ID"))).deepCopy());
        if (!view.has("ListModelGallery")) view.add("ListModelGallery", new JsonArray());
        // Computed on the finished view, so answers and speaking rows kept outside the seeker row
        // count too.
        view.addProperty("ProfileCompleteness", completeness(view));
        return view;
    }

    /** Another seeker as the viewer is sent her: Unlocked once the viewer has opened her like (openLikeReceived). */
    private JsonObject view(JsonObject seeker, JsonObject viewer) {
        JsonObject view = view(seeker);
        // The like looked up goes from the shown seeker to the viewer; openLikeReceived sets its
        // Opened.
        JsonObject like = likeOf(seeker, integer(viewer, "ID"));
        if (like != null && bool(like, "Opened")) view.addProperty("Unlocked", true);
        return view;
    }

    /** The share of the profile's parts that hold a value, in percent. */
    private static int completeness(JsonObject view) {
        // Twelve parts; a part counts when present, not null, not an empty array and not an empty
        // string, so false or 0 counts as filled. Example: 5 filled gives 5 * 100 / 12 = 41 by
        // integer division.
        String[] parts = {"AboutMe", "Height", "BloodType", "Smoker", "Religion", "Education", "UniversityName", "WorkPosition",
                "ListModelGallery", "ListModelSeekerSpeaking", "listModelSeekerProfileAnswer", "listModelSeekerInterestQuestion"};
        int filled = 0;
        for (String part : parts) {
            JsonElement value = view.get(part);
            if (value != null && !value.isJsonNull() && !(value.isJsonArray() && value.getAsJsonArray().size() == 0)
                    && !(value.isJsonPrimitive() && value.getAsString().isEmpty())) filled++;
        }
        return filled * 100 / parts.length;
    }

    private static JsonObject status(JsonObject seeker, String status) {
        seeker.addProperty(status, 1);
        return seeker;
    }

    private JsonObject account(JsonObject seeker) {
        // Refuses with 000001 if the seeker's AccountID is not in the catalogue.
        return byId(accounts, integer(seeker, "AccountID"), "account");
    }

    private JsonArray updateSpeaking(JsonObject seeker, JsonElement request) {
        // The list sent replaces the whole ListModelSeekerSpeaking, and a non-array body clears
        // it; each row gets its catalogue language by SpeakingID, and an unknown SpeakingID
        // refuses with 000001 partway, after earlier rows got IDs.
        JsonArray list = request.isJsonArray() ? request.getAsJsonArray() : new JsonArray();
        for (JsonElement item : list) {
            JsonObject row = item.getAsJsonObject();
            if (integer(row, "ID") == 0) row.addProperty("ID", nextId++);
            row.addProperty("SeekerID", integer(seeker, "ID"));
            row.add("modelSpeaking", byId(speakingLanguages, integer(row, "SpeakingID"), "language"));
        }
        seeker.add("ListModelSeekerSpeaking", list);
        return list;
    }

    private JsonObject cardsByLocation(JsonObject me, JsonObject table) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject seeker : seekers.values()) {
            int id = integer(seeker, "ID");
            // Leaves out the viewer, anyone the viewer liked or passed (both leave a like row) and
            // anyone the viewer reported.
            if (id != integer(me, "ID") && likeOf(me, id) == null && reportOf(me, id) == null) cards.add(seeker);
        }
        // Nearest first by squared degree difference, seekers without a Latitude last; List.sort
        // is stable, so ties keep insertion order.
        cards.sort((a, b) -> Double.compare(distance(me, a), distance(me, b)));
        JsonArray all = new JsonArray();
        for (JsonObject card : cards) {
            JsonObject view = view(card, me);
            view.addProperty("CardType", "0"); // CardType.Seeker
            // With ShowAdsOnSwipe 10 the test is size % 11 == 10: after ten seeker cards the size
            // is 10 and an ad becomes the 11th item, the next at size 21, so one ad follows every
            // ten seekers.
            all.add(view);
            // A third-party advertising card (CardType 1, AdsType 0) follows every ShowAdsOnSwipe seekers.
            if (all.size() % (integer(configuration, "ShowAdsOnSwipe") + 1) == integer(configuration, "ShowAdsOnSwipe"))
                all.add(parse("{CardType:'1',AdvertisingCard:{ID:1,AdvertisingCardID:1,Name:'Partner',AdsType:'0'}}"));
        }
        // Ads are in the list before paging, so they take page slots.
        return page(all, table);
    }

    /** One page of rows as a TableModel: the rows go in Result as a JSON string. */
    private static JsonObject page(JsonArray all, JsonObject table) {
        // RowPerPage of 0 or less means 20, Page 0 falls back to PageTotal, and anything below 1
        // becomes 1. Example: 45 rows, RowPerPage 20, Page 3 gives rows 40 to 44 and PageTotal 3;
        // a page past the end gives an empty Result.
        int perPage = integer(table, "RowPerPage") > 0 ? integer(table, "RowPerPage") : 20;
        int page = Math.max(1, integer(table, "Page") != 0 ? integer(table, "Page") : integer(table, "PageTotal"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) result.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("RowPerPage", perPage);
        answer.addProperty("PageTotal", (all.size() + perPage - 1) / perPage);
        answer.addProperty("Page", page);
        answer.addProperty("Result", result.toString());
        return answer;
    }

    private static double distance(JsonObject a, JsonObject b) {
        // Only Latitude is checked for presence; a missing Longitude reads 0 through number.
        if (!a.has("Latitude") || !b.has("Latitude")) return Double.MAX_VALUE;
        double dLat = number(a, "Latitude") - number(b, "Latitude"), dLon = number(a, "Longitude") - number(b, "Longitude");
        // No square root or earth curvature, as the value only orders cards and squaring keeps
        // that order.
        return dLat * dLat + dLon * dLon;
    }

    private JsonObject cardDetail(JsonObject me, JsonObject request) {
        // The other seeker is named inside modelSeekerTo; a missing or unknown one throws 000001
        // from target, as no fallback is given.
        JsonObject other = target(obj(request.get("modelSeekerTo")), null);
        JsonObject card = new JsonObject();
        card.add("modelSeekerFrom", view(me));
        card.add("modelSeekerTo", view(other, me));
        JsonObject liked = likeOf(other, integer(me, "ID")); // the message the other member's like carries, until it is ignored
        if (liked != null && !text(liked, "Message").isEmpty() && !bool(liked, "Ignored")) card.getAsJsonObject("modelSeekerTo").add("SuperChatMessage", liked.get("Message"));
        card.addProperty("SeekerReport", reportOf(me, integer(other, "ID")) != null);
        card.addProperty("PriceLikeReceived", integer(configuration, "PriceLikeReceived"));
        card.addProperty("PriceSuperChat", integer(configuration, "PriceSuperChat"));
        // Counts likes still listed as received: not passes, not ignored and not already a match.
        card.addProperty("LikeReceivedRemain", likesReceived(me).size());
        return card;
    }

    private JsonObject undo(JsonObject me, JsonObject request) {
        // With modelSeekerTo named, only likes to that seeker are taken back; without it, the
        // caller's newest like of any kind, a pass included.
        JsonObject other = request.has("modelSeekerTo") && !request.get("modelSeekerTo").isJsonNull() ? target(obj(request.get("modelSeekerTo")), null) : null;
        JsonObject last = null;
        // likes keeps insertion order and insertLike re-adds a replaced like at the end, so the
        // last match in this loop is the newest.
        for (JsonObject like : likes) {
            if (integer(like, "SeekerIDFrom").equals(integer(me, "ID")) && (other == null || integer(like, "SeekerIDTo").equals(integer(other, "ID")))) last = like;
        }
        // The undo count is checked before there is anything to undo, so a seeker with none left
        // gets 000010 with their view in Data either way.
        if (integer(me, "UndoCount") <= 0) throw new Fail("000010", "Limit reached", "No undo left.", view(me));
        if (last == null) throw new Fail("000001", "Nothing to undo", "There is no like to take back.");
        // Removing the row brings the card back into cardsByLocation and, for a like sent today,
        // lowers the count sentToday reads.
        likes.remove(last);
        me.addProperty("UndoCount", integer(me, "UndoCount") - 1);
        return view(me);
    }

    /** Keeps a seeker's answers, one per question; the request is the list, or a seeker holding it. */
    private JsonArray storeAnswers(Map<Integer, JsonArray> store, JsonObject seeker, JsonElement request, String questionKey) {
        // All stored answers to any question in the request are removed first, then every given
        // answer is added, so a question given two answers keeps both.
        JsonArray answers = store.computeIfAbsent(integer(seeker, "ID"), k -> new JsonArray());
        JsonArray given = request != null && request.isJsonArray() ? request.getAsJsonArray() : new JsonArray();
        for (JsonElement item : given) {
            for (int i = answers.size() - 1; i >= 0; i--) {
                if (integer(answers.get(i).getAsJsonObject(), questionKey).equals(integer(item.getAsJsonObject(), questionKey))) answers.remove(i);
            }
        }
        for (JsonElement item : given) {
            JsonObject answer = item.getAsJsonObject();
            // The given objects are stored as they are, with a new ID and SeekerID replacing any
            // the client sent.
            answer.addProperty("ID", nextId++);
            answer.addProperty("SeekerID", integer(seeker, "ID"));
            answers.add(answer);
        }
        // Answers the stored list for the seeker.
        return answers;
    }

    /** One question's answers, those this seeker chose marked Selected. */
    private JsonArray answersByQuestion(JsonObject seeker, int questionId) {
        // An unknown question refuses with 000001; the answers are copied so Selected never
        // reaches the catalogue.
        JsonObject question = first(profileQuestions, o -> integer(o, "ID") == questionId);
        if (question == null) throw new Fail("000001", "Not found", "No profile question " + questionId + ".");
        JsonArray answers = question.getAsJsonArray("listModelProfileAnswer").deepCopy();
        for (JsonElement item : answers) {
            JsonObject answer = item.getAsJsonObject();
            // Selected tells the app's toggle to add the answer on the next tap: true while it is not given yet
            answer.addProperty("Selected", first(answersOf(profileAnswers, seeker), o -> integer(o, "ProfileAnswerID").equals(integer(answer, "ID"))) == null);
        }
        return answers;
    }

    /** The profile questions, each with the answers this seeker gave it (none: not answered yet). */
    private JsonArray profileQuestionsOf(JsonObject seeker) {
        // A catalogue copy whose listModelProfileAnswer is replaced by the seeker's own answers;
        // free text wins over catalogue text. Example: stored ProfileAnswerID 12 with no text
        // shows Sometimes under question 1.
        JsonArray questions = profileQuestions.deepCopy();
        for (JsonElement item : questions) {
            JsonObject question = item.getAsJsonObject();
            JsonArray given = new JsonArray();
            for (JsonElement stored : answersOf(profileAnswers, seeker)) {
                JsonObject answer = stored.getAsJsonObject();
                // && binds tighter than ||: skip answers to other questions, and answers with
                // ProfileAnswerID 0 and no text.
                if (!integer(answer, "ProfileQuestionID").equals(integer(question, "ID")) || integer(answer, "ProfileAnswerID") == 0 && text(answer, "TextProfileAnswer").isEmpty()) continue;
                JsonObject shown = new JsonObject();
                shown.addProperty("ID", integer(answer, "ProfileAnswerID"));
                shown.addProperty("ProfileQuestionID", integer(question, "ID"));
                JsonObject chosen = first(question.getAsJsonArray("listModelProfileAnswer"), o -> integer(o, "ID").equals(integer(answer, "ProfileAnswerID")));
                shown.addProperty("TextAnswer", chosen == null || !text(answer, "TextProfileAnswer").isEmpty() ? text(answer, "TextProfileAnswer") : text(chosen, "TextAnswer"));
                given.add(shown);
            }
            question.add("listModelProfileAnswer", given);
        }
        return questions;
    }

    private JsonArray answersOf(Map<Integer, JsonArray> store, JsonObject seeker) {
        // A seeker with no answers gets a new empty array that is not stored, so writes to it are
        // lost; storeAnswers uses computeIfAbsent for that reason.
        return store.getOrDefault(integer(seeker, "ID"), new JsonArray());
    }

    // ---- likes, matches, coins, purchases, reports ---------------------------------------------

    // app.enums codes: LikeType.SuperLike and LikeWithMessage; PremiumFeature.Undo and VIP.
    private static final String SUPER_LIKE = "1", LIKE_WITH_MESSAGE = "2", UNDO = "2", VIP = "4";

    private int sentToday(JsonObject me, boolean superLike) {
        // Today is the local date and CreatedOn from now() begins with the same yyyy-MM-dd, so
        // startsWith picks today's rows; passes (no Type) never count, and super likes are counted
        // apart from other likes.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int sent = 0;
        for (JsonObject like : likes) {
            if (integer(like, "SeekerIDFrom").equals(integer(me, "ID")) && like.has("Type") && text(like, "Type").equals(SUPER_LIKE) == superLike && text(like, "CreatedOn").startsWith(today)) sent++;
        }
        return sent;
    }

    private JsonObject insertLike(JsonObject me, JsonObject request) {
        // The target is found by SeekerIDTo, else by SeekerGalleryFolderTo.
        JsonObject other = seekers.get(integer(request, "SeekerIDTo"));
        if (other == null) other = first(seekers.values(), o -> text(o, "GalleryFolder").equals(text(request, "SeekerGalleryFolderTo")));
        if (other == null || other == me) throw new Fail("000001", "Not found", "No seeker to like.");
        // A like with message counts against LikeLimit, as only Type "1" is a super like.
        boolean superLike = text(request, "Type").equals(SUPER_LIKE), pass = !request.has("Type"); // no type: the seeker passed on the card
        int sentToday = sentToday(me, superLike);
        int limit = integer(account(me), superLike ? "SuperLikeLimit" : "LikeLimit");
        // Passes are never limited. Example: with LikeLimit 100 on account 1, the 101st like today
        // fails with 000010 and no row is written.
        if (sentToday >= limit && !pass) throw new Fail("000010", "Limit reached", "No more " + (superLike ? "super likes" : "likes") + " today.");
        // Charged before the row is stored, so a balance below PriceSuperChat (15) refuses with
        // 000008 and nothing changes.
        if (text(request, "Type").equals(LIKE_WITH_MESSAGE)) debit(me, integer(configuration, "PriceSuperChat"), "Super chat", request); // a super chat
        final int otherId = integer(other, "ID");
        // One row per pair: a new like or pass replaces the previous one, so a like after a pass
        // turns it into a like.
        likes.removeIf(o -> integer(o, "SeekerIDFrom").equals(integer(me, "ID")) && integer(o, "SeekerIDTo") == otherId);
        JsonObject like = merge(newRow(null), request);
        like.addProperty("SeekerIDFrom", integer(me, "ID"));
        like.addProperty("UserIDFrom", integer(me, "UserID"));
        like.addProperty("SeekerIDTo", otherId);
        like.addProperty("UserIDTo", integer(other, "UserID"));
        like.addProperty("CreatedOn", now());
        likes.add(like);
        // A pass answers null, which call sends with no Data, and can make no match.
        if (pass) return null;
        JsonObject back = likeOf(other, integer(me, "ID"));
        // A pass back (no Type) is no like, so it makes no match.
        if (back != null && !back.has("Type")) back = null;
        JsonObject reaction = new JsonObject();
        // Counts include this like, since sentToday was read before it was stored. Example: a
        // third super like today with limit 5 gives SuperLikeCurrent 3 and SuperLikeRemaining 2.
        reaction.addProperty(superLike ? "SuperLikeCurrent" : "LikeCurrent", sentToday + 1);
        reaction.addProperty(superLike ? "LastSuperLikeOn" : "LastLikeOn", now());
        if (superLike) reaction.addProperty("SuperLikeRemaining", limit - sentToday - 1);
        reaction.addProperty("CoinWallet", integer(me, "CoinBalance"));
        if (text(request, "Type").equals(LIKE_WITH_MESSAGE)) reaction.addProperty("Message", "Your super chat was sent."); // the app shows it, then closes the card
        // A mutual like opens a conversation only once per pair in either direction; From is the
        // seeker whose like completed the match.
        if (back != null && conversationOf(integer(me, "ID"), otherId) == null) {
            JsonObject conversation = newRow(conversations);
            for (String side : new String[] {"From", "To"}) {
                JsonObject seeker = side.equals("From") ? me : other;
                conversation.addProperty("SeekerID" + side, integer(seeker, "ID"));
                conversation.addProperty("UserID" + side, integer(seeker, "UserID"));
                // Each side's LikeID is its own like row: the new one for me, the earlier one for
                // the other.
                conversation.addProperty("LikeID" + side, integer(side.equals("From") ? like : back, "ID"));
                conversation.addProperty("ChatNotification" + side, 0);
                conversation.addProperty("NotificationState" + side, "0");
                conversation.addProperty("BlockBySeekerID" + side, false);
            }
            conversation.addProperty("CreatedOn", now());
            conversation.addProperty("UpdatedOn", now());
            conversation.addProperty("ConversationState", "0");
            // The matched seeker's view goes in as a string inside the reaction, which call then
            // stringifies again as the whole Data.
            reaction.addProperty("Data", view(other, me).toString());
            // The conversation is already in conversations when the hub is told.
            server.hub.matched(conversation);
        }
        return reaction;
    }

    private JsonObject removeLike(JsonObject me, JsonObject request) {
        // The other seeker is named by the body's own ID, folder, user ID, e-mail or phone; none
        // matching refuses with 000001.
        JsonObject other = target(request, null);
        JsonObject like = likeOf(me, integer(other, "ID"));
        if (like == null) throw new Fail("000001", "Not found", "There is no like to remove.");
        likes.remove(like);
        JsonObject conversation = conversationOf(integer(me, "ID"), integer(other, "ID"));
        // Unliking also ends the pair's conversation, whichever side opened it.
        if (conversation != null) conversations.remove(integer(conversation, "ID"));
        // Answers the removed row.
        return like;
    }

    private JsonArray likesReceived(JsonObject me) {
        JsonArray received = new JsonArray();
        for (JsonObject like : likes) {
            // Passes and ignored likes are left out.
            if (integer(like, "SeekerIDTo").equals(integer(me, "ID")) && like.has("Type") && !bool(like, "Ignored")
                    && conversationOf(integer(me, "ID"), integer(like, "SeekerIDFrom")) == null) { // a match has left the likes for the matches
                // Each liker is shown through view(seeker, viewer), so an opened like arrives
                // Unlocked; LikeType carries the like's Type.
                JsonObject liker = view(seekers.get(integer(like, "SeekerIDFrom")), me);
                liker.add("LikeType", like.get("Type"));
                received.add(liker);
            }
        }
        return received;
    }

    private JsonObject ignoreLikeMessage(JsonObject me, JsonObject request) {
        // Marks the like the named seeker sent me; it then leaves likesReceived and cardDetail
        // stops showing its message.
        JsonObject like = likeOf(target(request, null), integer(me, "ID"));
        if (like == null) throw new Fail("000001", "Not found", "There is no such like.");
        like.addProperty("Ignored", true);
        return like;
    }

    private JsonObject openLikeReceived(JsonObject me, JsonObject request) {
        JsonObject like = likeOf(target(request, null), integer(me, "ID"));
        if (like == null) throw new Fail("000001", "Not found", "This seeker has not liked you.");
        // debit throws 000008 before Opened is set, so an open that cannot be paid leaves the like
        // locked.
        debit(me, integer(configuration, "PriceLikeReceived"), "Open like received", request);
        like.addProperty("Opened", true);
        return view(me);
    }

    private JsonObject upgradeAccount(JsonObject me, JsonObject request) {
        JsonObject option = null;
        for (JsonElement account : accounts) {
            // Searches every account's options; the last with a matching ID wins, and the seeded
            // IDs are unique.
            for (JsonElement item : account.getAsJsonObject().getAsJsonArray("listModelAccountOption")) {
                if (integer(item.getAsJsonObject(), "ID").equals(integer(request, "AccountOptionID"))) option = item.getAsJsonObject();
            }
        }
        if (option == null) throw new Fail("000001", "Not found", "No such account option.");
        // Paid from the option's coin Price; the new account's UndoLimit then replaces any undos
        // left and the term restarts from now. Example: option 22 costs 250 coins and gives
        // account 2 for 90 days with 5 undos.
        debit(me, integer(option, "Price"), text(option, "Name"), request);
        me.addProperty("AccountID", integer(option, "AccountID"));
        me.addProperty("UndoCount", integer(account(me), "UndoLimit"));
        startTerm(me, integer(option, "Duration"));
        return view(me);
    }

    /** The account's term, as the seeker view carries it (SubscriptionStart, SubscriptionEnd): from now for this many days. */
    private static void startTerm(JsonObject me, int days) {
        me.addProperty("SubscriptionStart", now());
        // days * 86_400_000L is long arithmetic, so a 365-day term does not overflow int.
        me.addProperty("SubscriptionEnd", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(System.currentTimeMillis() + days * 86_400_000L)));
    }

    private void debit(JsonObject me, int price, String description, JsonObject request) {
        // Example: balance 12 and price 15 refuses with 000008; balance 20 leaves 5 and adds a
        // transaction of type "1" for 15.
        if (integer(me, "CoinBalance") < price) throw new Fail("000008", "Not enough coins", "This costs " + price + " coins.");
        me.addProperty("CoinBalance", integer(me, "CoinBalance") - price);
        // The transaction takes the request's fields through merge first, and the server's own
        // fields are set over them.
        JsonObject transaction = merge(newRow(null), request);
        transaction.addProperty("SeekerID", integer(me, "ID"));
        transaction.addProperty("CoinTransactionType", "1");
        transaction.addProperty("Amount", price);
        transaction.addProperty("TransactionDescription", description);
        coinTransactions.add(transaction);
    }

    private JsonObject recordPurchase(JsonObject me, JsonObject request) {
        JsonObject purchase = merge(newRow(null), request);
        purchase.addProperty("SeekerID", integer(me, "ID"));
        purchase.addProperty("Status", "Unpaid");
        purchase.addProperty("CreatedOn", now());
        purchases.add(purchase);
        // Always throws, so the app receives 000402 while the purchase stays in purchases as
        // Unpaid for a test to read.
        throw new Fail("000402", "Payment not received", "Purchase " + integer(purchase, "ID") + " is recorded; no payment has reached this server.");
    }

    private JsonObject insertReport(JsonObject me, JsonObject request) {
        JsonObject other = seekers.get(integer(request, "SeekerIDTo"));
        // Reporting yourself or an unknown ID refuses with 000001.
        if (other == null || other == me) throw new Fail("000001", "Not found", "No seeker to report.");
        JsonObject report = merge(newRow(null), request);
        report.addProperty("SeekerIDFrom", integer(me, "ID"));
        report.addProperty("SeekerIDTo", integer(other, "ID"));
        // A report hides the seeker from the reporter's cards and sets SeekerReport in cardDetail;
        // the same pair may be reported more than once.
        reports.add(report);
        return report;
    }

    /** The referral dashboard: the seekers who joined by my link, the rewards, and those my count has unlocked. */
    private JsonObject referralDashboard(JsonObject me) {
        JsonArray referred = new JsonArray();
        // Referred seekers are those whose ReferrerID is mine; a seeker without one reads 0, and
        // no seeker has ID 0 since IDs start at 1.
        for (JsonObject seeker : seekers.values()) if (integer(seeker, "ReferrerID").equals(integer(me, "ID"))) referred.add(view(seeker, me));
        JsonArray mine = filter(referralsClaimed, o -> integer(o, "SeekerID").equals(integer(me, "ID")));
        for (JsonObject reward : rows(referralRewards)) {
            // Viewing the dashboard is what unlocks: reaching a reward's Amount stores one
            // unlocked row for it. Example: three referred seekers unlock both seeded rewards,
            // Amount 1 and 3.
            if (referred.size() >= integer(reward, "Amount") && first(mine, o -> integer(o, "ReferralRewardID").equals(integer(reward, "ID"))) == null) {
                JsonObject unlocked = newRow(null);
                unlocked.addProperty("SeekerID", integer(me, "ID"));
                unlocked.addProperty("ReferralRewardID", integer(reward, "ID"));
                // Added to both lists so this answer shows it at once.
                referralsClaimed.add(unlocked);
                mine.add(unlocked);
            }
        }
        JsonObject dashboard = new JsonObject();
        dashboard.addProperty("ReferralSuccess", referred.size());
        dashboard.add("listModelSeekerReferral", referred);
        dashboard.add("listModelReferralReward", referralRewards.deepCopy());
        dashboard.add("listModelSeekerReferralReward", mine.deepCopy());
        return dashboard;
    }

    /** Claims an unlocked reward once: undos are added, VIP days extend the account. */
    private JsonObject claimReferralReward(JsonObject me, JsonObject request) {
        // The ID is the unlocked row's own ID, not the reward's, and the row must belong to me.
        JsonObject unlocked = first(referralsClaimed, o -> integer(o, "ID").equals(integer(request, "ID")) && integer(o, "SeekerID").equals(integer(me, "ID")));
        if (unlocked == null) throw new Fail("000001", "Not found", "This reward is not unlocked.");
        if (unlocked.has("ClaimedOn")) throw new Fail("000012", "Already claimed", "This reward has been claimed.");
        JsonObject reward = byId(referralRewards, integer(unlocked, "ReferralRewardID"), "reward");
        int amount = integer(reward, "RewardAmount");
        // Example: the 3 undos reward adds 3 to UndoCount; VIP 7 days lifts account 1 to 2, keeps
        // 3, and sets the term to 7 days from now.
        if (text(reward, "RewardType").equals(UNDO)) {
            me.addProperty("UndoCount", integer(me, "UndoCount") + amount);
        } else if (text(reward, "RewardType").equals(VIP)) {
            me.addProperty("AccountID", Math.max(2, integer(me, "AccountID")));
            startTerm(me, amount);
        }
        // ClaimedOn is what makes a second claim fail with 000012.
        unlocked.addProperty("ClaimedOn", now());
        return unlocked;
    }

    private static final Pattern SPAM = Pattern.compile("(?i)(https?://|www\\.|[\\w.+-]+@[\\w-]+\\.\\w+|\\d[\\d -]{7,}\\d)");

    private JsonObject checkSpam(JsonObject chat) {
        // An allowed chat is answered unchanged and not stored here.
        if (SPAM.matcher(text(chat, "Text")).find()) throw new Fail("000009", "Message not sent", "Links, e-mail addresses and phone numbers are not allowed in chats.");
        return chat;
    }

    private JsonObject activeSplashScreen() {
        String now = now();
        // Dates compare as strings in now()'s layout; a screen without StartDate is never active
        // by date, and a missing EndDate reads "" and never reaches now.
        JsonObject active = first(rows(splashScreens), o -> !text(o, "StartDate").isEmpty() && text(o, "StartDate").compareTo(now) <= 0 && text(o, "EndDate").compareTo(now) >= 0);
        // With no dated screen active the default answers, or null, sending no Data, when none is
        // marked default.
        return active != null ? active : first(rows(splashScreens), o -> bool(o, "IsDefault"));
    }

    // ---- lookups and helpers -------------------------------------------------------------------

    JsonObject user(StandInServer.Session session) {
        // Refuses with 000003 when no user is bound or the bound user's row is gone.
        JsonObject user = session.userId == null ? null : users.get(session.userId);
        if (user == null) throw new Fail("000003", "Not signed in", "Register or sign in first.");
        return user;
    }

    JsonObject seekerOf(StandInServer.Session session) {
        JsonObject user = user(session);
        // Found through the user's ID, then bound to the session.
        JsonObject seeker = first(seekers.values(), o -> integer(o, "UserID").equals(integer(user, "ID")));
        if (seeker == null) throw new Fail("000001", "Not found", "This user has no seeker profile yet.");
        session.seekerId = integer(seeker, "ID");
        return seeker;
    }

    JsonObject seeker(StandInServer.Session session) {
        // Uses the bound seekerId while that row exists, else looks it up again through seekerOf.
        return session.seekerId != null && seekers.containsKey(session.seekerId) ? seekers.get(session.seekerId) : seekerOf(session);
    }

    /** The seeker a request names, by ID, gallery folder or user ID; else the fallback. */
    private JsonObject target(JsonObject request, JsonObject fallback) {
        // Tried in order ID, GalleryFolder, UserID, Email, Phone, and the first hit wins; a
        // missing ID reads 0, which matches nothing since IDs start at 1.
        JsonObject seeker = seekers.get(integer(request, "ID"));
        if (seeker == null && !text(request, "GalleryFolder").isEmpty()) seeker = first(seekers.values(), o -> text(o, "GalleryFolder").equals(text(request, "GalleryFolder")));
        if (seeker == null && integer(request, "UserID") > 0) seeker = first(seekers.values(), o -> integer(o, "UserID").equals(integer(request, "UserID")));
        // A referral link names its seeker by e-mail address (or phone).
        for (String field : new String[] {"Email", "Phone"}) {
            String value = text(request, field);
            // Phone in the request is compared with the user's MobilePhone; users.get assumes each
            // seeker's user exists.
            if (seeker == null && !value.isEmpty()) seeker = first(seekers.values(), o -> value.equalsIgnoreCase(text(users.get(integer(o, "UserID")), field.equals("Phone") ? "MobilePhone" : field)));
        }
        if (seeker == null) seeker = fallback;
        if (seeker == null) throw new Fail("000001", "Not found", "No such seeker.");
        return seeker;
    }

    /**
     * Matches passes too; callers that need a real like check Type themselves, as insertLike does.
     */
    JsonObject likeOf(JsonObject from, int toId) {
        return first(likes, o -> integer(o, "SeekerIDFrom").equals(integer(from, "ID")) && integer(o, "SeekerIDTo") == toId);
    }

    private JsonObject reportOf(JsonObject from, int toId) {
        return first(reports, o -> integer(o, "SeekerIDFrom").equals(integer(from, "ID")) && integer(o, "SeekerIDTo") == toId);
    }

    /**
     * Either order of a and b finds the same conversation.
     */
    JsonObject conversationOf(int a, int b) {
        return first(conversations.values(), o -> (integer(o, "SeekerIDFrom") == a && integer(o, "SeekerIDTo") == b)
                || (integer(o, "SeekerIDFrom") == b && integer(o, "SeekerIDTo") == a));
    }

    /**
     * Takes the next shared ID even when table is null, so unkeyed rows such as likes and reports
     * still get unique IDs; merge never overwrites it, as ID is server-owned.
     */
    JsonObject newRow(Map<Integer, JsonObject> table) {
        JsonObject row = new JsonObject();
        int id = nextId++;
        row.addProperty("ID", id);
        if (table != null) table.put(id, row);
        return row;
    }

    /** Copies the request's fields onto the row, except the ones the server keeps. */
    static JsonObject merge(JsonObject row, JsonObject request) {
        // JSON nulls are skipped, so a request cannot clear a field by sending null; values are
        // deep-copied so later changes to the request do not reach the row.
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            if (!SERVER_OWNED.contains(field.getKey()) && !field.getValue().isJsonNull()) row.add(field.getKey(), field.getValue().deepCopy());
        }
        return row;
    }

    private static JsonObject byId(JsonArray list, int id, String what) {
        // rows() needs every item to be an object, as every catalogue here is.
        JsonObject row = first(rows(list), o -> integer(o, "ID") == id);
        if (row == null) throw new Fail("000001", "Not found", "No " + what + " " + id + ".");
        return row;
    }

    interface Test {
        boolean test(JsonObject row);
    }

    static <T extends JsonElement> JsonObject first(Iterable<T> rows, Test test) {
        // Non-object elements are skipped; the element itself is answered, not a copy.
        for (T row : rows) if (row.isJsonObject() && test.test(row.getAsJsonObject())) return row.getAsJsonObject();
        return null;
    }

    static JsonArray filter(Iterable<? extends JsonElement> rows, Test test) {
        JsonArray out = new JsonArray();
        // The matches are the source objects, not copies, so changing one changes the stored row.
        for (JsonElement row : rows) if (row.isJsonObject() && test.test(row.getAsJsonObject())) out.add(row);
        return out;
    }

    private static List<JsonObject> rows(JsonArray list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement item : list) rows.add(item.getAsJsonObject());
        return rows;
    }

    static JsonObject obj(JsonElement element) {
        // Never null: a missing or non-object element gives a new empty object.
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    static String text(JsonObject o, String key) {
        JsonElement value = o.get(key);
        // Missing and JSON null read as ""; arrays and objects give their JSON text.
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static Integer integer(JsonObject o, String key) {
        try {
            // Parses through double, so 12.9 gives 12 and "3" gives 3; missing, empty, boolean or
            // other non-numeric text gives 0. The answer is a boxed Integer, so two results are
            // compared with equals.
            return (int) Double.parseDouble(text(o, key));
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    private static double number(JsonObject o, String key) {
        // Missing or non-numeric text reads 0.
        try {
            return Double.parseDouble(text(o, key));
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        // Only true or "true" count; anything else, missing included, is false.
        return "true".equals(text(o, key));
    }

    static String now() {
        // Local time with the RFC 822 offset, e.g. ...T14:05:09+0700; sentToday and
        // activeSplashScreen rely on this layout.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date());
    }

    private static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    /** The request model's Data: the service's own JSON, carried as a string. */
    static JsonElement parseData(JsonObject request) {
        // Takes Data or data; a string holding JSON is parsed, one that is not stays the string
        // primitive, and an object or array is answered as is.
        JsonElement data = request.has("Data") ? request.get("Data") : request.get("data");
        if (data == null || data.isJsonNull()) return JsonNull.INSTANCE;
        if (!data.isJsonPrimitive()) return data;
        try {
            return JsonParser.parseString(data.getAsString());
        } catch (RuntimeException notJson) {
            return data;
        }
    }

    static JsonObject success(String data) {
        // Code "0" marks success; the shape comes from failure.
        JsonObject response = failure("0", null, null);
        if (data != null) response.addProperty("Data", data);
        return response;
    }

    static JsonObject failure(String code, String title, String content) {
        JsonObject response = new JsonObject();
        response.addProperty("ServiceResponseCode", code);
        // A null title or content is left out rather than sent as null.
        if (title != null) response.addProperty("MessageTitle", title);
        if (content != null) response.addProperty("MessageContent", content);
        return response;
    }
}
