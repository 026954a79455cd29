/*
 * Makes both views fully opaque as soon as the animator starts; the other callbacks do nothing.
 * IntroAnimationStartListener attaches it to its 750 ms animator.
 */
package app.ui2

import android.animation.Animator
import app.binding.IntroViews

public class ShowOnStartListener(
    private val views: IntroViews
) : Animator.AnimatorListener {

    public override fun onAnimationStart(
        animation: Animator
    ) {
        views.primaryView.alpha = 1f
        views.secondaryView.alpha = 1f
    }

    public override fun onAnimationEnd(
        animation: Animator
    ): Unit = Unit

    public override fun onAnimationCancel(
        animation: Animator
    ): Unit = Unit

    public override fun onAnimationRepeat(
        animation: Animator
    ): Unit = Unit

}
