/*
 * Click handler that dismisses the dialog, then passes model.link to onResult; a null link throws.
 */
package app.ui2

import android.app.Dialog
import android.view.View
import com.briroza.kenalan.Models.AdvertisingDailyModel

class DialogStringClick(
    val dialog: Dialog,
    val onResult: (String) -> Unit,
    val model: AdvertisingDailyModel
) : (View) -> Unit {
    override fun invoke(_v: View) {
        dialog.dismiss()
        onResult(model.link!!)
    }
}
