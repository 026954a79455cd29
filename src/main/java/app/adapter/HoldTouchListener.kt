/*
 * Tells a tap from a press-and-hold on a card: a press runnable is posted on the main thread 200
 * ms after touch-down, and lifting or cancelling while the overlay is below full opacity removes
 * it and stops the overlay animation.
 */
package app.adapter

import app.adapter.SeekerCardAdapter.SeekerViewHolder
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.runnables2.SwitchRunnable

class HoldTouchListener(val holder : SeekerViewHolder) : View.OnTouchListener {
	var clickable: Boolean
	var animationCancelled: Boolean

	val handler: Handler
	val pressRunnable = SwitchRunnable(2, holder, this)

	override fun onTouch(v: View?, event: MotionEvent?): Boolean {

		when(event?.action) {
			MotionEvent.ACTION_DOWN -> {
				clickable = true
				animationCancelled = false
				handler.postDelayed(pressRunnable, 200)
			}
			MotionEvent.ACTION_UP -> {
				if (clickable) {
					v?.performClick()
					handler.removeCallbacks(pressRunnable)
					holder.binding.overlayView.animate().cancel()
				}else {
					// Overlay alpha at 1 means the animation has completed, so the hold is left in
					// effect.
					if (holder.binding.overlayView.alpha < 1f) {
						handler.removeCallbacks(pressRunnable)
						with(holder) {
							binding.overlayView.animate().cancel()
						}
					}
				}
			}
			MotionEvent.ACTION_CANCEL -> {
				if (holder.binding.overlayView.alpha < 1f) {
					handler.removeCallbacks(pressRunnable)
					with(holder) {
						binding.overlayView.animate().cancel()
					}
				}
			}
		}
		// Consumes every event, so the view gets no other touch handling.
		return true
	}

	init {
		clickable = true
		animationCancelled = false
		handler = Handler(Looper.getMainLooper())
	}
}
