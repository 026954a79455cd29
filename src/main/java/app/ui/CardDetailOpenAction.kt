/*
 * Click handler for an item in the activity list. It builds an Intent aimed at CardDetailActivity,
 * tags it with from=activity, and asks the fragment to load the card detail for the given string.
 * The CardDetailLaunchAction it passes finishes filling that Intent once the model arrives.
 */
package app.ui

import android.content.Intent
import app.binding.ItemActivitySeekerBinding
import app.enums.LikeType
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Fragments.ActivityFragment

class CardDetailOpenAction(
    private val fragment: ActivityFragment
): Function3<String, LikeType, ItemActivitySeekerBinding, Unit> {
    override fun invoke(
        stringGalleryFolder: String,
        enumLikeType: LikeType,
        binding1: ItemActivitySeekerBinding
    ) {
        CardDetailActivity.DEFAULT_ID
        val intent = Intent(fragment._activityMain, CardDetailActivity::class.java)
        intent.putExtra("from", "activity")
        fragment.loadCardDetail(stringGalleryFolder, CardDetailLaunchAction(fragment, intent, enumLikeType))
    }
}
