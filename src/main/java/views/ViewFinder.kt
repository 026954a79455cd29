/*
 * Only the root's direct children are searched, each with its subtree, so the root's own id is
 * never matched. Children are tried in index order: if children 0 and 2 both hold the id, child
 * 0's view wins.
 */
package views

import android.view.View
import android.view.ViewGroup

/**
 * Looks a view up by id below a layout's root: the first direct child that is, or holds, a view
 * with that id. Null when the root is not a ViewGroup or no child holds it.
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View?): View? {
        val group = rootView as? ViewGroup ?: return null
        for (index in 0 until group.childCount) {
            val view = group.getChildAt(index).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
