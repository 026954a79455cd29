/*
 * Callback run once a CardDetailModel has loaded. It shows the host activity's dialogService
 * dialog, then fills the Intent handed in by CardDetailOpenAction with the like type, the model,
 * the Activity card source and a who-love-you flag. Last, it posts a c5_2 runnable built from the
 * fragment and that Intent to the UI thread.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import com.briroza.kenalan.Models.CardDetailModel
import app.enums.CardSource
import app.enums.LikeType
import app.ui2.showDialogOnUiThread
import com.appodeal.ads.c5_2
import com.briroza.kenalan.Fragments.ActivityFragment

class CardDetailLaunchAction(
    private val fragment: ActivityFragment,
    private val intent: Intent,
    private val likeType: LikeType
): Function1<CardDetailModel, Unit> {
    override fun invoke(modelCardDetail: CardDetailModel) {
        val dialog: Dialog = fragment._activityMain.dialogService
        dialog.showDialogOnUiThread(fragment._activityMain)
        // The like type is stored as its toString() text, so this extra holds a String rather than
        // the enum.
        val likeType1 = likeType.toString()
        intent.putExtra("EnumLikeTye", likeType1)
        intent.putExtra("CardDetailModel", modelCardDetail)
        intent.putExtra("CardDetailType", CardSource.Activity.value)
        intent.putExtra("BooleanWhoLoveYou", true)
        fragment._activityMain.runOnUiThread(c5_2(2, fragment, intent))
    }
}
