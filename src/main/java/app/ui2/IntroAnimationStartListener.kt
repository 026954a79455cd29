/*
 * When the animator it watches starts, launches three animators together on the same views: 1 s
 * from 0 to 1 for AlphaUpdateListener, 500 ms from 0 to 1.2 for ScaleViewUpdater, which
 * BounceEndListener follows with 1.2 back to 1, and 750 ms for TranslateViewsUpdater; the other
 * callbacks do nothing.
 */
package app.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.IntroViews
import com.briroza.kenalan.R

/**
 * Animator.AnimatorListener that, when the animation starts, runs an alpha animator,
 * a scale animator with a bounce listener and a translation animator on the given views.
 */
public class IntroAnimationStartListener(
    private val appbarResult: Int,
    private val context: ActivityDialogHelper,
    private val views: IntroViews
) : Animator.AnimatorListener {

    public override fun onAnimationStart(
        animation: Animator
    ) {
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator.addUpdateListener(AlphaUpdateListener(views))
        alphaAnimator.duration = 1000L
        alphaAnimator.start()
        val scaleAnimator = ValueAnimator.ofFloat(0f, 1.2f)
        scaleAnimator.addUpdateListener(ScaleViewUpdater(views))
        scaleAnimator.duration = 500L
        scaleAnimator.addListener(BounceEndListener(views))
        scaleAnimator.start()
        // Shadows the ActivityDialogHelper property from here on.
        val context = context.context
        val res = context.resources
        // Pixel start value, e.g. a 300 px background plus an appbarResult of 56 gives 356.
        val resultStart = res.getDimensionPixelSize(R.dimen.MATCH_PROFILEBACKGROUND_SIZE) + appbarResult
        // A 16 px medium spacing gives -16f, which FadeOutEndListener also receives so its
        // animator resumes where this one stops.
        val startYAxis = (0 - res.getDimensionPixelSize(R.dimen.SPACE_MEDIUM)).toFloat()
        val fadeAnimator = ValueAnimator.ofFloat(resultStart.toFloat(), startYAxis)
        fadeAnimator.addUpdateListener(TranslateViewsUpdater(views))
        fadeAnimator.duration = 750L
        fadeAnimator.addListener(ShowOnStartListener(views))
        fadeAnimator.addListener(FadeOutEndListener(startYAxis, views))
        fadeAnimator.start()
    }

    public override fun onAnimationEnd(
        animation: Animator
    ) {

    }

    public override fun onAnimationCancel(
        animation: Animator
    ) {

    }

    public override fun onAnimationRepeat(
        animation: Animator
    ) {}
}
