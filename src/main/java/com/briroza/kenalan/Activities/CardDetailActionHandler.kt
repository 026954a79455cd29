/*
 * Click handler for the card detail screen that picks one of three outcomes. If the sending seeker
 * can start a chat, it returns both seeker models and the conversation model to the caller as the
 * activity result. Otherwise it posts a dialog to the UI thread, and which dialog depends on the
 * photo verification of two seekers.
 */
package com.briroza.kenalan.Activities

import android.view.View
import com.appodeal.ads.c5_2
import app.ui2.VerifyIdentityDialogRunnable

internal class CardDetailActionHandler(private val activity: CardDetailActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Read once before the branches. In the second test, a null seekerModel counts as
        // unverified because of the != true check.
        val modelSeeker = activity.functionPreferences.seekerModel
        if (activity._modelSeekerFrom.canInitiateChat()) {
            activity.navigationIntent.putExtra("CardAction", "STRING_INTENT_VALUE_INITIATECHAT")
            activity.navigationIntent.putExtra("SeekerFromModel", activity._modelSeekerFrom)
            activity.navigationIntent.putExtra("SeekerToModel", activity._modelSeekerTo)
            activity.navigationIntent.putExtra("ConversationModel", activity.conversationModel)
            // The result reuses the activity's navigationIntent, so any extras already on it also
            // go back to the caller.
            activity.setResult(100, activity.navigationIntent)
            activity.finish()
        } else if (!activity._modelSeekerFrom.isPhotoVerified() && modelSeeker?.isPhotoVerified() != true) {
            // Neither seeker is verified: offer the photo verification screen
            val dialogHelper = activity.functionDialog
            dialogHelper.activity.runOnUiThread(
                c5_2(3, dialogHelper, CardDetailVerifyIntentAction(activity)),
            )
        } else {
            val dialogHelper = activity.functionDialog
            dialogHelper.activity.runOnUiThread(
                VerifyIdentityDialogRunnable(dialogHelper),
            )
        }
    }
}
