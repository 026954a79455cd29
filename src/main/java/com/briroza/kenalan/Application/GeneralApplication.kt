package com.briroza.kenalan.Application

import android.app.Application
import android.text.TextUtils
import android.util.Log
import io.branch.referral.c_2
import io.branch.referral.h0_2

class GeneralApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val errorLogTag = c_2.s
        // TextUtils.isEmpty covers null and empty, so neither is logged.
        if (!TextUtils.isEmpty(errorLogTag))  {
            Log.i("BranchSDK", errorLogTag)
        }
        h0_2.h = true
        // Runs after the flag above is set, keeping that order.
        c_2.g(this)
    }
}
