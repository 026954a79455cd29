/*
 * Implementers answer every service call through exactly one of these three methods, chosen by how
 * the call ended; each method gets the same ResponseModel type.
 */
package app.listeners

import com.briroza.kenalan.Models.ResponseModel

/**
 * Receives the outcome of a service call (ApiService). onSuccess gets every parsed reply, whatever
 * its serviceResponseCode; onFailure a call that failed or was refused (callers offer a retry);
 * onError a refused session (401/406) or a missing handshake key.
 */
interface ResponseListener {
    fun onSuccess(responseModel: ResponseModel)
    fun onFailure(responseModel: ResponseModel)
    fun onError(responseModel: ResponseModel)
}
