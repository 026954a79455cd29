package com.briroza.kenalan.Application

import android.app.Application
import io.branch.referral.Branch

class GeneralApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Logs the SDK's version tag under "BranchSDK" and turns Branch logging on, before the
        // instance is made, keeping that order.
        Branch.enableLogging()
        Branch.getAutoInstance(this)
    }
}
