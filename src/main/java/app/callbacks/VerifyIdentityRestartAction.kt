/*
 * An action that reruns VerifyIdentityActivity.uploadIdentity on the held activity when invoked.
 */
package app.callbacks

import com.briroza.kenalan.Activities.VerifyIdentityActivity

class VerifyIdentityRestartAction(private val activity: VerifyIdentityActivity) : () -> Unit {
    override fun invoke() {
        VerifyIdentityActivity.uploadIdentity(activity)
    }
}
