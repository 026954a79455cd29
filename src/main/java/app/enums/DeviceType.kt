/*
 * The only value, Android, is serialized by Gson as "0".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * Platform a request comes from.
 */
enum class DeviceType {
	@SerializedName("0") Android
}
