/*
 * Draws an unfilled arc with a round-capped stroke 8 dp wide, inset by half the stroke width so
 * the line is not clipped at the view's edges. For example, angle 180 draws the right half of the
 * circle from the top to the bottom.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * Shows how far a form of several pages has got: an arc of [angle] degrees, drawn clockwise from
 * the top. Callers change angle and then invalidate the view.
 */
class ProgressIndicatorView(context: Context, var angle: Float) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8 * context.resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(233, 30, 99)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        canvas.drawArc(inset, inset, width - inset, height - inset, -90f, angle, false, paint)
    }
}
