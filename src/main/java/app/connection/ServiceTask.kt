/*
 * Wraps one call as a Runnable; run forwards the listener, service, URL and request body unchanged
 * to ApiService.callServicePrivate.
 */
package app.connection

import app.listeners.ResponseListener

/**
 * One private service call, run by ApiService.callService on a thread of its own.
 */
class ServiceTask(
    private val interfaceService: ResponseListener,
    private val apiService: ApiService,
    private val stringURLService: String,
    private val stringRequest: String
) : Runnable {
    override fun run() = ApiService.callServicePrivate(interfaceService, apiService, stringURLService, stringRequest)
}
