/*
 * Serves a fixed list of fragments to a pager by position, resuming only the current fragment, and
 * names each tab by its one-based position, so index 0 is "Tab 1".
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(
    manager: FragmentManager,
    val fragments: List<Fragment>
) : FragmentPagerAdapter (manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(index: Int): CharSequence {
        val position = (index + 1).toString()
        return "Tab ${position}"
    }

}
