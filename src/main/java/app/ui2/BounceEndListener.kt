/*
 * Once the animator it listens to ends, starts a 500 ms animator running from 1.2 to 1 and feeds
 * its values to a ScaleViewUpdaterAlt on the same views; the other callbacks do nothing.
 */
package app.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.IntroViews

/**
 * Animator.AnimatorListener that scales the views back to 1 after the bounce animation has
 * finished.
 */
public class BounceEndListener(
    private val views: IntroViews
) : Animator.AnimatorListener {

    public override fun onAnimationEnd(
        animation: Animator
    ) {
        // Starts at 1.2 because IntroAnimationStartListener attaches this listener to its 0-to-1.2
        // animator, so the second animator resumes where the first stopped.
        val scaleLastAnimator = ValueAnimator.ofFloat(1.2f, 1f)
        scaleLastAnimator.addUpdateListener(ScaleViewUpdaterAlt(views))
        scaleLastAnimator.duration = 500L
        scaleLastAnimator.start()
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
