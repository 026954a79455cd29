/*
 * Turns location on for the card fragment once permission is granted, and marks the permission as
 * held in preferences. It attaches a fused location client to the fragment and checks whether any
 * location provider is enabled. If one is, it stores true under "LocationService", starts updates
 * on the main looper and hides the banner. Otherwise it stores false, shows the banner, hides the
 * icons and divider, and passes the last known location to a success listener. The fragment's
 * locationRequest and locationCallback must already be set.
 */
package app.ui

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.view.View
import com.briroza.kenalan.Activities.MainActivity
import com.google.android.gms.location.LocationServices

class LocationStartAction(
    val activity: MainActivity,
    val state: CardFragment
) : () -> Unit {
    override fun invoke() {
        val fragment = state
        activity.functionPreferences.setLocationPermission(true)

        val locationClient = LocationServices.getFusedLocationProviderClient(activity)

        // Both later calls read the client back through the fragment field, so it has to be
        // assigned here first.
        fragment.locationClient = locationClient

        val locationManager = activity.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // API 28 and later report one overall flag; older versions count location as on when
        // either the network or the GPS provider is enabled.
        val isLocationEnabled = if (Build.VERSION.SDK_INT >= 28) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        // With a provider on, start updates; otherwise show the banner and ask for the last known location
        if (isLocationEnabled) {
            activity.functionPreferences.preferences.edit().putBoolean("LocationService", true).apply()
            fragment.locationClient.requestLocationUpdates(
                fragment.locationRequest,
                fragment.locationCallback,
                Looper.getMainLooper()
            )

            val banner = fragment.binding?.locationBanner
            if (banner != null) {
                banner.visibility = View.GONE
            }
            // Returning here stops the disabled-path steps below from running as well.
            return
        }

        activity.functionPreferences.preferences.edit().putBoolean("LocationService", false).apply()

        val locationBanner = fragment.binding?.locationBanner
        locationBanner?.visibility = View.VISIBLE

        fragment.binding?.locationIconOne?.visibility = View.GONE
        fragment.binding?.locationIconTwo?.visibility = View.GONE
        fragment.binding?.locationDivider?.visibility = View.GONE

        fragment.locationClient.lastLocation
            .addOnSuccessListener(activity, com.applovin.exoplayer2.a.c1_2(2, fragment, activity))
    }
}
