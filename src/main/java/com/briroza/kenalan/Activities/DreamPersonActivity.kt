/*
 * Hosts the dream-person editor as a one-page pager with a progress indicator above it. onCreate
 * builds seekerRequest and loads the saved configuration before any page work. seekerRequest is
 * public because RelationshipTypeCallback reuses it to retry requests, so it must be set before
 * any such callback fires.
 */
package com.briroza.kenalan.Activities

import android.os.Bundle
import app.binding.ActivityProfileUpdateBinding
import views.ProgressIndicatorView
import app.base.FragmentPagerActivity
import app.ui.DreamPersonFragment
import api.request.SeekerRequest
import com.briroza.kenalan.Models.ConfigurationModel

class DreamPersonActivity : FragmentPagerActivity() {
    lateinit var binding: ActivityProfileUpdateBinding
    lateinit var seekerRequest: SeekerRequest

    /**
     * Width handed to ProgressIndicatorView below.
     */
    val indicatorWidth: Float =  40f
    var configuration: ConfigurationModel = ConfigurationModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        restoreSeekerSession()

        seekerRequest   = SeekerRequest( this, this )

        // get saved configuration
        configuration = functionPreferences.configurationModel

        // add fragments
        val dreamPersonFragment = DreamPersonFragment()

        pageFragments.add( dreamPersonFragment )

        // Runs after the fragment is added, so the pager holds exactly one page.
        setupPager( binding.viewPagerProfileUpdate )

        // Add the indicator view to the progress bar container
        val indicator = ProgressIndicatorView( this, indicatorWidth )
        binding.progressContainer.addView(indicator)
    }
}
