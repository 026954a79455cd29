/*
 * Arrays passed whole to a permission request; IDENTITY_VERIFICATION is the camera array itself,
 * not a copy.
 */
package app.enums

import android.Manifest

/**
 * The runtime permissions each feature asks for together.
 */
object Permissions {
	@JvmField val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
	@JvmField val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
	@JvmField val IDENTITY_VERIFICATION = cameraPermissions
}
