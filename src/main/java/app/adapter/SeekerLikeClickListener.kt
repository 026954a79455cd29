package app.adapter

import android.view.View
import app.adapter.SuperChatAdapter.SuperChatViewHolder
import com.briroza.kenalan.Models.SeekerModel

/**
 * Reports the seeker captured when this listener was created as selected, whatever view was
 * clicked.
 */
class SeekerLikeClickListener(val holder : SuperChatViewHolder, val seeker: SeekerModel) : (View) -> Unit {

	override fun invoke(p1: View) {
		holder.listener.onSeekerSelected(seeker)
	}
}
