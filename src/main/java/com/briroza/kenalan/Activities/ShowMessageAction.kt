/*
 * Captures a nullable string and passes it unchanged to the activity's showMessage when invoked.
 */
package com.briroza.kenalan.Activities

internal class ShowMessageAction(private val activity: MainActivity, private val s: String?) : Function0<Unit> {
    override fun invoke() {
        activity.showMessage(s)
    }
}
