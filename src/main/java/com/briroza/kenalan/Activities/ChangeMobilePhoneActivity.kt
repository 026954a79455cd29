/*
 * Builds the same three-page pager as the e-mail change, with ChangeMobilePhoneFragment2 as page 0
 * and ChangeMobilePhoneFragment as page 1, and one method advances every step.
 * onMobilePhoneChanged moves the pager inside runOnUiThread, so request callbacks on any thread
 * may call it.
 */
package com.briroza.kenalan.Activities

import android.os.Bundle
import api.request.UserRequest
import app.base.FragmentPagerActivity
import app.binding.ActivityProfileUpdateBinding
import app.ui.ChangeCompleteFragment
import app.ui.ChangeMobilePhoneFragment
import app.ui.ChangeMobilePhoneFragment2

/**
 * Change mobile phone in three pages: the new number (0), the token sent to it (1), done (2).
 * Closes with 109, so MainActivity reloads the seeker.
 */
class ChangeMobilePhoneActivity : FragmentPagerActivity() {

    companion object {
        const val DEFAULT_STATE = 0
        const val RESEND_REQUEST_CODE = 0
    }

    lateinit var binding: ActivityProfileUpdateBinding
    lateinit var _serviceUser: UserRequest
    private val completeFragment = ChangeCompleteFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        restoreSeekerSession()
        _serviceUser = UserRequest(this, this)

        pageFragments.add(ChangeMobilePhoneFragment2())
        pageFragments.add(ChangeMobilePhoneFragment())
        pageFragments.add(completeFragment)
        setupPager(binding.viewPagerProfileUpdate)
    }

    /** Each accepted step moves one page on; the last one shows the number. */
    fun onMobilePhoneChanged() = runOnUiThread {
        val pager = binding.viewPagerProfileUpdate
        // One page per accepted step: 0 goes to 1 and 1 goes to 2. The completion setup below runs
        // only when the page read back after the move is 2.
        pager.currentItem = pager.currentItem + 1
        if (pager.currentItem == 2) {
            // The stored number gets a leading plus, so 123 shows as +123.
            completeFragment.setMessage("+" + userModel.mobilePhone)
            completeFragment.bindBackClick { setResult(109); finish() }
        }
    }
}
