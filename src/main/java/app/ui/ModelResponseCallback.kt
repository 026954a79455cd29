/*
 * Shows a verification reply in the card-detail response dialog, with a retry action bound to the
 * sheet.
 */
package app.ui

import com.briroza.kenalan.Models.ResponseModel

class ModelResponseCallback(private val sheet: PurchaseSheet) : (ResponseModel) -> Unit {
    override fun invoke(modelResponse: ResponseModel) {
        sheet.activityCardDetail.showResponseDialog(modelResponse, RetryAction(sheet))
    }
}
