/*
 * Captures a possibly null dialog and hands it unchanged to the activity's dismissDialog each time
 * this function is invoked.
 */
package com.briroza.kenalan.Activities

import android.app.Dialog

internal class DismissDialogAction(private val activity: MainActivity, private val dialog: Dialog?) : Function0<Unit> {
    override fun invoke() {
        activity.dismissDialog(dialog)
    }
}
