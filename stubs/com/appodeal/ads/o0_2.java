// Stand-in for the Appodeal SDK's device helper (com.appodeal.ads.o0_2): reads the device's state.
package com.appodeal.ads;

import android.content.Context;
import java.io.File;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.view.WindowManager;
import com.appodeal.ads.modules.common.internal.data.ConnectionData;
import java.io.File;
import java.lang.ref.Reference;

public class o0_2 {
    public static Reference<ActivityManager> g;

    public static ConnectionData h(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new ConnectionData("unknown");
        }
        return new ConnectionData(info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : info.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : "other");
    }

    /** Battery level in percent, or -1 when unknown. */
    public static float g(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return -1f;
        }
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        return level < 0 || scale <= 0 ? -1f : level * 100f / scale;
    }

    public static boolean q() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean r() {
        for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/", "/data/local/bin/"}) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static float p(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Point s(Context context) {
        Point size = new Point();
        u(context).getDefaultDisplay().getSize(size);
        return size;
    }

    public static WindowManager u(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static long m() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public static long l() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    public static String e(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
