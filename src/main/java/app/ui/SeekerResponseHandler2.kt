/*
 * Shows the given response in a dialog on the main activity, with a follow-up action built from
 * the sheet and this seeker.
 */
package app.ui

import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

internal class SeekerResponseHandler2(
    private val viewModel: AccountUpgradeSheet
) : (ResponseModel, SeekerModel) -> Unit {
    override fun invoke(modelResponse: ResponseModel, modelSeeker: SeekerModel) {
        viewModel.activityMain.showResponseDialog(
            modelResponse,
            SeekerDismissAction2(viewModel, modelSeeker)
        )
    }
}
