/*
 * Names each status code the app handles; getIntHTTPStatusCode returns the number, so a response's
 * code can be compared with it.
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * The HTTP status codes the services answer with; the annotation value is the code itself.
 */
enum class HttpStatusCode(private val intHTTPStatusCode: Int) {
	@SerializedName("400") BadRequest(400),
	@SerializedName("401") Unauthorized(401),
	@SerializedName("403") Forbidden(403),
	@SerializedName("404") NotFound(404),
	@SerializedName("406") NotAcceptable(406),
	@SerializedName("413") RequestEntityTooLarge(413),
	@SerializedName("414") RequestURITooLong(414),
	@SerializedName("426") UpgradeRequired(426),
	@SerializedName("431") RequestHeaderFieldsTooLarge(431),
	@SerializedName("500") InternalServerError(500);

	/**
	 * A plain getter: NotFound gives 404.
	 */
	fun getIntHTTPStatusCode(): Int = intHTTPStatusCode
}
