/*
 * Same pager setup as FragmentPagerActivity, built directly on the base activity without the chat
 * service and socket. pageItems must be filled before setupPager runs, since the adapter is built
 * from the list at that moment.
 */
package app.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.TabPagerAdapter
import app.ui2.dismissDialogOnUiThread

open class ViewPagerActivity : BaseActivity() {

    //---Properties
    lateinit var pagerAdapter: TabPagerAdapter
    var pageItems: ArrayList<Fragment> = ArrayList()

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
        if (pageItems.isEmpty()) {
            pageItems = ArrayList()
        }
        //---Adapter Setup
        pagerAdapter = TabPagerAdapter(supportFragmentManager, pageItems)
        pager.adapter = pagerAdapter
        //---Get Holder Size
        val holder = pagerAdapter.count - 1
        pager.offscreenPageLimit = holder
    }

}
