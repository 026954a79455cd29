/*
 * Applies each frame of a ValueAnimator to one view, with the integer given at construction
 * choosing the effect: type 0 makes the frame's value a text view's layout height, and any other
 * type sets an image view's scale and alpha together.
 */
package app.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class AnimationUpdateListener(
    val view: View,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Type 0 animates a text view's height, any other type scales and fades an image view
        when (type) {
            0 -> {
                val textView = view as TextView?
                val height = animation.animatedValue as Int
                val layoutParams = textView?.layoutParams
                layoutParams?.height = height
                textView?.layoutParams = layoutParams
            }

            else -> {
                view as ImageView
                // The animator must produce Float values here and Int values for type 0, or the
                // cast throws ClassCastException.
                val scale = animation.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
                view.alpha = scale
            }
        }
    }
}
