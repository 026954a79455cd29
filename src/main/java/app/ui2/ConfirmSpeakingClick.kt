/*
 * On click, passes the seeker's speaking list and the dialog to onConfirm; a null list throws
 * before the callback runs.
 */
package app.ui2

import android.app.Dialog
import android.view.View
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.SeekerSpeakingModel

public class ConfirmSpeakingClick(
    private val onConfirm: (List<SeekerSpeakingModel>, Dialog) -> Unit,
    private val seekerModel: SeekerModel,
    private val dialog: Dialog,
) : (View) -> Unit {
    public override fun invoke(v: View) {
        onConfirm.invoke(seekerModel.getSeekerSpeaking()!!, dialog)
    }
}
