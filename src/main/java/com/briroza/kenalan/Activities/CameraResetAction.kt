/*
 * Deferred action that calls resetCamera on the given CameraActivity when it is invoked.
 */
package com.briroza.kenalan.Activities

internal class CameraResetAction(private val activity: CameraActivity) : Function0<Unit> {
    override fun invoke() {
        activity.resetCamera()
    }
}
