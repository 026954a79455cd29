/*
 * Sends requests to web service URLs over HttpURLConnection and reports each outcome to a
 * ResponseListener through onSuccess, onFailure or onError, or, for some replies, only through
 * apiService.showDialogFromModelResponseForUpgrade. callServiceHandshake sends the request model
 * as quoted Base64 JSON and, when the reply's service code is "0" and carries an AuthorizedKey
 * header, saves that header as the token of a new HandshakeModel in shared preferences.
 * callServicePrivate and uploadServicePrivate read the stored HandshakeModel, AES-encrypt the body
 * with its requestKey, send its token as the AuthorizedKey header and decrypt some replies with
 * its responseKey, so a model holding those values must be stored before they can succeed. Each
 * companion function does blocking I/O on the calling thread and disconnects in finally, while
 * callService starts a new thread running a ServiceTask.
 */
package app.connection

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.view.WindowManager
import app.enums.HttpStatusCode
import app.enums.MessageType
import app.listeners.ResponseListener
import app.ui2.getFileSizeMb
import com.briroza.kenalan.Models.ConfigurationModel
import com.briroza.kenalan.Models.HandshakeModel
import com.briroza.kenalan.Models.ResponseModel
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

open class ApiService (activity: Activity, context: Context): ServiceBase(activity, context) {

	companion object {
		/**
		 * Handshake call: 401 and 406 replies go to onFailure here, while the two private calls
		 * send them to onError.
		 */
		@JvmStatic
		fun callServiceHandshake (interfaceService: ResponseListener, apiService: ApiService, stringURLService: String, stringRequest: String) {
			var responseModel = ResponseModel()
			// Preset failure: the generic catch only overwrites title, content and state, so any
			// other session-failure fields set here stay in what the listener receives.
			responseModel.setWebServiceSessionFailure(apiService._activity)

			// URL and openConnection sit outside the try, so a malformed URL or an openConnection
			// IOException reaches the caller instead of the listener.
			val url = URL(stringURLService)
			val connectionHTTPURL = url.openConnection() as HttpURLConnection
			try {

				// When checkInternetConnection returns false no request is made and the listener
				// gets the lost-connection failure.
				if (apiService.checkInternetConnection()) {

					var modelRequest = apiService.setModelRequest()
					modelRequest.data = stringRequest
					val stringData = apiService._GSON.toJson(modelRequest)
					// Encoding chain: request model, then JSON, then UTF-8 bytes, then Base64 with
					// the DEFAULT flag, which adds line terminators; for example the JSON {"a":1}
					// becomes eyJhIjoxfQ== plus a trailing line break before being wrapped in
					// quotes.
					val stringDataEncoded = Base64.encodeToString(stringData.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
					val stringQuotedData = "\"$stringDataEncoded\""
					val parsedData = stringQuotedData.toByteArray(StandardCharsets.UTF_8)

					// Only the connect timeout of 20000 ms is set; reading the reply uses the
					// connection's default read timeout.
					connectionHTTPURL.connectTimeout = 20000
					connectionHTTPURL.requestMethod = "POST"
					connectionHTTPURL.setRequestProperty("charset", "utf-8")
					// Content-length is the byte count of the quoted payload, including both quote
					// characters.
					connectionHTTPURL.setRequestProperty("Content-length", parsedData.size.toString())
					connectionHTTPURL.setRequestProperty("Content-Type", "application/json")
					connectionHTTPURL.doOutput = true
					connectionHTTPURL.doInput = true

					// Getting the output stream already connects, so the later connect() call does
					// nothing; the body is fully written and closed before the status is read.
					val wr = DataOutputStream ( connectionHTTPURL.outputStream );
					wr.write( parsedData )
					wr.flush()
					wr.close()

					connectionHTTPURL.connect()
					// Reading responseCode blocks until the server's status line arrives.
					val responseCode = connectionHTTPURL.responseCode

					// These error replies are read from errorStream as one line, Base64-decoded
					// and parsed as a ResponseModel, so the server's own message reaches
					// onFailure.
					if (
						responseCode == HttpStatusCode.BadRequest.getIntHTTPStatusCode() ||
						responseCode == HttpStatusCode.Unauthorized.getIntHTTPStatusCode() ||
						responseCode == HttpStatusCode.NotFound.getIntHTTPStatusCode() ||
						responseCode == HttpStatusCode.NotAcceptable.getIntHTTPStatusCode()
					) {

						val inputStream2: InputStream = connectionHTTPURL.errorStream
						val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
						// Only the first line of the body is read; an empty body makes readLine
						// return null, which fails the non-null String assignment and ends in the
						// generic Exception catch.
						val stringBody: String  = readerBuffered.readLine()
						readerBuffered.close()
						val stringDecodedResponse: String = String(Base64.decode(stringBody, Base64.DEFAULT), Charsets.UTF_8)
						responseModel = apiService._GSON.fromJson(stringDecodedResponse.toString(), ResponseModel::class.java)
						responseModel.state = MessageType.Fail
						interfaceService.onFailure(responseModel)

					} else if( responseCode == HttpStatusCode.RequestEntityTooLarge.getIntHTTPStatusCode() ||
						 responseCode == HttpStatusCode.RequestHeaderFieldsTooLarge.getIntHTTPStatusCode() ||
						 responseCode == HttpStatusCode.RequestURITooLong.getIntHTTPStatusCode()
					         ) {
							// Size-related codes use the local content-too-large message; the
							// reply body is not read.
							responseModel.setContentTooLargeFailure(apiService._activity)
							interfaceService.onFailure(responseModel)

					} else if(
						responseCode == HttpStatusCode.Forbidden.getIntHTTPStatusCode() ||
						responseCode == HttpStatusCode.InternalServerError.getIntHTTPStatusCode()
					) {

						val inputStream2: InputStream = connectionHTTPURL.errorStream
						val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
						val stringBody: String  = readerBuffered.readLine()
						readerBuffered.close()
						val stringDecodedResponse: String = String(Base64.decode(stringBody, Base64.DEFAULT), Charsets.UTF_8)
						responseModel = apiService._GSON.fromJson(stringDecodedResponse.toString(), ResponseModel::class.java)
						// Service codes "000053" and "000054" only show the upgrade dialog, and
						// the listener receives no callback at all in those cases.
						if(responseModel.serviceResponseCode == "000053"){
							apiService.showDialogFromModelResponseForUpgrade(responseModel);
						} else if(responseModel.serviceResponseCode == "000054"){
							apiService.showDialogFromModelResponseForUpgrade(responseModel);
						} else{
							responseModel.state = MessageType.Fail
							interfaceService.onFailure(responseModel)
						}

					} else if( responseCode == HttpStatusCode.UpgradeRequired.getIntHTTPStatusCode()){

						// UpgradeRequired replies are parsed as plain JSON with no Base64 step,
						// and only the dialog is shown; the listener is not called.
						val inputStream2: InputStream = connectionHTTPURL.errorStream
						val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
						val stringResponse: String  = readerBuffered.readLine()
						readerBuffered.close()
						responseModel = apiService._GSON.fromJson(stringResponse, ResponseModel::class.java)
						responseModel.state = MessageType.Fail
						apiService.showDialogFromModelResponseForUpgrade(responseModel);

					} else {

						// Any status not listed above lands here; for an unlisted code of 400 or
						// more getInputStream throws an IOException, which becomes the
						// transmission failure.
						val inputStream1:InputStream = connectionHTTPURL.inputStream
						val readerBuffered = BufferedReader(InputStreamReader(inputStream1))
						val stringBody: String  = readerBuffered.readLine()
						readerBuffered.close()
						val stringDecodedResponse: String = String(Base64.decode(stringBody, Base64.DEFAULT), Charsets.UTF_8)
						responseModel = apiService._GSON.fromJson(stringDecodedResponse.toString(), ResponseModel::class.java)
						// Success needs both service code "0" and the AuthorizedKey header; a
						// missing header turns the decoded reply into a failure.
						if (responseModel.serviceResponseCode.equals("0")) {
							val headerValue = connectionHTTPURL.getHeaderField("AuthorizedKey")
							if(headerValue != null){
								// The new HandshakeModel gets only its token set here before it is
								// passed to saveHandshakeModel.
								val stringClientKey = HandshakeModel()
								stringClientKey.setToken(headerValue)
								apiService._functionSharedPreferences.saveHandshakeModel(stringClientKey)
								interfaceService.onSuccess(responseModel)
							} else {
								responseModel.state = MessageType.Fail
								interfaceService.onFailure(responseModel)
							}
						} else {
							responseModel.state = MessageType.Fail
							interfaceService.onFailure(responseModel)
						}
					}

				} else {
					responseModel.setLostConnectionFailure(apiService._activity)
					interfaceService.onFailure(responseModel)
				}

			} catch (exception: FileNotFoundException) {
				responseModel.setServerDownFailure(apiService._activity)
				interfaceService.onFailure(responseModel)
			} catch (exception: IOException) {
						responseModel.setTransmissionDataFailure(apiService._activity)
						interfaceService.onFailure(responseModel)
			} catch (exception: WindowManager.BadTokenException) {
			} catch (exception: Exception) {
						responseModel.messageTitle = "exception : callServiceHandshake."
						// Example: localizedMessage "timeout" and URL u give the content "timeout
						// | u.".
						responseModel.messageContent = (exception.localizedMessage ?: "") + " | " + stringURLService + '.'
						responseModel.state = MessageType.Fail
						interfaceService.onFailure(responseModel)
			} finally {
				// disconnect runs on every path, including early returns in the functions that use
				// them.
				connectionHTTPURL.disconnect()
			}
		}

		@JvmStatic
		fun callServicePrivate (interfaceService: ResponseListener, apiService: ApiService, stringURLService: String, stringRequest: String) {
			var responseModel = ResponseModel()
			val url = URL(stringURLService)
			val connectionHTTPURL = url.openConnection() as HttpURLConnection
			try {

				// The network check comes first and reports lost connection; a failed internet
				// check then reports the still-default model.
				if (!apiService.checkNetworkConnection()) {
					responseModel.setLostConnectionFailure(apiService._activity)
					interfaceService.onFailure(responseModel)
					return
				}
				if(!apiService.checkInternetConnection()){
					interfaceService.onFailure(responseModel)
					return
				}
				// Without a stored HandshakeModel the listener gets onError and nothing is sent.
				val handshakeModel = apiService._functionSharedPreferences.handshakeModel
				if(handshakeModel == null){
					responseModel.state = MessageType.Fail
					interfaceService.onError(responseModel)
					return
				}
				var modelRequest = apiService.setModelRequest()
				modelRequest.data = stringRequest;
				var stringData = apiService._GSON.toJson(modelRequest)
				handshakeModel.requestKey?.let{
					// The request JSON is replaced by its AES ciphertext under requestKey, and
					// print writes it to standard output.
					stringData = apiService._functionCryptograpy.encryptAes(stringData, it)
					print(stringData)
				} ?: kotlin.run {
					// Without a request key nothing is sent.
					responseModel.state = MessageType.Fail
					interfaceService.onError(responseModel)
					return
				}
				// The ciphertext is sent wrapped in quotes; no Content-length header is set, so
				// the connection supplies the body framing.
				val stringQuotedData = "\"$stringData\""
				val parsedData = stringQuotedData.toByteArray(StandardCharsets.UTF_8)

				connectionHTTPURL.connectTimeout = 20000
				connectionHTTPURL.requestMethod = "POST"
				connectionHTTPURL.setRequestProperty("charset", "utf-8")
				connectionHTTPURL.setRequestProperty("Content-Type", "application/json")
				connectionHTTPURL.doOutput = true
				connectionHTTPURL.doInput = true
				// The stored token travels in the AuthorizedKey header, the same header name the
				// handshake reads from its reply.
				handshakeModel.token?.let{
					connectionHTTPURL.setRequestProperty("AuthorizedKey",it)
				}?: kotlin.run {
					responseModel.state = MessageType.Fail
					interfaceService.onError(responseModel)
				}

				// X-API-Version is added for every URL except the two fixed addresses in this
				// condition, and only when the stored configuration's apiVersion is non-empty.
				if (!stringURLService.startsWith("https://user.api.service.example:2053", false) &&
					!stringURLService.contains("https://seeker.api.service.example:2053/Configuration")) {
					val modelConfiguration: ConfigurationModel = apiService._functionSharedPreferences.configurationModel
					modelConfiguration.apiVersion?.let {
					    if(!it.isEmpty()){
						connectionHTTPURL.setRequestProperty("X-API-Version", it);
					    }
					} ?: kotlin.run {
					    if (!modelConfiguration.apiVersion.isNullOrBlank()) {
						connectionHTTPURL.setRequestProperty("X-API-Version", modelConfiguration.apiVersion);
					    }
					}
				}

				val wr = DataOutputStream ( connectionHTTPURL.outputStream );
				wr.write( parsedData )
				wr.flush()
				wr.close()

				connectionHTTPURL.connect()

				// responseKey is checked only after the body has been sent; when it is null the
				// reply is never read and the listener gets onError, which is what keeps the later
				// !! uses from throwing.
				if (handshakeModel.responseKey == null) {
					responseModel.state = MessageType.Fail
					interfaceService.onError(responseModel)
					return
				}
				val responseCode = connectionHTTPURL.responseCode

				// 400 and 404 bodies are parsed as plain JSON with no decryption and reported
				// through onFailure.
				if( responseCode == HttpStatusCode.BadRequest.getIntHTTPStatusCode() ||
					responseCode == HttpStatusCode.NotFound.getIntHTTPStatusCode()
					){
					val inputStream2: InputStream = connectionHTTPURL.errorStream
					val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
					val stringResponse: String  = readerBuffered.readLine()
					readerBuffered.close()
					responseModel = apiService._GSON.fromJson(stringResponse, ResponseModel::class.java)
					responseModel.state = MessageType.Fail
					interfaceService.onFailure(responseModel)
				} else if( responseCode == HttpStatusCode.Unauthorized.getIntHTTPStatusCode() ||
					responseCode == HttpStatusCode.NotAcceptable.getIntHTTPStatusCode()
					){

					// 401 and 406 bodies are also plain JSON but go to onError, letting the
					// listener tell authorization problems apart from other failures.
					val inputStream2: InputStream = connectionHTTPURL.errorStream
					val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
					val stringResponse: String  = readerBuffered.readLine()
					readerBuffered.close()
					responseModel = apiService._GSON.fromJson(stringResponse.toString(), ResponseModel::class.java)
					responseModel.state = MessageType.Fail
					interfaceService.onError(responseModel)

				} else if( responseCode == HttpStatusCode.Forbidden.getIntHTTPStatusCode() ||
					responseCode == HttpStatusCode.InternalServerError.getIntHTTPStatusCode()
					){

					val inputStream2: InputStream = connectionHTTPURL.errorStream
					val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
					val stringResponse: String  = readerBuffered.readLine()
					readerBuffered.close()
					// 403 and 500 bodies are AES-decrypted with responseKey before parsing, and
					// the same two service codes trigger the dialog without a listener callback.
					val stringDecodedResponse = apiService._functionCryptograpy.decryptAes(stringResponse, handshakeModel.responseKey!!)
					responseModel = apiService._GSON.fromJson(stringDecodedResponse.toString(), ResponseModel::class.java)
					if(responseModel.serviceResponseCode == "000053"){
						apiService.showDialogFromModelResponseForUpgrade(responseModel);
					} else if(responseModel.serviceResponseCode == "000054"){
						apiService.showDialogFromModelResponseForUpgrade(responseModel);
					} else{
						responseModel.state = MessageType.Fail
						interfaceService.onFailure(responseModel)
					}

				} else if( responseCode == HttpStatusCode.RequestEntityTooLarge.getIntHTTPStatusCode() ||
					responseCode == HttpStatusCode.RequestHeaderFieldsTooLarge.getIntHTTPStatusCode() ||
					responseCode == HttpStatusCode.RequestURITooLong.getIntHTTPStatusCode()
					){

					// As in the handshake, size-related codes use the local message and skip the
					// body.
					responseModel.setContentTooLargeFailure(apiService._activity)
					interfaceService.onFailure(responseModel)

				} else if( responseCode == HttpStatusCode.UpgradeRequired.getIntHTTPStatusCode()){

					// UpgradeRequired bodies are plain JSON here too and lead only to the dialog.
					val inputStream2: InputStream = connectionHTTPURL.errorStream
					val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
					val stringResponse: String  = readerBuffered.readLine()
					readerBuffered.close()
					responseModel = apiService._GSON.fromJson(stringResponse, ResponseModel::class.java)
					responseModel.state = MessageType.Fail
					apiService.showDialogFromModelResponseForUpgrade(responseModel);

				} else {

					val inputStream1:InputStream = connectionHTTPURL.inputStream
					val readerBuffered = BufferedReader(InputStreamReader(inputStream1))
					val stringResponse: String  = readerBuffered.readLine()
					readerBuffered.close()
					// Every other status is decrypted and passed to onSuccess whatever its
					// serviceResponseCode, unlike the handshake, which requires "0".
					val stringDecodedResponse = apiService._functionCryptograpy.decryptAes(stringResponse, handshakeModel.responseKey!!)
					responseModel = apiService._GSON.fromJson(stringDecodedResponse.toString(), ResponseModel::class.java)
					interfaceService.onSuccess(responseModel)

				}

			} catch (exception: FileNotFoundException) {
				responseModel.setServerDownFailure(apiService._activity)
				interfaceService.onFailure(responseModel)
			} catch (exception: IOException) {
				responseModel.setTransmissionDataFailure(apiService._activity)
				interfaceService.onFailure(responseModel)
			} catch (exception: WindowManager.BadTokenException) {
			} catch (exception: Exception) {
				responseModel.messageTitle = "exception : callServicePrivate."
				responseModel.messageContent = (exception.localizedMessage ?: "") + " | " + stringURLService + '.'
				// This catch leaves state at the model's default, whereas the other two functions
				// set MessageType.Fail.
				interfaceService.onFailure(responseModel)
			} finally {
				connectionHTTPURL.disconnect()
			}
		}

		@JvmStatic
		fun uploadServicePrivate (
			 apiService: ApiService,
			 stringURLService: String,
			 interfaceService: ResponseListener,
			 stringRequest: String,
			 fileZip: File,
			 stringFileZip: String) {
				var responseModel = ResponseModel()
				responseModel.setWebServiceSessionFailure(apiService._activity)

				val url = URL(stringURLService)
				val connectionHTTPURL = url.openConnection() as HttpURLConnection
				try {

					// Only the internet check is made here; checkNetworkConnection is not called.
					if (!apiService.checkInternetConnection()) {
						responseModel.setLostConnectionFailure(apiService._activity)
						interfaceService.onFailure(responseModel)
						return;
					}
					val handshakeModel = apiService._functionSharedPreferences.handshakeModel
					if(handshakeModel == null){
						responseModel.state = MessageType.Fail
						interfaceService.onError(responseModel)
						return
					}
					var modelRequest = apiService.setModelRequest()
					modelRequest.data = stringRequest;
					var stringData = apiService._GSON.toJson(modelRequest)
					handshakeModel.requestKey?.let{
						stringData = apiService._functionCryptograpy.encryptAes(stringData, it)
					}?: kotlin.run {
						responseModel.state = MessageType.Fail
						interfaceService.onError(responseModel)
						return
					}
					// parsedData holds the bare ciphertext bytes, with no surrounding quotes.
					val parsedData = stringData.toByteArray(StandardCharsets.UTF_8)

					// Uploads get a 120000 ms connect timeout, six times the 20000 ms used by the
					// other calls.
					connectionHTTPURL.connectTimeout = 120000
					connectionHTTPURL.requestMethod = "POST"
					connectionHTTPURL.setRequestProperty("charset", "utf-8")
					connectionHTTPURL.setRequestProperty("Content-Type", "application/json")
					connectionHTTPURL.doOutput = true
					connectionHTTPURL.doInput = true
					connectionHTTPURL.setRequestProperty("Connection", "Keep-Alive")
					connectionHTTPURL.setRequestProperty("Cache-Control", "no-cache");
					// setRequestProperty replaces the earlier application/json Content-Type, so
					// the request goes out as multipart with the boundary *****.
					connectionHTTPURL.setRequestProperty("Content-Type", "multipart/form-data;boundary=" +  "*****");
					handshakeModel.token?.let{
						connectionHTTPURL.setRequestProperty("AuthorizedKey",it)
					}?: kotlin.run {
						responseModel.state = MessageType.Fail
						interfaceService.onError(responseModel)
					}

					val request = DataOutputStream ( connectionHTTPURL.outputStream )

					// The file part is written only when the file exists, is readable and its size
					// in MB is not 0.0; otherwise only the form field follows.
					if (fileZip.canRead() && fileZip.exists() && fileZip.getFileSizeMb() != 0.0 ) {
						request.writeBytes("--" + "*****" + "\r\n");
						request.writeBytes("Content-Disposition: form-data; name=\"fileForm\"" + ";filename=\"" + stringFileZip + "\"" + "\r\n");
						request.writeBytes("\r\n");
						// Copy loop: each read asks for at most 1048576 bytes, sized by
						// available(); a 3,000,000-byte file is written as 1048576, 1048576 and
						// 902848 bytes, then a read of length 0 returns 0 and ends the loop.
						val inputstream = FileInputStream(fileZip)
						var bytesAvailable = inputstream.available()
						val maxBufferSize = 1024 * 1024
						var bufferSize = Math.min(bytesAvailable, maxBufferSize)
						val buffer = ByteArray(bufferSize)
						var bytesRead = inputstream.read(buffer, 0, bufferSize)
						while (bytesRead > 0) {
							val min = Math.min(inputstream.available(), maxBufferSize)
							// Each write uses the length requested for the previous read, which
							// equals the bytes actually read while the file does not change during
							// the copy.
							request.write(buffer, 0, bufferSize)
							bytesAvailable = min
							bufferSize = bytesAvailable
							bytesRead = inputstream.read(buffer, 0, bufferSize)
						}
						request.writeBytes("\r\n")
					}

					request.writeBytes("--" + "*****" + "\r\n")
					// The encrypted request goes in the form field stringServiceRequest, followed
					// by the closing boundary --*****--.
					request.writeBytes("Content-Disposition: form-data; name=\"stringServiceRequest\"" + "\r\n");
					request.writeBytes("\r\n");
					request.writeBytes(stringData);
					request.writeBytes("\r\n");
					request.writeBytes("--" + "*****" + "--" + "\r\n")

					request.write(parsedData)

					request.flush()
					request.close()

					connectionHTTPURL.connect()

					if (handshakeModel.responseKey == null) {
						responseModel.state = MessageType.Fail
						interfaceService.onError(responseModel)
					}
					val responseCode = connectionHTTPURL.responseCode

					// Reply handling mirrors callServicePrivate: plain JSON for 400, 404, 401 and
					// 406, decryption for 403, 500 and success.
					if (
						responseCode == HttpStatusCode.BadRequest.getIntHTTPStatusCode()
						||responseCode == HttpStatusCode.NotFound.getIntHTTPStatusCode()
					) {
						val inputStream2: InputStream = connectionHTTPURL.errorStream
						val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
						val stringResponse: String  = readerBuffered.readLine()
						readerBuffered.close()
						responseModel = apiService._GSON.fromJson(stringResponse, ResponseModel::class.java)
						responseModel.state = MessageType.Fail
						interfaceService.onFailure(responseModel)

					} else if (
						responseCode == HttpStatusCode.Unauthorized.getIntHTTPStatusCode()
						||responseCode == HttpStatusCode.NotAcceptable.getIntHTTPStatusCode()
					) {
						val inputStream2: InputStream = connectionHTTPURL.errorStream
						val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
						val stringResponse: String  = readerBuffered.readLine()
						readerBuffered.close()
						responseModel = apiService._GSON.fromJson(stringResponse, ResponseModel::class.java)
						responseModel.state = MessageType.Fail
						interfaceService.onError(responseModel)

					} else if (
						responseCode == HttpStatusCode.Forbidden.getIntHTTPStatusCode()
						||responseCode == HttpStatusCode.InternalServerError.getIntHTTPStatusCode()
					) {
						val inputStream2: InputStream = connectionHTTPURL.errorStream
						val readerBuffered = BufferedReader(InputStreamReader(inputStream2))

						val stringResponse: String  = readerBuffered.readLine()
						readerBuffered.close()
						// Decryption needs responseKey; the !! throws if it is null, which ends in
						// the generic Exception catch.
						val  stringDecodedResponse = apiService._functionCryptograpy.decryptAes(stringResponse, handshakeModel.responseKey!!)
						responseModel = apiService._GSON.fromJson(stringDecodedResponse, ResponseModel::class.java)
						if(responseModel.serviceResponseCode == "000053"){
							apiService.showDialogFromModelResponseForUpgrade(responseModel);
						} else if(responseModel.serviceResponseCode == "000054"){
							apiService.showDialogFromModelResponseForUpgrade(responseModel);
						} else{
							responseModel.state = MessageType.Fail
							interfaceService.onFailure(responseModel)
						}

					} else if(
						responseCode == HttpStatusCode.RequestEntityTooLarge.getIntHTTPStatusCode() ||
						responseCode == HttpStatusCode.RequestHeaderFieldsTooLarge.getIntHTTPStatusCode() ||
						responseCode == HttpStatusCode.RequestURITooLong.getIntHTTPStatusCode()
					) {
						responseModel.setContentTooLargeFailure(apiService._activity)
						interfaceService.onFailure(responseModel)

					} else if( responseCode == HttpStatusCode.UpgradeRequired.getIntHTTPStatusCode()){

						val inputStream2: InputStream = connectionHTTPURL.errorStream
						val readerBuffered = BufferedReader(InputStreamReader(inputStream2))
						val stringResponse: String  = readerBuffered.readLine()
						readerBuffered.close()
						responseModel = apiService._GSON.fromJson(stringResponse, ResponseModel::class.java)
						responseModel.state = MessageType.Fail
						// Only the dialog is shown for UpgradeRequired; the listener is not
						// called.
						apiService.showDialogFromModelResponseForUpgrade(responseModel);

					} else {

						val inputStream1:InputStream = connectionHTTPURL.inputStream
						val readerBuffered = BufferedReader(InputStreamReader(inputStream1))

						val stringResponse: String  = readerBuffered.readLine()
						readerBuffered.close()
						// The success body is AES-decrypted with responseKey and reported through
						// onSuccess without checking the service code.
						val stringDecodedResponse = apiService._functionCryptograpy.decryptAes(stringResponse, handshakeModel.responseKey!!)
						responseModel = apiService._GSON.fromJson(stringDecodedResponse.toString(), ResponseModel::class.java)
						interfaceService.onSuccess(responseModel)

					}

				} catch (exception: FileNotFoundException) {
					responseModel.setServerDownFailure(apiService._activity)
					interfaceService.onFailure(responseModel)
				} catch (exception: IOException) {
					responseModel.setTransmissionDataFailure(apiService._activity)
					interfaceService.onFailure(responseModel)
				} catch (exception: WindowManager.BadTokenException) {
				} catch (exception: Exception) {
					responseModel.messageTitle = "exception : uploadServicePrivate."
					responseModel.messageContent = (exception.localizedMessage ?: "") + " | " + stringURLService + '.'
					responseModel.state = MessageType.Fail
					interfaceService.onFailure(responseModel)
				} finally {
					connectionHTTPURL.disconnect()
				}
		}

	}

	/**
	 * Parameters arrive as (listener, request, url) but ServiceTask takes (listener, service, url,
	 * request), so the order must be kept when editing either side.
	 */
	fun callService (interfaceService: ResponseListener, stringRequest: String, stringURLService: String) {
		val serviceTaskRunnable = ServiceTask(interfaceService, this, stringURLService, stringRequest)
		val thread = Thread(serviceTaskRunnable)
			// Starting the outer Thread runs the inner Thread's run method, which runs the
			// ServiceTask; the listener is therefore called from a background thread, not the
			// caller's.
			Thread(thread).start();
	}
}
