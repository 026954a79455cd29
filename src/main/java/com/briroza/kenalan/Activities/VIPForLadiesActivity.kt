/*
 * Shows an upgrade screen that pages through four feature fragments, with the seeker's first
 * gallery photo above them and one indicator view per page, and then asks the server to unlock VIP
 * for ladies. onCreate restores the session before anything reads seekerModel, fills
 * pageFragments, adds the indicators and hands the pager to setupPager. A page listener restyles
 * the indicators by position. requestVipUnlock sends the seeker ID and locale as JSON, and on
 * response code "0" saves the returned seeker and finishes.
 */
package com.briroza.kenalan.Activities

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import app.base.PlainActivity
import app.binding.VipForLadiesDialogBinding
import app.listeners.ResponseListener
import app.ui.UpgradeHideFeatureFragment
import app.ui.UpgradeLikeFragment
import app.ui.UpgradeLikeSuperFragment
import app.ui.UpgradeUndoFragment
import app.ui2.getSupportedLocale
import app.ui2.loadThumbnailImage
import app.ui2.setOnClickWithCallback
import app.ui2.showDialogOnUiThread
import app.ui2.showDialogSafely
import app.util.JsonUtils
import api.request.SeekerRequest
import com.briroza.kenalan.R
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel

class VIPForLadiesActivity : PlainActivity() {
    lateinit var binding : VipForLadiesDialogBinding
    lateinit var serviceSeeker: SeekerRequest
    /**
     * Read from the "ProfileType" extra. When true, the Got It button only closes the screen and
     * sends no unlock request.
     */
    var profileType = false

    /**
     * Back runs super and then always calls requestVipUnlock, whatever profileType holds, so
     * leaving this way still sends the request.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        requestVipUnlock()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VipForLadiesDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the gallery and fragment code below, because they read seekerModel.
        restoreSeekerSession()

        intent.getBooleanExtra("BooleanVIPLADIES", false)
        profileType = intent.getBooleanExtra("ProfileType", false)
        // Drawable alpha runs from 0 to 255, so 40 makes the pager background mostly transparent.
        binding.mainPager.background.alpha = 40
        serviceSeeker = SeekerRequest(this,this)


        // With galleries, the first photo and its verification flag are shown. Without them, a
        // default photo path is used and the flag is false.
        if (seekerModel.hasGalleries()) {
            binding.imageViewDialogVIPForLadies.loadThumbnailImage(seekerModel.galleries!![0].urlOrDefault, cameraPermissionLauncher, seekerModel.galleries!![0].isVerificationPhotoState)
        } else {
            binding.imageViewDialogVIPForLadies.loadThumbnailImage("seeker.api.example/Photo/photo_user_default.jpg",cameraPermissionLauncher, false)
        }

        binding.mainPager.clipToOutline = true
        binding.viewPager.clipToOutline = true

        pageFragments.add(UpgradeUndoFragment(true, seekerModel.galleries.orEmpty()))
        pageFragments.add(UpgradeLikeFragment(true, seekerModel.galleries.orEmpty()))
        pageFragments.add(UpgradeLikeSuperFragment(true, seekerModel.galleries.orEmpty()))
        pageFragments.add(UpgradeHideFeatureFragment(true))

        if (pageFragments.isEmpty()) {
            binding.photoIndicator.visibility = View.GONE
        } else if (pageFragments.size > 1) {
            // One indicator per page
            val inflater = layoutInflater
            // Child index i of photoIndicator stands for page i, which is what onPageSelected
            // relies on. With the four fragments added above, four indicators are made, and only
            // the first starts with the selected drawable.
            pageFragments.forEachIndexed { index, _ ->
                val indicator = inflater.inflate(R.layout.item_photo_indicator, binding.photoIndicator, false)
                if (index == 0) {
                    binding.photoIndicator.visibility = View.VISIBLE // Make it visible once we add indicators
                    indicator.background = ResourcesCompat.getDrawable(resources, R.drawable.drawable_photoindicator_selected, theme)
                }
                binding.photoIndicator.addView(indicator)
            }
        } else {
            binding.photoIndicator.visibility = View.GONE
        }
        setupPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Every indicator is reset on each selection, so exactly one, at the selected
            // position, keeps the selected drawable. For example, selecting page 2 marks child 2
            // and clears children 0, 1 and 3.
            override fun onPageSelected(position: Int) {
                // Update the indicators when the page changes
                binding.photoIndicator.children.forEachIndexed { index, view ->
                    if (index == position) {
                        // Set selected style
                        view.background = ResourcesCompat.getDrawable(resources, R.drawable.drawable_photoindicator_selected, theme)
                    } else {
                        // Set unselected style
                        view.background = ResourcesCompat.getDrawable(resources, R.drawable.drawable_photoindicator_notselected, theme)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.buttonGotIt.setOnClickWithCallback() {
            if (!profileType) {
                requestVipUnlock()
            } else {
                finish()
            }
        }
    }

    /**
     * A new SeekerModel carries only the current seekerID and locale. The response is handled by
     * the listener below, and the retry paths call this method again from the start.
     */
    fun requestVipUnlock() {
        dialogService.showDialogSafely(this)
        val requestparam = SeekerModel()
        requestparam.seekerID = seekerModel.seekerID

        val serviceListener: ResponseListener = object : ResponseListener {
            override fun onSuccess(modelResp: ResponseModel) {
                // Only code "0" counts as success. Any other code, even in onSuccess, opens the
                // retry dialog.
                if (modelResp.serviceResponseCode == "0"){
                    seekerModel = JsonUtils.fromJson(
                        modelResp,
                        gson,
                        SeekerModel::class.java,
                        "_GSON.fromJson(modelResp… SeekerModel::class.java)"
                    )
                    // The returned model replaces seekerModel and is saved to preferences before
                    // the screen finishes.
                    functionPreferences.saveSeekerModel(seekerModel)
                    dialogService.showDialogOnUiThread(this@VIPForLadiesActivity)
                    finish()
                }else {
                    showRetryDialog(modelResp) {requestVipUnlock()}
                }
            }

            override fun onError(modelResp: ResponseModel) {
                showResponseMessage(modelResp)
            }

            override fun onFailure(modelResp: ResponseModel) {
                showRetryDialog(modelResp) {requestVipUnlock()}
            }
        }

        requestparam.locale = getSupportedLocale(String())
        // The clearing calls act on req, which is the object that is serialized and sent.
        val req = requestparam.cloneModel(serviceSeeker._GSON)

        req.clearIdentifiers()
        req.clearSpeakingList()
        val stringReq = serviceSeeker._GSON.toJson(req)

        val serviceURL = "https://seeker.api.example:2053/Seeker/updateVIPForLadiesUnlockBySeekerID"
        serviceSeeker.callService(serviceListener, stringReq, serviceURL)
    }

}
