/*
 * Keeps a seeker, location and activity so that invoking it runs the fragment's updateLocation
 * with those same values again.
 */
package app.ui

import android.location.Location
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.SeekerModel

internal class SeekerLocationRetryAction(
    private val location: Location,
    private val activity: MainActivity,
    private val fragment: CardFragment,
    private val seeker: SeekerModel,
) : () -> Unit {
    override fun invoke() {
        fragment.updateLocation(seeker, location, activity)
    }
}
