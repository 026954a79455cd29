/*
 * A plain View holding the strip thickness and drawable that its separator painters share;
 * drawSeparator sets the drawable's bounds and draws it in one step.
 */
package app.drawing

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * A view whose separator strips, separatorSize thick, DrawVerticalSeparator and
 * DrawHorizontalSeparator paint with lineSeparatorDrawable inside its padding.
 */
open class SeparatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Thickness of each strip; 0 until a caller sets it.
     */
    var separatorSize = 0
    var lineSeparatorDrawable: Drawable? = null

    companion object {
        /** Paints the drawable over the given bounds; a null drawable paints nothing. */
        fun drawSeparator(drawable: Drawable?, canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
            // Bounds are set before drawing because a Drawable draws into its current bounds.
            drawable?.setBounds(left, top, right, bottom)
            drawable?.draw(canvas)
        }
    }
}
