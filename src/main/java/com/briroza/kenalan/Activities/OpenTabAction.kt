/*
 * Captures a tab index and passes it unchecked to the activity's openTab when invoked.
 */
package com.briroza.kenalan.Activities

internal class OpenTabAction(private val activity: MainActivity, private val index: Int) : Function0<Unit> {
    override fun invoke() {
        activity.openTab(index)
    }
}
