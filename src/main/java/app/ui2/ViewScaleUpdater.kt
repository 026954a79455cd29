package app.ui2

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import app.view.CircularImageView

/**
 * Animator.AnimatorUpdateListener that updates a view depending on the given mode.
 * mode 0 handles ImageView scale/alpha, any other mode handles PulseView radius.
 */
public class ViewScaleUpdater(
    private val view: View,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Mode 0 requires an ImageView and any other mode a PulseView, or the cast throws
     * ClassCastException.
     */
    public override fun onAnimationUpdate(
        animation: ValueAnimator
    ) {
        when (mode) {
            0 -> {
                val iv = view as ImageView
                // The animator must be built with ofFloat, since animatedValue is cast to Float.
                val value = animation.animatedValue as Float
                iv.scaleX = value
                iv.scaleY = value
                iv.alpha = value
            }
            else -> {
                val pv = view as CircularImageView
                val value = animation.animatedValue as Float
                pv.radius = value
                pv.postInvalidateOnAnimation()
            }
        }
    }

}
