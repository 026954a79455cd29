/*
 * Takes a response and a seeker from a registration call and shows the response in the activity's
 * dialog, with a dismiss action that carries the same seeker and sheet.
 */
package app.ui

import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

class SeekerRegisterHandler(
    val presenter: AccountUpgradeSheet
) : (
    ResponseModel,
    SeekerModel
) -> Unit {

    override fun invoke(
        modelResponse: ResponseModel,
        modelSeeker: SeekerModel
    ) {
        presenter.activityMain.showResponseDialog(
            modelResponse,
            SeekerDismissAction(
                host = presenter,
                seeker = modelSeeker
            )
        )
    }
}
