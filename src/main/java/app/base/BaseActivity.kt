/*
 * Base activity that builds the loading dialog, Gson, dialog helper and preferences in onCreate,
 * and lays the window out edge to edge. Its permission helpers check camera, media or location
 * permissions, then run the caller's callback, ask the system, or show a failure dialog, steered
 * by flags kept in preferences. updateCameraDialogMemory and resetCameraDialogMemory write the
 * RememberCameraDialog flag that requestCameraPermission later reads. The show methods post dialog
 * runnables to the UI thread. Fields assigned in onCreate must not be read before it runs.
 */
package app.base

import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import app.enums.Permissions
import com.bumptech.glide.request.RequestOptions
import app.ui2.AppPreferences
import app.ui2.ActivityDialogHelper
import app.ui2.defaultAvatarOptions
import app.ui2.defaultPhotoOptions
import app.ui2.dismissDialogOnUiThread
import app.ui2.hideDialogOnUiThread
import com.applovin.exoplayer2.b.j0_2
import com.applovin.exoplayer2.h.g0_2
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.Models.UserModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder

open class BaseActivity : AppCompatActivity() {

    companion object {
        const val NO_ACTION = 0

        /**
         * An empty array counts as denial, and so does one denied entry among granted ones: for
         * [GRANTED, DENIED] onDenied runs, and only an all-granted array reaches onGranted.
         */
        fun handleGrantResults(
            grantResults: IntArray,
            onDenied: () -> Unit,
            onGranted: () -> Unit
        ) {
            if (grantResults.isEmpty()) {
                onDenied()
            } else if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }

    lateinit var functionPreferences: AppPreferences
    lateinit var functionDialog: ActivityDialogHelper
    /** The loading dialog. A new one hides the one it replaces, so none is left showing over the screen. */
    var dialogService: Dialog
        get() = loadingDialog!!
        set(value) {
            loadingDialog?.hide()
            loadingDialog = value
        }
    /**
     * Backing field for dialogService; reading dialogService before onCreate assigns it throws,
     * because the getter asserts non-null.
     */
    private var loadingDialog: Dialog? = null
    lateinit var gson: Gson
    lateinit var seekerModel: SeekerModel
    lateinit var userModel: UserModel

    val cameraPermissionLauncher: RequestOptions = defaultPhotoOptions(RequestOptions())

    val locationPermissionLauncher: RequestOptions = defaultAvatarOptions(RequestOptions())

    fun checkMediaPermissions(
        onGranted: () -> Unit,
        onRequest: (Array<String>) -> Unit
    ) {

        // Both permissions are handed to onRequest together, even when only one of them is
        // missing.
        val permissions = arrayOf(
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.CAMERA"
        )

        // Only the camera permission decides between requesting and continuing
        when {
            ContextCompat.checkSelfPermission(this, permissions[0]) !=
                    PackageManager.PERMISSION_GRANTED ->
                if (ContextCompat.checkSelfPermission(this, permissions[1]) !=
                    PackageManager.PERMISSION_GRANTED
                ) onRequest(permissions) else onGranted()
            ContextCompat.checkSelfPermission(this, permissions[1]) !=
                    PackageManager.PERMISSION_GRANTED ->
                onRequest(permissions)
            else ->
                onGranted()
        }

    }

    fun requestCameraPermission(
        requestCode: Int,
        onGranted: () -> Unit
    ) {
        val permissions = Permissions.cameraPermissions

        when {
            permissions.all { PermissionChecker.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED } ->
                onGranted()
            // While the CameraPermission preference is true, which is also its value when unset,
            // the system prompt is shown and its result arrives under the caller's requestCode.
            functionPreferences.preferences.getBoolean("CameraPermission", true) ->
                ActivityCompat.requestPermissions(this, permissions, requestCode)
            // Reached only when CameraPermission is false; if RememberCameraDialog is also false,
            // no branch matches and neither onGranted nor any dialog runs.
            functionPreferences.preferences.getBoolean("RememberCameraDialog", false) -> {
                val model = ResponseModel()
                model.setCameraPermissionFailure(this)
                showResponseDialog(model, CancelAction)
            }
        }

    }

    fun requestLocationPermission(
        mainNavigation: () -> Unit,
        startService: () -> Unit,
        showAdditionalDialog: () -> Unit
    ) {

        val permissions = Permissions.locationPermissions

        when {
            permissions.all { PermissionChecker.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED } ->
                startService()
            // The request uses the fixed code 106, so whatever handles the result must match that
            // value.
            functionPreferences.preferences.getBoolean("LocationPermission", true) ->
                ActivityCompat.requestPermissions(this, permissions, 106)
            else -> {
                // showAdditionalDialog always runs first here; then either the location failure
                // dialog shows, or, when RememberLocationDialog is false, mainNavigation runs
                // instead.
                showAdditionalDialog()
                if (functionPreferences.preferences.getBoolean("RememberLocationDialog", false)) {
                    val model = ResponseModel()
                    model.setLocationPermissionFailure((this as MainActivity))
                    showResponseDialog(model, EmptyAction)
                } else mainNavigation()
            }
        }


    }

    fun updateCameraDialogMemory() {
        val permissions = Permissions.cameraPermissions

        when {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a denial the system will no longer prompt for, so both cases take the else
            // branch; one false permission is enough.
            permissions.all {
                ActivityCompat.shouldShowRequestPermissionRationale(this, it)
            } -> {
                functionPreferences.setCameraPermission(true)
                functionPreferences.preferences.edit().putBoolean("RememberCameraDialog", false).apply()
            }
            else -> {
                functionPreferences.setCameraPermission(false)
                // With RememberCameraDialog true, requestCameraPermission can reach its failure
                // dialog once the CameraPermission preference reads false.
                functionPreferences.preferences.edit().putBoolean("RememberCameraDialog", true).apply()
            }
        }

    }

    //---Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogService = Dialog(this)
        // The dialog is created and hidden at once, so dialogService already holds a dialog before
        // any loading begins.
        hideDialogOnUiThread(dialogService,this)
        //---Create GSON instance
        val builder = GsonBuilder()
        // Z accepts numeric zone offsets such as +0700; timestamps laid out differently fail to
        // parse with this Gson.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        //---GSON Builder
        this.gson = builder.create()
        //---App Dialog
        functionDialog = ActivityDialogHelper(this, this)
        //---function preferences
        functionPreferences = AppPreferences(this,this)
        //---window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // setDecorFitsSystemWindows exists only from API 30, so older versions get just the
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismiss rather than hide, so the dialog's window is removed along with the activity.
        dismissDialogOnUiThread(dialogService,this)
    }

    //---Display Method
    fun showResponseMessage(modelResponse: ResponseModel) {
        // Posting through runOnUiThread lets each show method be called from a background thread.
        runOnUiThread(j0_2(3, this, modelResponse))
    }

    fun showResponseDialog(
        modelResponse: ResponseModel,
        completion: () -> Unit
    ) {
        runOnUiThread(AlertDialogRunnable(0, this, modelResponse, completion))
    }

    fun showRetryDialog(
        modelResponse: ResponseModel,
        retry: () -> Unit
    ) {
        runOnUiThread(com.applovin.exoplayer2.playback.DialogRunnable(1, this, modelResponse, retry))
    }

    fun showResponseDialogWithCancel(
        model: ResponseModel,
        completion: () -> Unit,
        completionNegative: () -> Unit
    ) {
        runOnUiThread(g0_2(this, model, completionNegative, completion, 2))
    }

    /**
     * Writes the same values as the rationale branch of updateCameraDialogMemory, without checking
     * any permission state.
     */
    fun resetCameraDialogMemory() {
        functionPreferences.setCameraPermission(true)
        functionPreferences.preferences.edit().putBoolean("RememberCameraDialog", false).apply()
    }

}
