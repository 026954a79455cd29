/*
 * Applies each frame of a ValueAnimator to one view, using the branch fixed at construction; the
 * animator's value type must suit that branch.
 */
package app.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.briroza.kenalan.Fragments.ActivityFragment

// Kind 0 animates the layout height; any other kind scales and fades the image
internal class ViewAnimatorListener(private val target: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as RelativeLayout
                val code = ActivityFragment.errorCode
                // Kind 0 needs an Int animator; a Float value throws ClassCastException.
                val value = animation.animatedValue as Int
                val params = view.layoutParams
                params?.height = value
                // Assigning layoutParams back requests a new layout, so the new height takes
                // effect.
                view.layoutParams = params
            }
            else -> {
                val view = target as ImageView
                // One value drives both size and opacity: 0.5 draws the image at half scale and
                // half transparent.
                val scale = animation.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
                view.alpha = scale
            }
        }
    }
}
