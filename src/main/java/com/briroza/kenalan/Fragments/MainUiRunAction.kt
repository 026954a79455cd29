/*
 * When invoked, posts l2_2(fragment, 2) to run on the UI thread of the fragment's _activityMain.
 */
package com.briroza.kenalan.Fragments

import com.appodeal.ads.l2_2

class MainUiRunAction(private val fragment: ActivityFragment): () -> Unit {
    override fun invoke() {
        with(fragment) {
            _activityMain.runOnUiThread(l2_2(fragment, 2))
        }
    }
}
