/*
 * Fills pageFragments with the address, token and completion pages before setupPager, so the pager
 * is built with all three. finishSuccess and onChangeSuccess change currentItem inside
 * runOnUiThread, so request callbacks on any thread may call them. The address and completion
 * pages are kept in fields because onChangeSuccess reuses those same instances: it writes the
 * message into the completion page and hands the address page to the back action.
 */
package com.briroza.kenalan.Activities

import android.os.Bundle
import api.request.UserRequest
import app.base.FragmentPagerActivity
import app.binding.ActivityProfileUpdateBinding
import app.ui.ChangeCompleteFragment
import app.ui.ChangeEmailFinishAction
import app.ui.ChangeEmailFragment
import app.ui.ChangeEmailFragment2

/**
 * Change e-mail in three pages: the new address (0), the token sent to it (1), done (2).
 */
class ChangeEmailActivity : FragmentPagerActivity() {

    companion object {
        const val DEFAULT_ID = 0
    }

    lateinit var binding: ActivityProfileUpdateBinding
    lateinit var _serviceUser: UserRequest
    private val emailFragment = ChangeEmailFragment()
    private val completeFragment = ChangeCompleteFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        restoreSeekerSession()
        _serviceUser = UserRequest(this, this)

        pageFragments.add(emailFragment)
        pageFragments.add(ChangeEmailFragment2())
        pageFragments.add(completeFragment)
        setupPager(binding.viewPagerProfileUpdate)
    }

    /** The address was accepted and a token sent: the token page follows. */
    fun finishSuccess() = runOnUiThread { binding.viewPagerProfileUpdate.currentItem = 1 }

    /** The token was verified: the last page shows the new address and closes with RESULT_OK. */
    fun onChangeSuccess() = runOnUiThread {
        binding.viewPagerProfileUpdate.currentItem = 2
        // A missing email shows as empty text rather than null.
        completeFragment.setMessage(userModel.email ?: "")
        completeFragment.bindBackClick(ChangeEmailFinishAction(emailFragment))
    }
}
