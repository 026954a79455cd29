/*
 * Central point for showing the app's dialogs from one activity. Apart from showDailyInformation,
 * which delegates, each show method packs its arguments and callbacks into a runnable or an inline
 * AlertDialog block and hands it to activity.runOnUiThread, so the dialog is built on the main
 * thread whichever thread asks. Every runnable class is given this helper, through which it can
 * reach activity, context and the two shared Glide RequestOptions. Results reach callers only
 * through the callbacks they pass in, and the helper holds no state beyond those four fields.
 */
package app.ui2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import app.callbacks.DispatchRunnable3
import app.enums.LikeType
import com.bumptech.glide.request.RequestOptions
import app.ui.UiTaskRunnable
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.AdvertisingDailyModel
import com.briroza.kenalan.Models.GalleryModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.R
import com.briroza.kenalan.Models.ReactionModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerSpeakingModel
import com.briroza.kenalan.Models.SpeakingModel

class ActivityDialogHelper(
    @JvmField val activity: Activity,
    @JvmField val context: Context
) {
    /**
     * Glide options built once when the helper is constructed and public, so runnables holding the
     * helper can reuse them instead of creating new options for each dialog.
     */
    @JvmField
    val seekerState: RequestOptions = defaultPhotoOptions(RequestOptions())

    /**
     * Same arrangement as seekerState, but built by defaultAvatarOptions rather than
     * defaultPhotoOptions.
     */
    @JvmField
    val speakingState: RequestOptions = defaultAvatarOptions(RequestOptions())

    /**
     * AddEmailDialogRunnable takes isAllHalfUsed first and then the callbacks as closeDialog,
     * callback, onConfirmed, which is not this signature's order; keep both sides aligned when
     * changing either.
     */
    fun showChoiceDialog(
        callback: () -> Unit,
        onConfirmed: () -> Unit,
        closeDialog: () -> Unit,
        isAllHalfUsed: Boolean
    ) {
        activity.runOnUiThread(
            AddEmailDialogRunnable(
                this,
                isAllHalfUsed,
                closeDialog,
                callback,
                onConfirmed
            )
        )
    }

    fun showSeekerProfileDialog(seeker: SeekerModel, callback: () -> Unit) {
        activity.runOnUiThread(
            UiTaskRunnable(2, this, seeker, callback)
        )
    }

    fun showConfirmDialog(type: LikeType, callback: (Boolean) -> Unit) {
        activity.runOnUiThread(
            com.applovin.exoplayer2.h.h0_2(2, this, type, callback)
        )
    }

    fun showReactionDialog(
        type: LikeType,
        reaction: ReactionModel,
        seeker: SeekerModel,
        lang: Int,
        onConfirm: (Int) -> Unit
    ) {
        activity.runOnUiThread(
            HalfUsedDialog(
                this,
                type,
                reaction,
                seeker,
                lang,
                onConfirm
            )
        )
    }

    /**
     * MatchDialogTask receives seekerTo before seekerFrom, the reverse of this signature, so
     * reordering either side silently swaps the two profiles.
     */
    fun showSeekerPairDialog(
        seekerFrom: SeekerModel,
        seekerTo: SeekerModel,
        isMatched: Boolean
    ) {
        activity.runOnUiThread(
            MatchDialogTask(this, isMatched, seekerTo, seekerFrom)
        )
    }

    fun showAdvertisingDialog(ad: AdvertisingDailyModel, complete: (String) -> Unit) {
        activity.runOnUiThread(
            DispatchRunnable3(
                1,
                this,
                ad,
                complete
            )
        )
    }

    fun showDismissableDialog(onDismiss: () -> Unit) {
        activity.runOnUiThread(
            com.applovin.exoplayer2.d.h0_2(2, this, onDismiss)
        )
    }

    fun showTwoChoiceDialog(onChoice1: () -> Unit, onChoice2: () -> Unit) {
        activity.runOnUiThread(
            DialogRunnable(
                0,
                this,
                onChoice1,
                onChoice2
            )
        )
    }

    /**
     * LanguageDialogTask expects showBuySpeaking ahead of the list and the selected seeker, which
     * differs from this signature's order.
     */
    fun showSpeakingListDialog(
        listModelSpeakingGeneral: List<SpeakingModel>,
        selected: SeekerModel,
        showBuySpeaking: Boolean,
        onSelected: (List<SeekerSpeakingModel>, Dialog) -> Unit
    ) {
        activity.runOnUiThread(
            LanguageDialogTask(
                this,
                showBuySpeaking,
                listModelSpeakingGeneral,
                selected,
                onSelected
            )
        )
    }

    /**
     * One super-like left: the boost info dialog for the given amount.
     */
    fun showSuperLikeRemaining(amount: Int) {
        activity.runOnUiThread(BoostInfoDialog(this, amount))
    }

    /**
     * Introduces the undo button; the previous card's gallery is the one it would bring back.
     * onDismiss runs once the dialog is closed.
     */
    fun showUndoInfoDialog(gallery: GalleryModel?, onDismiss: () -> Unit) {
        activity.runOnUiThread {
            // The OK button gets no listener, so it only dismisses. onDismiss is attached to the
            // dismiss listener, so it runs whether the dialog closes through OK, a back press or
            // an outside tap.
            android.app.AlertDialog.Builder(context)
                .setMessage(R.string.LABEL_ACCOUNTUPGRADE_UNDO)
                .setPositiveButton(R.string.BUTTON_OK, null)
                .setOnDismissListener { onDismiss() }
                .show()
        }
    }

    /**
     * Asks an unverified seeker to verify before the location range is extended; the message
     * shown is handed to onMessage when the seeker confirms.
     */
    fun showLocationExtendPermission(onMessage: (String) -> Unit, onResponse: (ResponseModel) -> Unit) {
        activity.runOnUiThread {
            // The string is resolved once inside the UI-thread block, so the text displayed and
            // the text handed to onMessage are the same string.
            val message = context.getString(R.string.CONTENT_VERIFYIDENTITY_REQUIRED)
            // Only the OK button calls onMessage; closing the dialog any other way reports
            // nothing.
            android.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.BUTTON_OK) { _, _ -> onMessage(message) }
                .show()
        }
    }

    /**
     * The server's advisory for the user (photo rules, for one), shown over the photo page.
     */
    fun showAdvisoriesDialog(advisoryType: String) {
        activity.runOnUiThread {
            // advisoryType is displayed as-is as the message, under a fixed photo-warning title.
            androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(com.briroza.kenalan.R.string.TITLE_WARNING_PHOTO)
                .setMessage(advisoryType)
                .setPositiveButton(com.briroza.kenalan.R.string.BUTTON_OK, null)
                .show()
        }
    }

    /**
     * The profile tab's daily information: the signed-in seeker's first daily notice, shown in the
     * daily information dialog; its button runs callback. Nothing shows without a notice.
     */
    fun showDailyInformation(callback: () -> Unit) {
        // This lookup runs on the calling thread before anything is posted. It returns without
        // showing anything if the activity is not a MainActivity, if seekerModel or its list is
        // null, or if the list is empty. With three notices, only the first is shown.
        val information = (activity as? MainActivity)?.seekerModel?.listAdvertisingDaily?.firstOrNull() ?: return
        // The wrapper drops the String given to complete, because callback takes no arguments.
        showAdvertisingDialog(information) { callback() }
    }
}
