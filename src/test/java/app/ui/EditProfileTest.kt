/*
 * Drives profile editing against the test server: the about-me text through the first section, a
 * new photo through pick, crop and upload, and a photo removal that must survive a reload. Each
 * test signs in through openProfile and works on the ProfileUpdateActivity that run.arrive or
 * openSection leads to. It then taps done, points run.screen back at the main screen and calls
 * refreshSeeker, so the assertions read the profile the server now returns.
 */
package app.ui

import app.AppRun
import com.briroza.kenalan.Activities.ProfileUpdateActivity
import com.briroza.kenalan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun anEditedAboutMeIsSavedAndShownOnTheProfile() {
        val main = run.openProfile()
        run.openSection(main, 0)
        val screen = run.screen as ProfileUpdateActivity
        run.type(R.id.editTextAboutMeProfileUpdate1, "I like hiking")
        run.click(R.id.imageButtonDoneProfileUpdate1)
        assertTrue(screen.isFinishing)
        // The update screen finishes with result code 109, and the test pins that exact value.
        assertEquals(109, shadowOf(screen).resultCode)
        run.screen = main
        main.refreshSeeker(); run.settle()
        assertEquals("I like hiking", main.seekerModel.bio)
    }
}

@RunWith(RobolectricTestRunner::class)
class EditProfilePhotoTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    @Test
    fun aPickedPhotoIsCroppedUploadedAndJoinsTheGallery() {
        val main = run.openProfile()
        // The profile tab opens the section sheet over the screen. It is dismissed so the tap on
        // the profile picture reaches the main screen. single() fails if the sheet is missing or
        // attached twice.
        main.supportFragmentManager.fragments.filterIsInstance<ProfileSectionDialog>().single().dismiss()
        // Granted before the tap because the test answers no permission prompt anywhere in the
        // pick flow.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        run.click(R.id.imageViewSeekerProfile)
        run.arrive()
        val screen = run.screen as ProfileUpdateActivity
        run.click(R.id.imageViewPhotoProfileUpdate2)
        val chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Taps the chooser's second item. The activity it starts for a result is taken as the pick
        // request below.
        chooser.listView.performItemClick(null, 1, 1)
        run.settle()
        // the user picks a photo: a picture on the phone
        val photo = java.io.File(screen.cacheDir, "beach.jpg")
        // A real 300 by 200 JPEG is written, so the returned Uri points at an image the app and
        // the cropper can decode.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val pick = shadowOf(screen).nextStartedActivityForResult
        // nextStartedActivityForResult removes the request it returns, so the later call sees the
        // crop request. The pick answers RESULT_OK with the file Uri as its data.
        shadowOf(screen).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        run.settle()
        val crop = shadowOf(screen).nextStartedActivityForResult
        // The cropper runs on the app's own crop intent. Its result code and result intent are
        // then handed back to the update screen unchanged.
        val cropper = org.robolectric.Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity::class.java, crop.intent).setup().get()
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        run.settle()
        run.click(R.id.imageButtonDoneProfileUpdate3)
        assertTrue(screen.isFinishing)
        run.screen = main
        main.refreshSeeker(); run.settle()
        // Two pictures are expected: the one the test member already has, plus the uploaded one,
        // which takes order 2.
        assertEquals(2, main.seekerModel.galleryList!!.size)
        // the server opened the archive and serves the new photo where the app loads it from
        val url = java.net.URL(main.seekerModel.galleryList!!.single { it.order == 2 }.urlOrDefault)
        assertEquals(200, (url.openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun aRemovedPhotoLeavesTheGalleryOnTheServerAndOnReopening() { // Ayu has written no About me
        // The member is added directly with two photos, so openProfile below is called with join =
        // false to avoid creating the member again.
        run.server.api().addMember("""{"Email":"ayu@example.com","FirstName":"Ayu","Gender":"0","BirthDate":"1995-05-05T00:00:00+0000"}""",
            """{"Latitude":-6.2,"Longitude":106.8,"ProfileStatus":1,"OnboardingStatus":1,
               "ListModelGallery":[{"Name":"1.jpg","Order":1},{"Name":"2.jpg","Order":2}],"ListModelSeekerSpeaking":[{"SpeakingID":1}]}""")
        val main = run.openProfile(join = false)
        main.supportFragmentManager.fragments.filterIsInstance<ProfileSectionDialog>().single().dismiss()
        run.click(R.id.imageViewSeekerProfile)
        val screen = run.arrive() as ProfileUpdateActivity
        // Removes the second photo, leaving only the one with order 1.
        run.click(R.id.imageButtonDeleteProfileUpdate2)
        run.click(R.id.imageButtonDoneProfileUpdate3)
        assertTrue(screen.isFinishing)
        run.screen = main
        main.refreshSeeker(); run.settle() // the profile as the server now holds it
        run.click(R.id.imageViewSeekerProfile)
        val reopened = run.arrive() as ProfileUpdateActivity
        assertEquals(listOf("1.jpg"), reopened.galleryList.map { it.name })
        // With one photo left, the second slot shows no delete button.
        assertEquals(android.view.View.GONE, run.view<android.view.View>(R.id.imageButtonDeleteProfileUpdate2).visibility)
    }
}
