/*
 * Deferred like: invoking it forwards the stored model and both views to the fragment's sendLike.
 */
package app.ui

import android.view.View
import com.briroza.kenalan.Models.LikeModel

internal class LikeClickAction(
    private val fragment: CardFragment,
    private val model: LikeModel,
    private val view: View,
    private val secondView: View,
) : () -> Unit {
    override fun invoke() {
        fragment.sendLike(model, view, secondView)
    }
}
