/*
 * Gson maps OnProcess, Verified and Success to "0", "1" and "2".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * State of a verification (e-mail, phone, photo, identity); Verified and Success both count as
 * done.
 */
enum class VerificationStatus {
	@SerializedName("0") OnProcess,
	@SerializedName("1") Verified,
	@SerializedName("2") Success
}
