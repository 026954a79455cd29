/*
 * An ApiService with no members of its own, built from an activity and a context.
 */
package api.request

import android.app.Activity
import android.content.Context
import app.connection.ApiService

class EmptyRequest(activity: Activity, context: Context) : ApiService(activity, context){

}
