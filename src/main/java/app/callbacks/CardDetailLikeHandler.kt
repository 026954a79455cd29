/*
 * Listener bound to one seeker: a like event is forwarded to CardDetailActivity.likeSeeker
 * together with that seeker, while seeker selection does nothing.
 */
package app.callbacks

import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Models.LikeModel
import com.briroza.kenalan.Models.SeekerModel
import app.listeners.SuperChatListener

class CardDetailLikeHandler(
    private val activity: CardDetailActivity,
    private val seeker: SeekerModel
) : SuperChatListener {
    override fun onLike(model: LikeModel) = CardDetailActivity.likeSeeker(activity, model, seeker)
    override fun onSeekerSelected(modelSeeker: SeekerModel) = Unit
}
