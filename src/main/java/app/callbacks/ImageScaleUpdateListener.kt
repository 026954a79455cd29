/*
 * On each animator frame, this copies the animated value into the image's X scale, Y scale and
 * alpha together, so 0.5 gives half size at half opacity. The animator must produce Float values.
 */
package app.callbacks

import android.animation.ValueAnimator

internal class ImageScaleUpdateListener(
    private val imageView: android.widget.ImageView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val f = animator.animatedValue as Float
        imageView.scaleX = f; imageView.scaleY = f; imageView.alpha = f
    }
}
