/*
 * Persists the session and cached screen data in one private SharedPreferences file, with models
 * stored as JSON strings through a shared Gson instance. Each save method serializes and
 * overwrites one key; each getter parses that key again on every read, returning null, or a fresh
 * ConfigurationModel, when the key is missing or blank. The merge methods read the stored model
 * before saving the new one, and clearSession resets every session key in one pass. Edits to an
 * object returned by a getter are not written back until it is passed to a save method.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.briroza.kenalan.Models.AccountModel
import com.briroza.kenalan.Models.AdvertisingCardModel
import com.briroza.kenalan.Models.Bases.BaseModel
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.HandshakeModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerNotificationModel
import com.briroza.kenalan.Models.UserModel
import com.briroza.kenalan.Models.GalleryModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class AppPreferences(val activity: Activity, val context: Context) {
    @JvmField val preferences: SharedPreferences = activity.getSharedPreferences("KenalanAuthorization", Context.MODE_PRIVATE)
    /**
     * Both toJson and fromJson use this instance, so Date fields are written and read back with
     * this pattern, including the zone offset.
     */
    val gSon: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
    /**
     * False until "BooleanCardDetail" is written; no method in this class writes it.
     */
    val cardDetailFlag: Boolean
        get() = preferences.getBoolean("BooleanCardDetail", false)

    /**
     * Pairs with clearSession, which sets "ClearSocket" to true.
     */
    fun resetClearSocket() {
        preferences.edit().putBoolean("ClearSocket", false).apply()
    }

    /**
     * clearSession puts this back to 0.
     */
    fun setCardCurrent(cardCurrent: Int) {
        preferences.edit().putInt("CardCurrent", cardCurrent).apply()
    }

    /**
     * Never null: with no stored JSON the caller gets a new default ConfigurationModel; no method
     * here saves this key.
     */
    val configurationModel: ConfigurationModel
        get() {
            val json = preferences.getString("ConfigurationModel", null)
            return if (!json.isNullOrBlank()) {
                gSon.fromJson<ConfigurationModel>(json, ConfigurationModel::class.java)
            } else {
                ConfigurationModel()
            }
        }
    val handshakeModel: HandshakeModel?
        get() {
            // clearSession writes null here, and SharedPreferences treats putString(key, null) as
            // removing the key, so this getter then returns null.
            val json = preferences.getString("HandshakeModel", null)
            return if (!json.isNullOrBlank()) {
                gSon.fromJson<HandshakeModel>(json, HandshakeModel::class.java)
            } else {
                null
            }
        }

    // Only the cards stored for the current supported locale are returned
    val advertisingCardModels: ArrayList<AdvertisingCardModel>?
        get() {
            // Stays null unless at least one card matches, so the caller gets null rather than an
            // empty list, e.g. three stored cards with one match give a list of one, and none
            // matching give null.
            var returnModel: ArrayList<AdvertisingCardModel>? = null
            val json = preferences.getString("ListAdvertisingCardModel", null)
            if (!json.isNullOrBlank()) {
                val type = object : TypeToken<List<AdvertisingCardModel>>() {}.type
                val returnModels: List<AdvertisingCardModel>? = gSon.fromJson<MutableList<AdvertisingCardModel>>(json, type)

                // A stored "[]" also returns null here.
                if (returnModels.isNullOrEmpty()) return null
                for (model in returnModels) {
                    // getSupportedLocale("") is called again for every card.
                    if (model.Culture == getSupportedLocale("")) {
                        // The list is created on the first match only; after the add that follows
                        // it is never empty again.
                        if (returnModel.isNullOrEmpty()) {
                            returnModel = ArrayList<AdvertisingCardModel>()
                        }
                        returnModel.add(model)
                    }
                }
            }
            return returnModel
        }
    /**
     * mergeSeekerModel reads this to carry membershipID and history into a new model.
     */
    val seekerModel: SeekerModel?
        get() {
            val json = preferences.getString("SeekerModel", null)
            return if (!json.isNullOrBlank()) {
                gSon.fromJson<SeekerModel>(json, SeekerModel::class.java)
            } else {
                null
            }
        }
    val seekerNotificationModel: SeekerNotificationModel?
        get() {
            val json = preferences.getString("SeekerNotificationModel", null)
            return if (!json.isNullOrBlank()) {
                gSon.fromJson<SeekerNotificationModel>(json, SeekerNotificationModel::class.java)
            } else {
                null
            }
        }
    val userModel: UserModel?
        get() {
            val json = preferences.getString("UserModel", null)
            return if (!json.isNullOrBlank()) {
                gSon.fromJson<UserModel>(json, UserModel::class.java)
            } else {
                null
            }
        }

    fun setCameraPermission(cameraPermission: Boolean) {
        preferences.edit().putBoolean("CameraPermission", cameraPermission).apply()
    }

    fun saveClearCacheMonthly(clearCacheMonthlyModel: BaseModel) {
        // Gson serializes the runtime class of the argument, so fields of whichever BaseModel
        // subclass is passed are written, not just BaseModel's.
        val json = gSon.toJson(clearCacheMonthlyModel)
        preferences.edit().putString("ClearCacheMonthly", json).apply()
    }

    fun saveAdvertisingDaily(modelAdvertising: BaseModel) {
        val json = gSon.toJson(modelAdvertising)
        preferences.edit().putString("AdvertisingDaily", json).apply()
    }

    fun saveInformationDaily(modelInformation: BaseModel) {
        val json = gSon.toJson(modelInformation)
        preferences.edit().putString("InformationDaily", json).apply()
    }

    fun saveListGalleryModel(listGallery: ArrayList<*>) {
        // collagePhotoList reads this same key back as GalleryModel items, so the list passed here
        // must hold objects of that JSON shape.
        val json = gSon.toJson(listGallery)
        preferences.edit().putString("ListGalleryModelForDialog", json).apply()
    }

    fun setLocationPermission(locationPermission: Boolean) {
        preferences.edit().putBoolean("LocationPermission", locationPermission).apply()
    }

    fun saveSeekerApprovalDaily(modelSeekerApproval: BaseModel) {
        val json = gSon.toJson(modelSeekerApproval)
        preferences.edit().putString("SeekerApprovalDaily", json).apply()
    }

    fun saveAccountModel(accountModel: AccountModel) {
        // No getter in this class reads "AccountModel"; clearSession removes it.
        val json = gSon.toJson(accountModel)
        preferences.edit().putString("AccountModel", json).apply()
    }

    fun saveHandshakeModel(modelHandshake: HandshakeModel) {
        val json = gSon.toJson(modelHandshake)
        preferences.edit().putString("HandshakeModel", json).apply()
    }

    fun saveConversationModel(modelConversation: ConversationModel) {
        // "ConversationModel" is not among the keys clearSession clears, so it survives a session
        // reset.
        val json = gSon.toJson(modelConversation)
        preferences.edit().putString("ConversationModel", json).apply()
    }

    fun saveSeekerModel(modelSeeker: SeekerModel) {
        val json = gSon.toJson(modelSeeker)
        preferences.edit().putString("SeekerModel", json).apply()
    }

    // Carries the stored values over to the new model before saving it
    fun mergeSeekerModel(modelSeeker: SeekerModel) {
        // With nothing stored the new model is saved unchanged; otherwise the passed object itself
        // is modified before saving, so the caller sees the copied fields too.
        val existingModel = seekerModel
        if (existingModel != null) {
            modelSeeker.membershipID = existingModel.membershipID
            modelSeeker.history = existingModel.history
        }
        saveSeekerModel(modelSeeker)
    }

    fun saveUserModel(modelUser: UserModel) {
        val json = gSon.toJson(modelUser)
        preferences.edit().putString("UserModel", json).apply()
    }

    // Carries the stored values over to the new model before saving it
    fun mergeUserModel(modelUser: UserModel) {
        // Same pattern as mergeSeekerModel, but the fields kept are history and
        // partnersAttributes.
        val existingModel = userModel
        if (existingModel != null) {
            modelUser.history = existingModel.history
            modelUser.partnersAttributes = existingModel.partnersAttributes
        }
        saveUserModel(modelUser)
    }

    /**
     * Each line opens its own editor and calls apply, so every reset is queued separately; apply
     * updates the in-memory values at once, so getters called right afterwards already see them.
     */
    fun clearSession() {
        preferences.edit().putString("HandshakeModel", null).apply()
        preferences.edit().putString("AccountModel", null).apply()
        preferences.edit().putString("UserModel", null).apply()
        preferences.edit().putString("SeekerModel", null).apply()
        // Non-string keys are reset to fixed values rather than removed: page 1, card 0, both
        // permission flags true, both remember-dialog flags false.
        preferences.edit().putInt("CurrentPage", 1).apply()
        preferences.edit().putInt("CardCurrent", 0).apply()
        preferences.edit().putBoolean("RememberLocationDialog", false).apply()
        preferences.edit().putBoolean("LocationPermission", true).apply()
        preferences.edit().putBoolean("LocationService", true).apply()
        preferences.edit().putBoolean("RememberCameraDialog", false).apply()
        preferences.edit().putBoolean("CameraPermission", true).apply()
        preferences.edit().putBoolean("ClearSocket", true).apply()
        preferences.edit().putBoolean("RestartSocket", false).apply()
        preferences.edit().putString("SeekerNotificationModel", null).apply()

        // Cached daily and list data goes too, including keys no method here reads or writes;
        // "SeekerReferrerModel" and "ConversationModel" are left untouched.
        preferences.edit().putString("AdvertisingDaily", null).apply()
        preferences.edit().putString("InformationDaily", null).apply()
        preferences.edit().putString("ListGalleryModelForDialog", null).apply()
        preferences.edit().putString("ClearCacheMonthly", null).apply()
        preferences.edit().putString("ListAdvertisingDailyModel", null).apply()
        preferences.edit().putString("ListAdvertisingCardModel", null).apply()
        preferences.edit().putString("SeekerApprovalDaily", null).apply()
        preferences.edit().putString("ListInstagramMediaURL", null).apply()
        preferences.edit().putString("ListInstagramMediaID", null).apply()
        preferences.edit().putString("InstagramUserModelk", null).apply()
    }

    // The referrer the landing screen stored from a referral link, until sign-up sends it
    val seekerReferrerModel: SeekerModel?
        get() {
            val json = preferences.getString("SeekerReferrerModel", null)
            // No method in this class writes this key; a missing or blank value gives null.
            return if (!json.isNullOrBlank()) gSon.fromJson(json, SeekerModel::class.java) else null
        }

    // The gallery previews the card screen saved last (saveListGalleryModel), read back (UiTaskRunnable)
    val collagePhotoList: ArrayList<GalleryModel>?
        get() = preferences.getString("ListGalleryModelForDialog", null)?.let {
            // Only a missing key is checked here; Gson returns null for an empty string, so that
            // case also gives null.
            gSon.fromJson<ArrayList<GalleryModel>>(it, object : TypeToken<ArrayList<GalleryModel>>() {}.type)
        }
}
