/*
 * Chooses between two card stack callbacks for a click on an advertising card, based on its Link.
 */
package app.adapter

import app.adapter.SeekerCardAdapter.SeekerViewHolder
import android.view.View
import com.briroza.kenalan.Models.SeekerModel

class SeekerAdClickListener(val holder : SeekerViewHolder, val seeker: SeekerModel) : (View) -> Unit {
	override fun invoke(p1: View) {
		// Both checks pass exactly when Link is null or empty; a null advertisingCard throws at
		// the !!.
		if (seeker.advertisingCard!!.Link.isNullOrEmpty() && seeker.advertisingCard!!.Link.isNullOrBlank())  {
			holder.cardStackCallback.onAdvertisingCardClick(seeker.advertisingCard!!, seeker)
		}else {
			holder.cardStackCallback.onAdvertisingCardShown(seeker.advertisingCard!!)
		}
	}
}
