/*
 * Slides leftView and rightView apart symmetrically, e.g. a frame value of 40 sets their
 * translationX to -40 and +40.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.IntroViews

class TranslateViewsUpdater(private val binding : IntroViews) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        binding.leftView.translationX = (-1) * animatedValue
        binding.rightView.translationX = animatedValue

    }
}
