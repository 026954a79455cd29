/*
 * Posts an m_2 runnable built for this sheet to the card-detail activity's UI thread, then
 * dismisses the sheet.
 */
package app.ui

import androidx.emoji2.text.m_2

class DismissAction(
    private val dialog: PurchaseSheet
): () -> Unit {
    override fun invoke() {
        dialog.activityCardDetail.runOnUiThread(m_2(dialog, 4))
        dialog.dismiss()
    }
}
