/*
 * On each invocation, wraps the nullable seeker-list callback in a new SeekerListCallbackWrapper
 * and asks the activity to load the seeker list with it.
 */
package com.briroza.kenalan.Activities

import com.briroza.kenalan.Models.SeekerModel

internal class SelectLikeMessageAction(private val activity: MainActivity, private val callback: (List<SeekerModel>?) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val wrapper = SeekerListCallbackWrapper(callback)
        activity.loadSeekerList(wrapper)
    }
}
