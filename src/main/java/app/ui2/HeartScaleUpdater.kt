package app.ui2

import android.animation.ValueAnimator
import app.binding.GetFreeCoinDialogBinding

/**
 * Animator.AnimatorUpdateListener that scales the animated image of the free-coin dialog
 * according to the animated value.
 */
public class HeartScaleUpdater(
    private val binding: GetFreeCoinDialogBinding
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Only scale changes; alpha stays as set elsewhere. The animatedValue must be a Float, so the
     * animator must come from ofFloat.
     */
    public override fun onAnimationUpdate(
        animation: ValueAnimator
    ) {
        val scale = animation.animatedValue as Float
        binding.animateImage.scaleX = scale
        binding.animateImage.scaleY = scale
    }

}
