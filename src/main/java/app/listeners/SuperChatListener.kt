/*
 * Implementers get the full LikeModel or SeekerModel object in each callback, not an ID.
 */
package app.listeners

import com.briroza.kenalan.Models.LikeModel
import com.briroza.kenalan.Models.SeekerModel

/**
 * Told of a like sent from the super chat sheet, and of a seeker picked in the super chat list.
 */
interface SuperChatListener {
    fun onLike(modelLike: LikeModel)
    fun onSeekerSelected(modelSeeker: SeekerModel)
}
