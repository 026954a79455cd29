/*
 * Draws the separator drawable as a strip separatorSize tall, spanning the padded width and ending
 * at the given y. For example, 100 with size 2 gives top 98.
 */
package app.drawing

import android.graphics.Canvas

class DrawHorizontalSeparator(val source: SeparatorView, val canvas: Canvas) : (Int) -> Any? {
    override fun invoke(height: Int): Any? {
        val left = source.paddingLeft
        val top = height - (source.separatorSize)
        val right = source.width - source.paddingRight
        val bottom = height
        return SeparatorView.drawSeparator(source.lineSeparatorDrawable, canvas, left, top, right, bottom)
    }
}
