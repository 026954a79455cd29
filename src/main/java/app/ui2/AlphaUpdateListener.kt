/*
 * Fades the intro's title, subtitle, center view and super-chat button together by copying each
 * frame onto their alpha, so the animator must produce Float values or the cast fails.
 */
package app.ui2

import android.animation.ValueAnimator
import app.binding.IntroViews

class AlphaUpdateListener(private val binding: IntroViews) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        binding.titleView.alpha = animatedValue
        binding.subtitleView.alpha = animatedValue
        binding.centerView.alpha = animatedValue
        binding.superChatButton.alpha = animatedValue
    }
}
