/*
 * Reports success to the change-email activity's caller by setting RESULT_OK, then finishes that
 * activity.
 */
package app.ui

import android.app.Activity.RESULT_OK

class ChangeEmailFinishAction(
    private val fragment: ChangeEmailFragment
): () -> Unit {
    override fun invoke() {
        fragment._activityChangeEmail.setResult(RESULT_OK)
        fragment._activityChangeEmail.finish()
    }
}
