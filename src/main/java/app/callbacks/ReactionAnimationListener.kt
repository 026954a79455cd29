/*
 * Applies each animated float to a view chosen by mode. Mode 0 sets an image view's scale and
 * alpha to the same value. Any other mode sets a text view's text size.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ReactionAnimationListener(private val target: View?, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val imageView = target as ImageView
                val value = animation.animatedValue as Float
                imageView.scaleX = value
                imageView.scaleY = value
                imageView.alpha = value
            }
            else -> {
                val textView = target as TextView?
                val value = animation.animatedValue as Float
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value is taken as pixels. A null
                // target here skips the update.
                textView?.setTextSize(0, value)
            }
        }
    }
}
