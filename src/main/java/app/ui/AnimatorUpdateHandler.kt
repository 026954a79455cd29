/*
 * Drives one view from each frame of a ValueAnimator whose values are Floats: type 0 sets a
 * TextView's text size in pixels, and any other type sets an ImageView's scaleX, scaleY and alpha.
 */
package app.ui

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

internal class AnimatorUpdateHandler(
    private val view: View,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.type) {
            0 -> {
                val textView = this.view as TextView
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    animator.getAnimatedValue() as Float,
                )
            }
            else -> {
                val imageView = this.view as ImageView
                // One value drives scale and alpha together, so animating from 0 to 1 grows the
                // image and fades it in at once.
                val animatedValue = animator.animatedValue as Float
                imageView.scaleX = animatedValue
                imageView.scaleY = animatedValue
                imageView.alpha = animatedValue
            }
        }
    }
}
