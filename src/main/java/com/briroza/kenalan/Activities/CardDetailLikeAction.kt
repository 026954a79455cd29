/*
 * Builds a LikeModel of type Like aimed at the viewed seeker's gallery folder, then passes it with
 * that seeker to likeSeeker.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.LikeModel
import app.enums.LikeType

internal class CardDetailLikeAction(private val activity: CardDetailActivity) : Function0<Unit> {
    override fun invoke() {
        val modelLike = LikeModel()
        modelLike.setSeekerGalleryFolderTo(activity._modelSeekerTo.getGalleryFolder())
        modelLike.setType(LikeType.Like)
        CardDetailActivity.likeSeeker(activity, modelLike, activity._modelSeekerTo)
    }
}
