/*
 * Shows a server response in the card-detail activity's response dialog, passing a DismissAction
 * for the same purchase sheet.
 */
package app.ui

import com.briroza.kenalan.Models.ResponseModel

class ResponseHandler(
    private val dialog: PurchaseSheet
): Function1<ResponseModel, Unit> {
    override fun invoke(modelResponse: ResponseModel) {
        dialog.activityCardDetail.showResponseDialog(modelResponse, DismissAction(dialog))
    }
}
