/*
 * Adds a tab pager to the chat activity: setupPager wraps pageFragments in a TabPagerAdapter and
 * keeps every page loaded. Fill pageFragments before calling setupPager, since the adapter is
 * built from the list at that moment.
 */
package app.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.TabPagerAdapter
import app.ui2.dismissDialogOnUiThread

open class FragmentPagerActivity : ChatSeekerActivity() {

    //---Properties
    lateinit var pagerAdapter: TabPagerAdapter
    var pageFragments : MutableList<Fragment> = ArrayList()

    //---Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialogOnUiThread(dialogService,this)
    }

    //---Fragment Methods
    fun setupPager(pager: ViewPager) {
        //---Load Fragment Holder
        //---Recreate Instance
        if (pageFragments.isEmpty()) {
            pageFragments = ArrayList()
        }
        //---Adapter Setup
        pagerAdapter = TabPagerAdapter(supportFragmentManager,pageFragments)
        pager.adapter = pagerAdapter
        //---Get Holder Size
        val holder = pagerAdapter.count - 1
        pager.offscreenPageLimit = holder
    }

}
