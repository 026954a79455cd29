/*
 * Returning false from onInterceptTouchEvent leaves every touch with the child views, and
 * returning false from onTouchEvent ignores touches that reach the pager itself, so only
 * setCurrentItem changes the page.
 */
package com.briroza.kenalan.Widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that moves only when the code sets its page (tab buttons, the sign-in and sign-up
 * steps); swipes go to the pages' own views.
 */
class MainViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
