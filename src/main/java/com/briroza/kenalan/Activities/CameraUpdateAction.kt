/*
 * Deferred action that calls updateCamera on the given CameraActivity when it is invoked.
 */
package com.briroza.kenalan.Activities

internal class CameraUpdateAction(private val activity: CameraActivity) : Function0<Unit> {
    override fun invoke() {
        activity.updateCamera()
    }
}
