/*
 * Keeps deprecated event names and per-event deprecated parameter rules, read from the settings
 * that q.f returns for the current application id, and removes deprecated events from a list
 * passed in. loadDeprecatedConfig must run first to fill the collections. enabled must also be set
 * true by other code, since nothing here sets it, and until then filterDeprecatedEvents leaves the
 * list untouched. Both entry points return early while CrashShield reports this object as
 * crashing.
 */
package app.events2

import com.facebook.appevents.d_2
import com.facebook.internal.g0_2
import com.facebook.internal.q
import safety.CrashShield
import org.json.JSONObject
import sdkconfig.SdkConfig

object DeprecatedEventFilter {
    @JvmField
    var enabled = false
    /**
     * Cleared and rebuilt on each load that gets non-empty settings, with one rule for every entry
     * not marked as a whole deprecated event.
     */
    @JvmField
    val deprecatedRules = ArrayList<DeprecatedEventRule>()
    /**
     * Loads only add to this set and never clear it, so a name stays filtered for the life of the
     * process.
     */
    @JvmField
    val deprecatedEvents = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<d_2>) {
        if (CrashShield.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try{
            if (!enabled) {
                return
            }
            // Removing through the iterator lets the list shrink while it is walked, and the
            // caller's list is edited in place; an event is dropped when its f_3 is in
            // deprecatedEvents.
            val it = events.iterator()
            while (it.hasNext()) {
                val event = it.next()
                if (deprecatedEvents.contains(event.f_3)) {
                    it.remove()
                }
            }
        }catch (t: Throwable) {
            CrashShield.handleThrowable(DeprecatedEventFilter::class.java, t)
        }
    }

    @Synchronized
    fun loadDeprecatedConfig() {
        if(CrashShield.isObjectCrashing(this)){
            return
        }
        try{
            val eventFilterResponse = q.f(SdkConfig.getApplicationId(), false)

            // A null response leaves both collections as they were.
            if (eventFilterResponse == null) {
                return
            }
            val eventFilters = eventFilterResponse.m
            if (eventFilters != null && eventFilters.isNotEmpty()) {
                // Settings are a JSON object keyed by event name, e.g.
                // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds a to
                // deprecatedEvents and a rule for b with params [x].
                val jsonResponse = JSONObject(eventFilters)
                deprecatedRules.clear()
                val it = jsonResponse.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    // getJSONObject throws when a value is not an object, which ends the load
                    // through the Exception catch and keeps only the rules gathered so far.
                    val propertyObject = jsonResponse.getJSONObject(key) ?: continue

                    if (propertyObject.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(key)
                        continue
                    }

                    val deprecatedParamsJson = propertyObject.optJSONArray("deprecated_param")

                    val deprecatedParams = ArrayList<String>()
                    val deprecatedEventRule = DeprecatedEventRule(
                        key,
                        deprecatedParams
                    )
                    // Without deprecated_param the rule keeps its empty list.
                    if (deprecatedParamsJson != null) {
                        deprecatedEventRule.deprecatedParams =
                            g0_2.g(
                                deprecatedParamsJson
                            )
                    }
                    deprecatedRules.add(deprecatedEventRule)
                }
            }
        }catch (e: Exception){
            // malformed settings are ignored
        }catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }

    }

    class DeprecatedEventRule(
        @JvmField val eventName: String, deprecatedParams: ArrayList<String>
    ) {
        @JvmField
        var deprecatedParams: List<String> = deprecatedParams
    }
}
