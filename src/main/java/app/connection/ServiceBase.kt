package app.connection

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.util.Log

import androidx.appcompat.app.AlertDialog

import app.enums.DeviceType
import app.enums.MessageType
import app.ui2.AesCrypto
import app.ui2.AppPreferences
import app.ui2.getSupportedLocale

import com.briroza.kenalan.Activities.LandingActivity
import com.briroza.kenalan.Models.RequestModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException

/**
 * Shared base for service classes. It holds the activity, the context, a Gson with a fixed date
 * format, the AES helper and the preferences wrapper. It also shows server responses as dialogs on
 * the UI thread.
 */
@SuppressLint("CheckResult")
open class ServiceBase(activity: Activity, context: Context) {

    var _activity : Activity = activity
    var _context : Context = context

    var _builderGSON : GsonBuilder
    var _GSON : Gson

    val _functionCryptograpy = AesCrypto
    var _functionSharedPreferences : AppPreferences

    init {
        _builderGSON = GsonBuilder()
        // The 'Z' pattern reads and writes an RFC 822 offset such as +0700. A literal "Z" or
        // "+07:00" suffix does not match it.
        _builderGSON.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        _GSON                    = _builderGSON.create()
        _functionSharedPreferences = AppPreferences(activity, context)
    }

    // MARK: - Connection Session =================================================================

    fun checkInternetConnection() : Boolean {

        var status = false

        if (checkNetworkConnection()) {

            try {
                // This does a blocking DNS lookup, so it must not run on the main thread.
                val address = InetAddress.getByName("www.google.com")
                // A resolved InetAddress is never equal to a String, so status stays false. Any
                // successful lookup therefore returns true, and only UnknownHostException gives
                // false.
                status = address.equals("")
            }
            catch (exception: UnknownHostException) {
                Log.e(this::class.java.simpleName,"checkInternetConnection | Error = $exception")
                return false
            }

            return ! status
        }

        return false
    }

    fun checkNetworkConnection() : Boolean {

        var statusConnection = false

        try {
            val connectivityService = _context.getSystemService(Context.CONNECTIVITY_SERVICE)
            if (connectivityService is ConnectivityManager) {

                // With no active network the capabilities are null, and every check below fails.
                val networkInfo =  connectivityService.getNetworkCapabilities(connectivityService.activeNetwork)

                // Only cellular, Wi-Fi and Ethernet count. A network with some other transport,
                // such as VPN-only, reports false.
                if (networkInfo?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                    statusConnection = true
                }
                else if (networkInfo?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                    statusConnection = true
                }
                else if (networkInfo?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true) {
                    statusConnection = true
                }
            }
        }
        catch (exception: Exception) {
        }

        return statusConnection
    }

    // Only the first address of the first interface that has one is considered
    fun getIPAddress(): String {

        val ipAddress = ""

        try {

            val en = NetworkInterface.getNetworkInterfaces()

            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()

                val enumIpAddress = networkInterface.inetAddresses

                // Only the first address of each interface is checked. If it is loopback, the
                // method returns an empty string without looking at later interfaces.
                if (enumIpAddress.hasMoreElements()) {
                    val inetAddress = enumIpAddress.nextElement()

                    return if (!inetAddress.isLoopbackAddress) inetAddress.hostAddress.toString() else ipAddress
                }
            }
        }
        catch (exception: SocketException) {
            Log.e(this::class.java.simpleName,exception.toString())
        }

        return ""
    }

    // MARK: - Shared Function ====================================================================

    @SuppressLint("HardwareIds")
    fun setModelRequest(): RequestModel {

        val model : RequestModel? = RequestModel()

        model?.deviceID     = Settings.Secure.getString(_activity.contentResolver, Settings.Secure.ANDROID_ID)
        model?.IPAddress    = getIPAddress()
        model?.culture      = getSupportedLocale("")
        model?.resetApplicationVersion()
        model?.deviceType   = DeviceType.Android

        return model!!
    }

    fun showDialogFromModelResponse(modelResponse: ResponseModel, completion: () -> Unit) {

        // All dialog helpers post to the UI thread, so they can be called from hub callbacks or
        // worker threads.
        _activity.runOnUiThread {
            showCompletionDialog(this, modelResponse, completion)
        }
    }

    fun showDialogFromModelResponseForUpgrade(modelResponse: ResponseModel) {

        _activity.runOnUiThread {
            showUpgradeDialog(this, modelResponse)
        }
    }

    fun showDialogFromModelResponseWithRetry(modelResponse: ResponseModel, retry: () -> Unit) {

        _activity.runOnUiThread {
            showRetryDialog(this, modelResponse, retry)
        }
    }

    fun showDialogFromModelResponseWithSignOut(modelResponse: ResponseModel) {

        _activity.runOnUiThread {
            showSignOutDialog(this, modelResponse)
        }
    }

    companion object {

        private fun showSignOutDialog(serviceBase: ServiceBase, modelResponse: ResponseModel) {

            try {

                val alertDialog = AlertDialog.Builder(serviceBase._context).create()

                alertDialog.setTitle(modelResponse.messageTitle)
                alertDialog.setMessage(modelResponse.messageContent)
                // This is the only button, and it signs the user out. Back still dismisses the
                // dialog without signing out, because cancelable is left at its default.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, serviceBase._activity.resources.getString(R.string.BUTTON_CANCEL)) { dialog: DialogInterface, i: Int -> confirmSignOut(serviceBase, dialog, i) }

                alertDialog.show()

            }
            catch (exception: Exception) {

            }
        }

        @JvmStatic fun confirmSignOut(serviceBase: ServiceBase, dialog: DialogInterface, i: Int) {
            // The session is cleared before the landing screen starts, so that screen finds no
            // stored session.
            dialog.dismiss()

            serviceBase._functionSharedPreferences.clearSession()

            val intent = Intent(serviceBase._context, LandingActivity::class.java)
            // CLEAR_TASK with NEW_TASK makes the landing screen the only activity in a fresh task.
            // finishAffinity then closes what is left of the current one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            serviceBase._activity.startActivity(intent)
            serviceBase._activity.finishAffinity()
        }

        private fun showRetryDialog(serviceBase: ServiceBase, modelResponse: ResponseModel, retry: () -> Unit) {

            try {

                val alertDialog = AlertDialog.Builder(serviceBase._context).create()

                alertDialog.setTitle(modelResponse.messageTitle)
                alertDialog.setMessage(modelResponse.messageContent)
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, serviceBase._activity.resources.getString(R.string.BUTTON_CANCEL)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                // Retry runs only after the dialog is dismissed. Cancel does nothing further.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, serviceBase._activity.resources.getString(R.string.BUTTON_RETRY)) { dialog: DialogInterface, _: Int -> dialog.dismiss(); retry.invoke() }

                alertDialog.show()
            }
            catch (exception: Exception) {

            }
        }

        @JvmStatic fun showCompletionDialog(serviceBase: ServiceBase, modelResponse: ResponseModel, completion: () -> Unit) {

            try {

                val alertDialog = AlertDialog.Builder(serviceBase._context).create()

                alertDialog.setTitle(modelResponse.messageTitle)
                alertDialog.setMessage(modelResponse.messageContent)
                // The dialog cannot be cancelled, so pressing its single button is the only way
                // out, and that always runs completion.
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.onBackPressed()

                var buttonTitle = ""
                var buttonOption = 0

                // Fail shows OK on the neutral slot. Every other state shows Done on the positive
                // slot, and both run the same completion.
                if (modelResponse.state == MessageType.Fail) {
                    buttonTitle = serviceBase._activity.resources.getString(R.string.BUTTON_OK)
                    buttonOption = AlertDialog.BUTTON_NEUTRAL
                }
                else {
                    buttonTitle = serviceBase._activity.resources.getString(R.string.BUTTON_DONE)
                    buttonOption = AlertDialog.BUTTON_POSITIVE
                }

                alertDialog.setButton(buttonOption, buttonTitle) { dialog: DialogInterface, _: Int -> dialog.dismiss(); completion.invoke() }

                alertDialog.show()
            }
            catch (exception: Exception) {

            }
        }

        private fun showUpgradeDialog(serviceBase: ServiceBase, modelResponse: ResponseModel) {

            try {

                val alertDialog = AlertDialog.Builder(serviceBase._context).create()

                alertDialog.setTitle(modelResponse.messageTitle)
                alertDialog.setMessage(modelResponse.messageContent)
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.onBackPressed()

                var buttonTitle = ""
                var buttonOption = 0

                if (modelResponse.state == MessageType.Fail) {
                    buttonTitle = serviceBase._activity.resources.getString(R.string.BUTTON_OK)
                    buttonOption = AlertDialog.BUTTON_NEUTRAL
                }
                else {
                    buttonTitle = serviceBase._activity.resources.getString(R.string.BUTTON_UPGRADEPLATINUM)
                    buttonOption = AlertDialog.BUTTON_POSITIVE
                }

                // The button opens the store page for this app's own package, whichever label it
                // shows. It is limited to the Play Store app.
                alertDialog.setButton(buttonOption, buttonTitle) { dialog: DialogInterface, _: Int ->

                    dialog.dismiss()

                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse("https://play.google.com/store/apps/details?id=" + serviceBase._activity.packageName)
                    i.setPackage("com.android.vending")
                    serviceBase._activity.startActivity(i)
                }

                alertDialog.show()
            }
            catch (exception: Exception) {

            }
        }
    }
}
