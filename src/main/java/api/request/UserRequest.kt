package api.request

import android.app.Activity
import android.content.Context
import app.connection.ApiService
import app.listeners.ResponseListener
import app.ui2.getSupportedLocale
import com.briroza.kenalan.Models.UserModel
import app.enums.ContactType

class UserRequest(activity: Activity, context: Context) : ApiService(activity, context) {
    /**
     * Register email
     *
     * @param listener
     * @param modelUser
     */
    fun registerEmail(listener: ResponseListener, modelUser: UserModel) {
        // Locale is written into the caller's own model, and the model is then sent with no clone
        // and nothing cleared.
        modelUser.setLocale(getSupportedLocale(""))
        // The contact type is fixed by this method and overrides any value the caller set.
        modelUser.setContactType(ContactType.KenalanEmail)

        val json: String = _GSON.toJson(modelUser)

        this.callService(
            listener,
            json,
            "https://user.api.service.example:2053/User/registerEmailWithToken"
        )
    }

    /**
     * Register mobile phone
     *
     * @param listener
     * @param modelUser
     */
    fun registerMobilePhone(listener: ResponseListener, modelUser: UserModel) {
        modelUser.setLocale(getSupportedLocale(""))
        // The contact type is forced to the mobile-phone value, whatever the caller set.
        modelUser.setContactType(ContactType.KenalanMobilePhone)

        val json: String = _GSON.toJson(modelUser)

        this.callService(
            listener,
            json,
            "https://user.api.service.example:2053/User/registerMobilePhoneWithToken"
        )
    }

    /**
     * Update email
     *
     * @param listener
     * @param modelUser
     */
    fun updateEmail(listener: ResponseListener, modelUser: UserModel) {
        modelUser.setLocale(getSupportedLocale(""))
        // Locale is set on the caller's model before cloning. This is the only user call that
        // works on a clone.
        val modelUserClone: UserModel = modelUser.cloneModel(_GSON)
        // Identifiers are cleared on the clone only; the caller's model keeps them.
        modelUserClone.clearIdentifiers()

        val json: String = _GSON.toJson(modelUserClone)

        this.callService(listener, json, "https://user.api.service.example:2053/User/updateEmailWithToken")
    }

    /**
     * Update mobile phone
     *
     * @param listener
     * @param modelUser
     */
    fun updateMobilePhone(listener: ResponseListener, modelUser: UserModel) {
        // Unlike updateEmail, nothing is cloned or cleared, so the JSON includes the model's
        // identifiers.
        modelUser.setLocale(getSupportedLocale(""))

        val json: String = _GSON.toJson(modelUser)

        this.callService(
            listener,
            json,
            "https://user.api.service.example:2053/User/updateMobilePhoneWithToken"
        )
    }

    /**
     * Verify email with the token sent to it; the answer holds the user with its handshake.
     */
    fun verifyEmailWithToken(listener: ResponseListener, modelUser: UserModel) {
        modelUser.setLocale(getSupportedLocale(""))

        this.callService(listener, _GSON.toJson(modelUser), "https://user.api.service.example:2053/User/verifyEmailWithToken")
    }

    /**
     * Verify mobile phone with the token sent to it; the answer holds the user with its handshake.
     */
    fun verifyMobilePhoneWithToken(listener: ResponseListener, modelUser: UserModel) {
        modelUser.setLocale(getSupportedLocale(""))

        this.callService(listener, _GSON.toJson(modelUser), "https://user.api.service.example:2053/User/verifyMobilePhoneWithToken")
    }
}
