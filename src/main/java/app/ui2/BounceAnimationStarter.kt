/*
 * Only onAnimationStart acts: it runs a fade and a bounce in parallel through AlphaUpdateListener2
 * and ScaleUpdateListener2. Alpha goes from 0 to 1 over 1000 ms, while scale overshoots from 0 to
 * 1.2 in 500 ms. BounceSettleListener then brings the scale back to 1 in another 500 ms, so both
 * finish at 1000 ms.
 */
package app.ui2

import android.animation.Animator
import android.animation.ValueAnimator
import app.binding.DialogViewHolder

class BounceAnimationStarter(private val holder: DialogViewHolder) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator.addUpdateListener(AlphaUpdateListener2(holder))
        alphaAnimator.duration = 1000
        alphaAnimator.start()
        val scaleAnimator = ValueAnimator.ofFloat(0f, 1.2f)
        scaleAnimator.addUpdateListener(ScaleUpdateListener2(holder))
        scaleAnimator.duration = 500
        scaleAnimator.addListener(BounceSettleListener(holder))
        scaleAnimator.start()
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
