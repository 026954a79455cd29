/*
 * Invoking it from any thread posts the change to the owner's activity UI thread, where the
 * super-like button becomes visible.
 */
package app.ui

import android.view.View
import android.widget.ImageButton
import com.briroza.kenalan.R

/**
 * Once the super-like is unlocked, the card's super-like button shows.
 */
class PostViewAction(private val owner: CardFragment, private val view: View) : () -> Unit {
    override fun invoke() {
        owner._activityMain.runOnUiThread {
            view.findViewById<ImageButton>(R.id.imageButtonSuperLike).visibility = View.VISIBLE
        }
    }
}
