/*
 * Closes a PurchaseSheet: hides the card-detail dialog on the UI thread, then dismisses the sheet.
 */
package app.ui

class DismissAction2(val context : PurchaseSheet)  : () -> Unit {
    override fun invoke() {
        val context = context

        context.activityCardDetail.runOnUiThread(Runnable{
            context.activityCardDetail.dialogService.hide()
        })
        context.dismiss()

    }
}
