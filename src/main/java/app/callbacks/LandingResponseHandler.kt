/*
 * Handles the response to the landing screen's splash-screen request. A failure offers a retry
 * that calls fetchSplashScreen again, and an error shows the response message. On success with
 * service code "0", the body is parsed into a SplashScreenModel, a custom splash image is handed
 * to the UI thread, and the card decoration URL is saved in preferences.
 */
package app.callbacks

import com.briroza.kenalan.Activities.LandingActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SplashScreenModel
import app.util.JsonUtils
import app.listeners.ResponseListener

class LandingResponseHandler(private val activity: LandingActivity) : ResponseListener {
    override fun onFailure(model: ResponseModel) {
        activity.showRetryDialog(model) { LandingActivity.fetchSplashScreen(activity) }
    }

    override fun onSuccess(model: ResponseModel) {
        // Any other service code leaves both the splash screen and the stored CardDecoration value
        // untouched.
        if (model.getServiceResponseCode() == "0") {
            val splash = JsonUtils.fromJson(
                model, activity.gson, SplashScreenModel::class.java,
                "_GSON.fromJson(modelResp\u2026hScreenModel::class.java)"
            ) as SplashScreenModel
            if (!splash.getSplashScreenURL().isNullOrEmpty() || !splash.getSplashScreenURL().isNullOrBlank()) {
                // The default image needs no custom splash screen
                if (splash.getSplashScreenURL() != "SplashScreen/Default.jpg") {
                    // DispatchRunnable is posted with runOnUiThread so the splash is applied on
                    // the main thread, whatever thread delivered the response.
                    activity.runOnUiThread(DispatchRunnable(0, activity, splash))
                }
            }
            if (!splash.getDecorationCardURL().isNullOrEmpty() && !splash.getDecorationCardURL().isNullOrBlank()) {
                activity.functionPreferences.preferences.edit().putString("CardDecoration", splash.getDecorationCardURL()!!).apply()
            } else {
                // A missing or blank URL writes an empty string, so a decoration saved on an
                // earlier launch is cleared rather than kept.
                activity.functionPreferences.preferences.edit().putString("CardDecoration", "").apply()
            }
        }
    }

    override fun onError(model: ResponseModel) = activity.showResponseMessage(model)
}
