package app.ui2

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * The helpers of CommonUtilsKt as ProfileFragment and the dialog runnables call them.
 */
object CommonUtils {
    fun loadLoading(dialog: Dialog, activity: Activity) = showDialogSafely(dialog, activity)
    fun dismissDialog(dialog: Dialog, activity: Activity) = dismissDialogOnUiThread(dialog, activity)
    /** Before a dialog of its own is shown: the loading dialog is hidden. */
    fun prepareScreen(dialog: Dialog, activity: Activity) = hideDialogOnUiThread(dialog, activity)
    fun getLanguage(languageTag: String): String = getSupportedLocale(languageTag)
    fun formatTimeWithoutDays(durationMillis: Long): String = formatDuration(durationMillis)
    fun setOnClickListener(view: View, callback: (View) -> Unit) = view.setOnClickWithCallback(callback)
}
