/*
 * When invoked, calls VerifyIdentityActivity.uploadIdentity with the held activity.
 */
package app.callbacks

import com.briroza.kenalan.Activities.VerifyIdentityActivity

class VerifyIdentityCloseAction(val activity: VerifyIdentityActivity) : () -> Unit {
    override fun invoke() {
        VerifyIdentityActivity.uploadIdentity(activity)
    }
}
