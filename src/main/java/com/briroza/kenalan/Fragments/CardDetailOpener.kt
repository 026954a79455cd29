/*
 * Opens CardDetailActivity for a conversation. It prepares the intent, has the fragment load the
 * card detail for the gallery folder, and in the load callback adds the detail, the conversation
 * and the Match card source. It then posts a runnable built from the fragment and intent through
 * runOnUiThread.
 */
package com.briroza.kenalan.Fragments

import android.content.Intent
import android.util.Pair
import app.binding.ItemActivitySeekerBinding
import com.appodeal.ads.utils.h0_2
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Models.ConversationModel
import app.enums.CardSource

internal class CardDetailOpener(private val fragment: ActivityFragment) : (String, ConversationModel, ItemActivitySeekerBinding) -> Unit {
    override fun invoke(stringGalleryFolder: String, modelConversation: ConversationModel, viewBinding: ItemActivitySeekerBinding) {

        val intent = Intent(this.fragment._activityMain, CardDetailActivity::class.java)
        Pair.create(viewBinding.photoView, "photoTransition")
        // The extras are added inside the callback because the detail model exists only once
        // loading delivers it.
        this.fragment.loadCardDetail(stringGalleryFolder) {
            intent.putExtra("CardDetailModel", it)
            intent.putExtra("ConversationModel", modelConversation)
            intent.putExtra("CardDetailType", CardSource.Match.value)
            fragment._activityMain.runOnUiThread(h0_2(2, fragment, intent))
        }

    }
}
