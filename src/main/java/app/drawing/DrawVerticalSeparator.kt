/*
 * Draws the separator as a strip separatorSize wide whose right edge is the given x, spanning the
 * view's height inside the vertical padding.
 */
package app.drawing

import android.graphics.Canvas

class DrawVerticalSeparator(val source: SeparatorView, val canvas: Canvas) : (Int) -> Any? {
    override fun invoke(height: Int): Any? {
        val left = height - (source.separatorSize)
        val top = source.paddingTop
        val right = height
        val bottom = source.height - source.paddingBottom
        return SeparatorView.drawSeparator(source.lineSeparatorDrawable, canvas, left, top, right, bottom)
    }
}
