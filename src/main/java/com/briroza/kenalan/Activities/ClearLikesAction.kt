/*
 * Zero-argument function that, each time it is invoked, calls clearLikes on the captured activity.
 */
package com.briroza.kenalan.Activities

internal class ClearLikesAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.clearLikes()
    }
}
