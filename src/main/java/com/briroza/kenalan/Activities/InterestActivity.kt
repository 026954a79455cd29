/*
 * Hosts interest editing as a one-page pager. onCreate inflates the profile-update layout,
 * restores the seeker session and keeps a SeekerRequest in _serviceSeeker. It then adds an
 * InterestFragment to pageFragments before setupPager is called on the view pager. Last, it adds a
 * ProgressIndicatorView to the progress container.
 */
package com.briroza.kenalan.Activities

import android.os.Bundle
import app.base.FragmentPagerActivity
import app.binding.ActivityProfileUpdateBinding
import com.briroza.kenalan.Fragments.InterestFragment
import api.request.SeekerRequest
import views.ProgressIndicatorView

class InterestActivity : FragmentPagerActivity() {
    /**
     * Corner radius handed to the ProgressIndicatorView below.
     */
    val cornerRadius = 40f
    lateinit var _bindingActivityProfileUpdate: ActivityProfileUpdateBinding
    lateinit var _serviceSeeker: SeekerRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bindingActivityProfileUpdate = ActivityProfileUpdateBinding.inflate(layoutInflater)
        setContentView(_bindingActivityProfileUpdate.root)
        restoreSeekerSession()

        _serviceSeeker = SeekerRequest(this, this)

        val fragment = InterestFragment()
        // The fragment is added before setupPager runs, so it is already in the list when the
        // pager is set up.
        pageFragments.add(fragment)

        setupPager(_bindingActivityProfileUpdate.viewPagerProfileUpdate)

        val progressIndicator = ProgressIndicatorView(this, cornerRadius)
        _bindingActivityProfileUpdate.progressContainer.addView(progressIndicator)

    }
}
