/*
 * Shows rowSixteenth and hides rowFourteenth, then calls ignoreLike with a new SeekerModel for the
 * viewed seeker.
 */
package com.briroza.kenalan.Activities

import android.view.View
import com.briroza.kenalan.Models.SeekerModel

internal class CardDetailRefreshAction(private val activity: CardDetailActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity._bindingActivityCardDetail.rowSixteenth.visibility = View.VISIBLE
        activity._bindingActivityCardDetail.rowFourteenth.visibility = View.GONE
        // Only the gallery folder is copied onto the new model. Every other field keeps whatever
        // the SeekerModel constructor sets.
        val modelSeekerLike = SeekerModel()
        modelSeekerLike.setGalleryFolder(activity._modelSeekerTo.getGalleryFolder())
        CardDetailActivity.ignoreLike(activity, modelSeekerLike)
    }
}
