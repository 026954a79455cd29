package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.z_2

class TabPagerAdapter(
    manager: FragmentManager,
    val fragments: List<Fragment>
) : z_2 (manager) {

    override fun c(): Int {
        return fragments.size
    }

    override fun e(index: Int): CharSequence {
        // Titles count from one, so index 0 gives "Tab 1" and index 2 gives "Tab 3".
        val position = (index + 1).toString()
        return "Tab ${position}"
    }

}
