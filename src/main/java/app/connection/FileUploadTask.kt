/*
 * Wraps one upload as a Runnable; run hands the request, the zip file and its name to
 * ApiService.uploadServicePrivate against a fixed upload endpoint.
 */
package app.connection

import app.listeners.ResponseListener
import java.io.File

/**
 * One file upload, run by SeekerRequest.uploadFile on a thread of its own.
 */
class FileUploadTask(
    private val apiService: ApiService,
    private val interfaceService: ResponseListener,
    private val stringRequest: String,
    private val fileZip: File,
    private val stringFileZip: String
) : Runnable {
    override fun run() = ApiService.uploadServicePrivate(apiService, "https://seeker.api.service.example:2053/Seeker/uploadFile", interfaceService, stringRequest, fileZip, stringFileZip)
}
