/*
 * Runnable that does one of two SDK background jobs, chosen by kind. Kind 0 refreshes a settings
 * cache from the app settings that the Facebook SDK's FetchedAppSettingsManager returns for this
 * application ID, and then sets ShowTwoChoiceTask's initialized flag. Any other kind sends pending
 * analytics events. Each step runs only while CrashShield does not report its class or object as
 * crashing, and any Throwable is handed to CrashShield instead of being rethrown.
 */
package app.sdk;

import android.content.Context;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import safety.CrashShield;
import reporting.AnalyticsSender;
import sdkcore.FacebookSdk;
import tracking.AnalyticsTracker;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInitRunnable
    implements Runnable
{
    /**
     * Only 0 selects the settings refresh, and every other value selects the event send.
     */
    public final int kind;

    public SdkInitRunnable(int kind)
    {
        this.kind = kind;
    }

    public final void run()
    {
        switch(kind)
        {
        case 0:
            // Skipped entirely while the class is marked as crashing, so neither the refresh nor
            // the initialized flag happens then.
            if(!CrashShield.isObjectCrashing(ShowTwoChoiceTask.class))
            {
                try
                {
                    Context context = FacebookSdk.getApplicationContext();
                    com.facebook.internal.a_2 cached = com.facebook.internal.a_2.f;
                    com.facebook.internal.a_2 info = com.facebook.internal.a_2.a_3.a(context);
                    // The settings are only refreshed while the flag on the info is not set
                    if(!(info != null && info.e))
                    {
                        ShowTwoChoiceTask task = ShowTwoChoiceTask.instance;
                        if(!CrashShield.isObjectCrashing(task))
                        {
                            try
                            {
                                FetchedAppSettingsManager fetchedappsettingsmanager = FetchedAppSettingsManager.INSTANCE;
                                // The false argument is passed straight to queryAppSettings. A
                                // null result leaves the cache untouched.
                                FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                                if(settings != null)
                                {
                                    String rawJson = settings.k;
                                    if(rawJson != null)
                                        try
                                        {
                                            // The cache is cleared before the JSON is parsed. If
                                            // parsing throws a JSONException, the exception is
                                            // ignored and the cache keeps whatever was added
                                            // before the failure, which may be nothing.
                                            SettingsCache.getEntries().clear();
                                            SettingsCache.Parser.parse(new JSONObject(rawJson));
                                        }
                                        catch(JSONException jsonexception) { }
                                }
                            }
                            catch(Throwable throwable)
                            {
                                // Failures inside the refresh are reported against the task
                                // instance, while failures outside it are reported against the
                                // class below.
                                CrashShield.handleThrowable(task, throwable);
                            }
                        }
                        // Set after the refresh attempt whether or not it succeeded, but only on
                        // the path where the refresh was attempted.
                        ShowTwoChoiceTask.initialized = true;
                    }
                }
                catch(Throwable throwable1)
                {
                    CrashShield.handleThrowable(ShowTwoChoiceTask.class, throwable1);
                }
            }
            return;

        default:
            AnalyticsTracker analyticstracker = AnalyticsTracker.instance;
            // When the tracker class is marked as crashing, no events are sent and the run returns
            // quietly.
            if(!CrashShield.isObjectCrashing(AnalyticsTracker.class))
                try
                {
                    AnalyticsSender.sendEvents();
                }
                catch(Throwable throwable2)
                {
                    CrashShield.handleThrowable(AnalyticsTracker.class, throwable2);
                }
            return;
        }
    }
}
