/*
 * Shows a response dialog on the owner's activityMain, passing a SeekerDialogAction built from the
 * owner and the received seeker.
 */
package app.ui

import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

class SeekerResponseHandler(val owner: AccountUpgradeSheet) : Function2<ResponseModel, SeekerModel, Unit> {
    override fun invoke(modelResponse: ResponseModel, modelSeeker: SeekerModel) {
        owner.activityMain.showResponseDialog(modelResponse, SeekerDialogAction(owner, modelSeeker))
    }
}
