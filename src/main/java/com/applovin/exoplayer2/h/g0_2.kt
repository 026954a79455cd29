/*
 * Runs one of three deferred jobs on whatever thread executes the Runnable. Code 0 forwards the
 * four stored values to q.a_2.b. Code 1 scores a clicked view with an app-event prediction model
 * and records the result. Any other code shows a two-button dialog built from a server response.
 * The four constructor values are untyped, so each branch casts them to the types it needs.
 */
package com.applovin.exoplayer2.h

import androidx.appcompat.app.AlertDialog
import app.base.ActionClickListener
import app.base.BaseActivity
import app.base.PositiveClickListener
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.R
import ml.ModelManager
import org.json.JSONObject
import safety.CrashShield
import sdk.SdkSettings
import suggestions.FeatureExtractor
import suggestions.PredictionHistory
import suggestions.ViewClickListener
import app.ui2.CommonUtils
import java.util.Locale

// Runs one of several deferred tasks; c selects which one, d to g are its arguments.
class g0_2(val d: Any?, val e: Any?, val f: Any?, val g: Any?, val c: Int) :
    Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (c) {
            0 -> q.a_2.b(
                d as q.a_2?,
                e as q?,
                f as j_2?,
                g as m_2?
            )
            1 -> {
                // The prediction path is skipped entirely while CrashShield reports
                // ViewClickListener as crashing, and any Throwable, including a failed cast, is
                // passed to CrashShield.
                if (!CrashShield.isObjectCrashing(ViewClickListener::class.java)) {
                    try {
                        val viewData = d as JSONObject
                        val buttonText = e as String
                        val listener = f as ViewClickListener
                        val pathId = g as String
                        try {
                            // The app name is lowercased in the default locale before it feeds
                            // both feature builders.
                            val appName = (com.facebook.internal.g0_2.m(SdkSettings.applicationContext()) as String).lowercase(Locale.getDefault())
                            val denseFeatures = FeatureExtractor.denseFeatures(appName, viewData)
                            val textFeature = FeatureExtractor.textFeature(buttonText, listener.screenName, appName)
                            // Without dense features no prediction is attempted and nothing is
                            // recorded.
                            if (denseFeatures != null) {
                                val predictions = ModelManager.predict(
                                    ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only one feature row is sent, so only the first prediction
                                    // is read.
                                    val predictedEvent = predictions[0]
                                    PredictionHistory.add(pathId, predictedEvent)
                                    // An "other" prediction is still stored in PredictionHistory
                                    // under pathId but is not processed further.
                                    if (predictedEvent != "other") {
                                        ViewClickListener.processPrediction(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                            // a failed prediction is skipped
                        }
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(ViewClickListener::class.java, t)
                    }
                }
            }
            else -> {
                // These casts sit outside the try, so wrong argument types throw out of run
                // instead of being ignored.
                val activity = d as BaseActivity
                val model = e as ResponseModel
                val completionNegative = f as () -> Unit
                val completionPositive = g as () -> Unit
                try {
                    val dialog = AlertDialog.Builder(activity).create()
                    dialog.setTitle(model.MessageTitle)
                    dialog.setMessage(model.MessageContent)
                    // Together with the next line, this stops the back key and outside taps from
                    // dismissing the dialog, so the user has to pick one of the two buttons.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.onBackPressed()
                    // -2 and -1 are the Android negative and positive button slots, tied to the
                    // cancel and OK callbacks respectively.
                    dialog.setButton(-2, activity.resources.getString(R.string.BUTTON_CANCEL), ActionClickListener(completionNegative, 0))
                    dialog.setButton(-1, activity.resources.getString(R.string.BUTTON_OK), PositiveClickListener(completionPositive))
                    // The activity's dialog service is prepared before the dialog is shown.
                    CommonUtils.prepareScreen(activity.dialogService, activity)
                    dialog.show()
                } catch (ignored: Exception) {
                    // the dialog is not shown if it cannot be built
                }
            }
        }

    }


}
