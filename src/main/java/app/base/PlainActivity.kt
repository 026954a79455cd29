/*
 * Pager-capable activity whose onDestroy is final, so subclasses cannot override teardown.
 */
package app.base

import android.os.Bundle

open class PlainActivity : FragmentPagerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    final override fun onDestroy() {
        super.onDestroy()

    }

}
