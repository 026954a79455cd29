/*
 * Holds a detach action that runs at most once. If the view is not attached when this object is
 * built, the action runs at once.
 */
package app.dalvaro

import android.view.View

internal class AttachCallback(
    view: View,
    var detachAction: (() -> Unit)?
) {
    init {
        when {
            view.isAttachedToWindow == false -> {
                runDetach()
            }
        }
    }

    fun runDetach() {
        // Clearing the action after it runs makes later calls do nothing.
        detachAction?.invoke()
        detachAction = null
    }
}
