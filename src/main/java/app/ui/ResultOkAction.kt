/*
 * Closes the purchase sheet after success.
 */
package app.ui

import com.briroza.kenalan.Models.ResponseModel

class ResultOkAction(val dialog: PurchaseSheet) : (ResponseModel) -> Unit {
    override fun invoke(r: ResponseModel) {
        // -1 is Activity.RESULT_OK.
        dialog.activityCardDetail.setResult(-1)
        dialog.dismiss()
    }
}
