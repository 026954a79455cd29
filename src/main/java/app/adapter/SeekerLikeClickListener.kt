package app.adapter

import android.view.View
import com.briroza.kenalan.Models.SeekerModel

/**
 * Forwards a like for the seeker captured when this listener was created, whatever view was
 * clicked.
 */
class SeekerLikeClickListener(val holder : SuperChatViewHolder, val seeker: SeekerModel) : (View) -> Unit {

	override fun invoke(p1: View) {
		holder.listener.onLike(seeker)
	}
}
