/*
 * Hands each dialog it receives to MainActivity.displayDialog.
 */
package com.briroza.kenalan.Activities

import android.app.Dialog

internal class MainDialogShower(private val activity: MainActivity) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        activity.displayDialog(dialog)
    }
}
