/*
 * When the animator it is attached to ends, starts a 250 ms animator running from start down to 0
 * and feeds its values to a TranslateViewsUpdaterAlt on the same views; the other callbacks do
 * nothing.
 */
package app.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.IntroViews

/**
 * Animator.AnimatorListener that, once the animator ends, animates the views from the
 * given start value back to 0.
 */
public class FadeOutEndListener(
    private val start: Float,
    private val views: IntroViews
) : Animator.AnimatorListener {

    public override fun onAnimationEnd(
        animation: Animator
    ) {
        // IntroAnimationStartListener passes in the value its own animator ends on, so this one
        // carries on from there.
        val fadeLastAnimator = ValueAnimator.ofFloat(start, 0f)
        fadeLastAnimator.addUpdateListener(TranslateViewsUpdaterAlt(views))
        fadeLastAnimator.duration = 250L
        fadeLastAnimator.start()
    }

    public override fun onAnimationStart(
        animation: Animator
    ): Unit = Unit

    public override fun onAnimationCancel(
        animation: Animator
    ): Unit = Unit

    public override fun onAnimationRepeat(
        animation: Animator
    ): Unit = Unit

}
