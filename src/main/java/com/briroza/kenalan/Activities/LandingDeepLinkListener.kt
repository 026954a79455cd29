/*
 * Every finished Branch init calls LandingActivity.handleDeepLink once: with the referring params
 * when error is null, and with null otherwise. An error's message is first logged at info level
 * under the BranchSDK tag.
 */
package com.briroza.kenalan.Activities

import android.util.Log
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

/**
 * Hands the referring parameters of a Branch session to the landing screen. A failed session gives
 * no parameters, so the screen routes on as it does without a link.
 */
class LandingDeepLinkListener(private val activity: LandingActivity) : Branch.BranchReferralInitListener {
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error != null) Log.i("BranchSDK", error.message)
        activity.handleDeepLink(if (error == null) referringParams else null)
    }
}
