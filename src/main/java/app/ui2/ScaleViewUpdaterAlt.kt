/*
 * Scales the intro's center view uniformly, writing each Float frame to both scaleX and scaleY so
 * it never stretches on one axis.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.IntroViews

class ScaleViewUpdaterAlt(private val binding: IntroViews) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        binding.centerView.scaleX = animatedValue
        binding.centerView.scaleY = animatedValue
    }
}
