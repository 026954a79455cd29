/*
 * Forwards any click to the card stack callback's onAdvertisingCardClick with the seeker and its
 * advertisingCard.
 */
package app.adapter

import app.adapter.SeekerCardAdapter.SeekerViewHolder
import android.view.View
import com.briroza.kenalan.Models.SeekerModel

class SeekerActionClickListener(val holder : SeekerViewHolder, val seeker : SeekerModel) : (View) -> Unit {
	override fun invoke(p1: View) {
		holder.cardStackCallback.onAdvertisingCardClick(seeker.advertisingCard, seeker)
	}
}
