/*
 * Looks up the device's advertising id and limit-ad-tracking flag on a background thread and hands
 * the result to a listener. doInBackground picks a loader by manufacturer: one reads the values
 * from secure settings, the other calls the Play services AdvertisingIdClient through reflection.
 * Any failure inside load is printed and the partly filled info is still returned. The context is
 * held weakly; if it has been collected, null is returned and onPostExecute passes null to the
 * listener.
 */
package app.consent;

import android.content.ContentResolver;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Pair;

import com.explorestack.consent.ConsentManager$a;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;

import reflection.ReflectionHelper;

public final class AdvertisingIdTask extends AsyncTask {

    /**
     * Weak so a pending task does not keep the context alive; once cleared, doInBackground returns
     * null.
     */
    public final WeakReference<Context> contextReference;

    public final android.support.v4.media.a_2 listener;

    /**
     * Fields keep their defaults, null id and false flag, for whatever load did not reach before
     * failing.
     */
    public abstract static class AdvertisingIdInfo {

        public String id;

        public boolean limitAdTrackingEnabled;

        public abstract void load(Context context) throws Settings.SettingNotFoundException;
    }

    // Amazon devices expose the advertising id through the secure settings
    public static final class AmazonAdvertisingIdInfo extends AdvertisingIdInfo {
        @Override
        public final void load(Context context) throws Settings.SettingNotFoundException {
            ContentResolver contentResolver = context.getContentResolver();
            this.id = Settings.Secure.getString(contentResolver, "advertising_id");
            // getInt throws SettingNotFoundException when the key is absent, leaving the id
            // already set but the flag false; any nonzero value counts as limited.
            this.limitAdTrackingEnabled = Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0;
        }
    }

    // Reads the Google Play advertising id through reflection
    public static final class GoogleAdvertisingIdInfo extends AdvertisingIdInfo {
        @Override
        public final void load(Context context) {
            // A null result leaves both fields at their defaults.
            Object obj = ReflectionHelper.invoke(AdvertisingIdClient.class, AdvertisingIdClient.class, "getAdvertisingIdInfo",
                    new Pair<>(Context.class, context));
            if (obj != null) {
                this.id = (String) ReflectionHelper.invoke(obj, obj.getClass(), "getId", new Pair[0]);
                // A null Boolean here would throw on unboxing; the Throwable catch in
                // doInBackground absorbs it.
                this.limitAdTrackingEnabled = ((Boolean) ReflectionHelper.invoke(obj, obj.getClass(), "isLimitAdTrackingEnabled", new Pair[0])).booleanValue();
            }
        }
    }

    public AdvertisingIdTask(Context context, ConsentManager$a callback) {
        this.contextReference = new WeakReference<>(context);
        this.listener = callback;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        AdvertisingIdInfo info;
        WeakReference<Context> weakReference = this.contextReference;
        if (weakReference.get() != null) {
            Context context = weakReference.get();
            // Exact, case-sensitive comparison with the manufacturer string.
            if ("Amazon".equals(Build.MANUFACTURER)) {
                info = new AmazonAdvertisingIdInfo();
            } else {
                info = new GoogleAdvertisingIdInfo();
            }
            // Throwable is caught so the caller always receives an info object, possibly unfilled,
            // never an exception.
            try {
                info.load(context);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return info;
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        AdvertisingIdInfo info = (AdvertisingIdInfo) obj;
        // info is null when the context was gone.
        this.listener.d(info);
    }
}
