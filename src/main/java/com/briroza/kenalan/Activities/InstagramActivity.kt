/*
 * Opens a screen whose onCreate does nothing but defer to BaseActivity.
 */
package com.briroza.kenalan.Activities

import android.annotation.SuppressLint
import android.os.Bundle
import app.base.BaseActivity

class InstagramActivity : BaseActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
