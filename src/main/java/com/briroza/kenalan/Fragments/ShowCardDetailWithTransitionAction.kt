/*
 * Opens CardDetailActivity for a match with a shared-element animation on the row's photo. The
 * intent and transition options are built first. The fragment then loads the card detail for the
 * gallery folder, and the callback adds the detail, conversation and Match card source before
 * posting a UiTaskRunnable with the intent and options to the UI thread.
 */
package com.briroza.kenalan.Fragments

import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.View
import app.binding.ItemActivitySeekerBinding
import app.enums.CardSource
import com.briroza.kenalan.Activities.CardDetailActivity
import com.briroza.kenalan.Models.ConversationModel
import app.ui.UiTaskRunnable

internal class ShowCardDetailWithTransitionAction(private val fragment: ActivityFragment) : (String, ConversationModel, ItemActivitySeekerBinding) -> Unit {
    override fun invoke(stringGalleryFolder: String, modelConversation: ConversationModel, viewBinding: ItemActivitySeekerBinding) {
        val intent = Intent(this.fragment._activityMain, CardDetailActivity::class.java)
        val options = ActivityOptions.makeSceneTransitionAnimation(
            this.fragment._activityMain,
            Pair.create<View, String>(viewBinding.photoView, "photoTransition")
        )

        this.fragment.loadCardDetail(stringGalleryFolder) {
            // A null modelSeekerTo on the loaded detail throws here, before any extra is set, so
            // nothing is launched.
            it.modelSeekerTo = it.modelSeekerTo!!
            intent.putExtra("CardDetailModel", it)
            intent.putExtra("ConversationModel", modelConversation)
            intent.putExtra("CardDetailType", CardSource.Match.value)
            fragment._activityMain.runOnUiThread(
                UiTaskRunnable(
                    0,
                    this.fragment,
                    intent,
                    options
                )
            )
        }
    }
}
