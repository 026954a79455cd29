/*
 * Exposes ApiService under this name and adds no members of its own.
 */
package api.request

import android.app.Activity
import android.content.Context
import app.connection.ApiService

class ActivityRequest(activity: Activity, context: Context) : ApiService(activity, context)
