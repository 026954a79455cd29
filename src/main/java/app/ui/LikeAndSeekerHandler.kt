/*
 * Handles chat-list events: likes are ignored, and a selected seeker's card detail is loaded by
 * folder name and shown.
 */
package app.ui

import app.listeners.SuperChatListener
import com.briroza.kenalan.Models.LikeModel
import com.briroza.kenalan.Models.SeekerModel

class LikeAndSeekerHandler(private val owner: ChatListFragment) : SuperChatListener {
    override fun onLike(modelLike: LikeModel) = Unit

    override fun onSeekerSelected(modelSeeker: SeekerModel) {
        // folderName is asserted non-null, so a seeker without one throws.
        owner._activityMain.loadCardDetail(modelSeeker.folderName!!) { detail ->
            owner._activityMain.showCardDetail(detail)
        }
    }
}
