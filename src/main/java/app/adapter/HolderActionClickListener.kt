/*
 * Click handler that calls onActionClicked on the holder's card stack callback, whatever view was
 * clicked.
 */
package app.adapter

import app.adapter.SeekerCardAdapter.SeekerViewHolder
import android.view.View

class HolderActionClickListener(val holder : SeekerViewHolder) : (View) -> Unit {
	override fun invoke(p1: View) {
		holder.cardStackCallback.onActionClicked()
	}
}
