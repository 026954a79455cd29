/*
 * Shows an Appodeal ad of type 3 over the card fragment's main activity when it is invoked as a
 * no-argument action.
 */
package app.ui

import com.appodeal.ads.Appodeal
import com.briroza.kenalan.Activities.MainActivity

internal class AppodealShowAction(private val activityHolder: CardFragment) : Function0<Unit> {
    override fun invoke() {
        // A null activity reference throws with the lateinit wording.
        val activity: MainActivity = activityHolder._activityMain
            ?: throw UninitializedPropertyAccessException("lateinit property _activityMain has not been initialized")
        Appodeal.show(activity, 3)
        Appodeal.isLoaded(3)
    }
}
