/*
 * One object stands in for many single-method callback interfaces from media, ad, analytics, event
 * and settings code. The constructor code c is its only state. The members a(), f, c(list) and
 * evaluate branch on it, while the others behave the same whatever c holds. Callers must pass a c
 * that matches the interface they use the object through, because most branches cast their
 * arguments and a wrong type throws ClassCastException.
 */
package com.applovin.exoplayer2.callbacks

import android.net.Uri
import android.os.Bundle
import cloudbridge.CloudBridgeManager
import cloudbridge.SettingsCallback
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.extractor.mp3.ac_2
import com.applovin.exoplayer2.e.l_2
import com.facebook.GraphRequest
import com.facebook.internal.k_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import exceptions.ThrowableText
import locking.LockException
import org.json.JSONException
import app.events.EventStore
import sdk.HttpMethod
import sdk.LoggingBehavior
import sdk.SdkSettings
import validation.ListValidator
import validation.ValueValidator

// One class serving several small callbacks; c selects which one is meant.
class s_2(val c: Int) : com.applovin.exoplayer2.l.p_2.b_2, l_2, com.applovin.exoplayer2.g.e.g_2.a_2,
    com.criteo.publisher.s_2.a_2, k_2.a_2, EventStore.Action, Bundleable.Creator<Bundleable>,
    ListenerSet.IterationFinishedEvent<Any>, Id3Decoder.FramePredicate, ValueValidator, ListValidator {

    /**
     * Code 3 yields a new i_2, and any other code yields a new b_2.
     */
    override fun a(): Any {
        return when(c) {
            3 -> com.criteo.publisher.logging.i_2()
            else -> com.criteo.publisher.e0.b_2()
        }
    }

    /**
     * This never returns normally. The argument is cast to Throwable, so other types throw
     * ClassCastException, and it is then wrapped as the cause of a LockException.
     */
    override fun apply(o: Any): Any {
        val e = o as Throwable
        throw LockException("Timed out while trying to acquire the lock.", e)
    }

    /**
     * Codes 10, 16 to 19 and 22 accept non-negative Ints, so -1 fails and 0 passes. Code 12
     * accepts Doubles above zero, so 0.0 fails. Code 11 and every other code accept Strings of
     * length one or more, so "" fails.
     */
    override fun f(value: Any): Boolean {
        return when(c) {
            10 -> (value as Int) >= 0
            11 -> (value as String).length >= 1
            12 -> (value as Double) > 0.0
            16 -> (value as Int) >= 0
            17 -> (value as Int) >= 0
            18 -> (value as Int) >= 0
            19 -> (value as Int) >= 0
            22 -> (value as Int) >= 0
            else -> (value as String).length >= 1
        }
    }

    /**
     * Every branch applies the same test, so c makes no difference here. An empty list gives false
     * and any non-empty list gives true.
     */
    override fun c(list: List<*>): Boolean {
        return when(c) {
            13 -> list.size >= 1
            14 -> list.size >= 1
            20 -> list.size >= 1
            21 -> list.size >= 1
            23 -> list.size >= 1
            25 -> list.size >= 1
            26 -> list.size >= 1
            27 -> list.size >= 1
            28 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun evaluate(
        majorVersion: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int
    ): Boolean {
        // Code 2 delegates to g_2.c, and every other code delegates to Id3Decoder.a with the same
        // five arguments.
        return when(c) {
              2 -> com.applovin.exoplayer2.g.e.g_2.c(majorVersion, id0, id1, id2, id3)
            else -> Id3Decoder.a(majorVersion, id0, id1, id2, id3)
        }
    }

    override fun fromBundle(bundle: Bundle?): Bundleable {
        return PercentageRating.b(bundle)
    }

    /**
     * Nothing happens when z is false. When it is true, a GET request for the application id plus
     * "/cloudbridge_settings" is built with a SettingsCallback, logged, and passed to d().
     */
    override fun g(z: Boolean) {
           if (z) {
               val TAG = CloudBridgeManager.TAG
               try {
                   val nodeCallback = SettingsCallback()
                   val endPoint = SdkSettings.applicationId() + "/cloudbridge_settings"
                   val request = GraphRequest(null, endPoint, null, HttpMethod.GET, nodeCallback)
                   com.facebook.internal.w_2.e.c(LoggingBehavior.APP_EVENTS, TAG as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                   request.d()

               }catch (e: JSONException) {
                   com.facebook.internal.w_2.e.c(LoggingBehavior.APP_EVENTS, TAG as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", ThrowableText.describe(e))
               }

           }
    }

    override fun invoke(listener: Any?, flags: com.applovin.exoplayer2.l.m_2?) {
              // The listener is cast to b_2, so a listener of another type throws
              // ClassCastException.
              a_2.i0(listener as b_2?, flags)
    }

    override fun a(uri: Uri?, headers: kotlin.collections.Map<String, List<String>>?): Array<com.applovin.exoplayer2.e.h_2> {
        // This object is passed as the first argument together with the uri and headers.
        return b0_2.a(this, uri, headers)
    }

    override fun invoke(listener: Any?, flags: FlagSet?) {
        return DefaultAnalyticsCollector.g0(listener as AnalyticsListener?, flags)
    }

    override fun createExtractors_2(): Array<h_2> {
        return ac_2.e()
    }
}
