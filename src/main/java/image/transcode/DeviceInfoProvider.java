package image.transcode;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import com.appodeal.ads.a6_2;
import com.appodeal.ads.i3_2;
import com.appodeal.ads.modules.common.internal.data.ConnectionData;
import com.appodeal.ads.modules.common.internal.data.DeviceData;
import com.appodeal.ads.modules.libs.network.NetworkStatus;
import com.appodeal.ads.o0_2;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.h_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import d3.DeviceInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.TimeZone;

import o2.Options;

import q2.Resource;

import r0.ViewCompat;

import rh.TypeDescriptors;

import wg.CollectionUtils;

import z7.ComponentContainer;
import z7.ComponentFactory;

import kotlin.jvm.internal.Intrinsics;

import di.ClassDescriptors;

import app.errors.Builder;

import dg.JwtParserAnchor;
import dg.JwtClassNotFoundException;
import dg.JwtInstantiationException;

import b3.GifDrawable;

import k3.ByteBufferUtils;

import y2.BytesResource;

// 提供各種設備訊息,
public class DeviceInfoProvider implements ResourceTranscoder, DeviceData, DeviceInfo, ComponentFactory {
    /**
     * Two separate shared instances; the class has no instance fields, so both behave the same.
     */
    public static final DeviceInfoProvider instance = new DeviceInfoProvider();

    public static final DeviceInfoProvider alternateInstance = new DeviceInfoProvider();

    public DeviceInfoProvider() {
        super();
    }

    /**
     * Each array's order fixes the index of every attribute in values read with it; inserting or
     * reordering shifts all later indices.
     */
    public static final int[] tabItemAttrs = {
            com.briroza.kenalan.R.attr.tabContentEnd, 
            com.briroza.kenalan.R.attr.tabEllipsizeEnabled, 
            com.briroza.kenalan.R.attr.tabIndicatorPaddingBottom, 
            com.briroza.kenalan.R.attr.tabIndicatorPaddingTop, 
            com.briroza.kenalan.R.attr.tabScrollPadding, 
            com.briroza.kenalan.R.attr.tabScrollPaddingEnabled, 
            com.briroza.kenalan.R.attr.tabTextBoldOnSelection
        };

    public static final int[] ellipsisAttrs = {
            com.briroza.kenalan.R.attr.ellipsis, 
            com.briroza.kenalan.R.attr.ellipsisTextViewStyle
        };

    public static final int[] tabLayoutAttrs = {
            com.briroza.kenalan.R.attr.tabBackground, 
            com.briroza.kenalan.R.attr.tabContentStart, 
            com.briroza.kenalan.R.attr.tabGravity, 
            com.briroza.kenalan.R.attr.tabIconTint, 
            com.briroza.kenalan.R.attr.tabIconTintMode, 
            com.briroza.kenalan.R.attr.tabIndicator, 
            com.briroza.kenalan.R.attr.tabIndicatorAnimationDuration, 
            com.briroza.kenalan.R.attr.tabIndicatorAnimationMode, 
            com.briroza.kenalan.R.attr.tabIndicatorColor, 
            com.briroza.kenalan.R.attr.tabIndicatorFullWidth, 
            com.briroza.kenalan.R.attr.tabIndicatorGravity, 
            com.briroza.kenalan.R.attr.tabIndicatorHeight, 
            com.briroza.kenalan.R.attr.tabInlineLabel, 
            com.briroza.kenalan.R.attr.tabMaxWidth, 
            com.briroza.kenalan.R.attr.tabMinWidth, 
            com.briroza.kenalan.R.attr.tabMode, 
            com.briroza.kenalan.R.attr.tabPadding, 
            com.briroza.kenalan.R.attr.tabPaddingBottom, 
            com.briroza.kenalan.R.attr.tabPaddingEnd, 
            com.briroza.kenalan.R.attr.tabPaddingStart, 
            com.briroza.kenalan.R.attr.tabPaddingTop, 
            com.briroza.kenalan.R.attr.tabRippleColor, 
            com.briroza.kenalan.R.attr.tabSelectedTextColor, 
            com.briroza.kenalan.R.attr.tabTextAppearance, 
            com.briroza.kenalan.R.attr.tabTextColor, 
            com.briroza.kenalan.R.attr.tabUnboundedRipple
        };

    /**
     * Platform and library attributes share one array, so indices run across both kinds in the
     * order listed.
     */
    public static final int[] textAppearanceAttrs = {
            android.R.attr.textSize, 
            android.R.attr.typeface, 
            android.R.attr.textStyle, 
            android.R.attr.textColor, 
            android.R.attr.textColorHint, 
            android.R.attr.textColorLink, 
            android.R.attr.shadowColor, 
            android.R.attr.shadowDx, 
            android.R.attr.shadowDy, 
            android.R.attr.shadowRadius, 
            android.R.attr.fontFamily, 
            android.R.attr.textFontWeight, 
            com.appsflyer.R.attr.fontFamily, 
            com.appsflyer.R.attr.fontVariationSettings, 
            com.appsflyer.R.attr.textAllCaps, 
            com.applovin.sdk.R.attr.textLocale
        };

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        // The resource must hold a GifDrawable; anything else throws ClassCastException. The
        // result is the raw data held by the decoder.
        GifDrawable drawable = (GifDrawable) toTranscode.get();

        ByteBuffer buffer = drawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        ByteBufferUtils.SafeArray safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            safeArray = new ByteBufferUtils.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            safeArray = null;
        }
        byte[] data;
        // The backing array can be used as is only when it covers exactly the buffer's content
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            data = buffer.array();
        } else {
            // The copy always runs from 0 to limit, whatever the current position; a limit of 1024
            // gives a 1024-byte array.
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            data = new byte[readOnly.limit()];

            readOnly.position(0);
            readOnly.get(data);
        }
        return new BytesResource(data);
    }

    @Override
    public String getConnectionType(Context context) {
        return o0_2.h(context).getType();
    }

    @Override
    public boolean isConnected() {
        return NetworkStatus.INSTANCE.isConnected();
    }

    @Override
    public String getModelName() {
        return Build.MODEL;
    }

    @Override
    public String getBrandName() {
        return Build.MANUFACTURER;
    }

    @Override
    public float getBatteryLevel(Context context) {
        return o0_2.g(context);
    }

    @Override
    public Boolean getChargingStatus(Context context) {
        Boolean charging = null;
        try {
            // A null receiver returns the last sticky battery broadcast without registering
            // anything; null when none exists.
            Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (intent != null) {
                // BatteryManager plug values 1 (AC) and 2 (USB) count as charging; 4 (wireless)
                // and -1 (missing) do not. Null means no broadcast or an error.
                int plugged = intent.getIntExtra("plugged", -1);
                charging = plugged == 1 || plugged == 2;
            }
        } catch (Throwable e) {
            Log.log(e);
        }
        return charging;
    }

    @Override
    public Float getBatteryTemperature(Context context) {
        Float temperature = null;
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (intent != null) {
                // The extra is in tenths of a degree Celsius, so 315 becomes 31.5; a missing extra
                // (-1) leaves the result null.
                int value = intent.getIntExtra("temperature", -1);
                if (value != -1) {
                    temperature = value / 10.0F;
                }
            }
        } catch (Throwable e) {
            Log.log(e);
        }
        return temperature;
    }

    @Override
    public boolean getLowRamMemoryStatus(Context context) {
        boolean lowMemory;
        try {
            // The ActivityManager is kept behind a weak reference in a shared static and fetched
            // again once cleared.
            Reference<ActivityManager> managerRef = o0_2.g;
            ActivityManager manager;
            if (managerRef != null && managerRef.get() != null) {
                manager = o0_2.g.get();
            } else {
                manager = (ActivityManager) context.getSystemService("activity");
                o0_2.g = new WeakReference<>(manager);
            }
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            lowMemory = info.lowMemory;
        } catch (Throwable e) {
            Log.log(e);
            lowMemory = false;
        }
        return lowMemory;
    }

    @Override
    public long getTimeStamp() {
        return System.currentTimeMillis();
    }

    @Override
    public String getOsBuildVersion() {
        return Build.DISPLAY;
    }

    @Override
    public long getBootTime() {
        // Boot time is wall clock minus uptime: now 1,000,000 ms with 400,000 ms elapsed gives
        // 600,000. Changing the wall clock shifts the result.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    @Override
    public boolean isDeviceEmulator() {
        return o0_2.q();
    }

    @Override
    public boolean isDeviceRooted() {
        return o0_2.r();
    }

    @Override
    public float getScreenDensity(Context context) {
        return o0_2.p(context);
    }

    @Override
    public float getScreenWidth(Context context) {
        return o0_2.s(context).x;
    }

    @Override
    public float getScreenHeight(Context context) {
        return o0_2.s(context).y;
    }

    @Override
    public int getScreenOrientation(Context context) {
        // Configuration orientation 1 is portrait and 2 landscape; rotation 2 and 3 are 180 and
        // 270 degrees.
        int rotation = o0_2.u(context).getDefaultDisplay().getRotation();
        int orientation = context.getResources().getConfiguration().orientation;
        // Combines the configuration orientation with the display rotation
        int screenOrientation = 9;
        if (orientation == 1) {
            if (rotation != 2 && rotation != 3) {
                screenOrientation = 1;
            }
        } else if (orientation == 2) {
            screenOrientation = rotation != 2 && rotation != 3 ? 0 : 8;
        } else {
            Log.log("SDK", "Screen Orientation", "unknown screen orientation. Defaulting to portrait.");
        }
        return screenOrientation;
    }

    @Override
    public float getDisplayDpi(Context context) {
        // The integer dpi is widened to float; no scaling is applied.
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    @Override
    public String getModelId() {
        return Build.ID;
    }

    @Override
    public long getStorageSize() {
        return o0_2.m();
    }

    @Override
    public long getStorageFree() {
        return o0_2.l();
    }

    @Override
    public String[] getSupportedAbis() {
        return Build.SUPPORTED_ABIS;
    }

    @Override
    public String getDeviceName(Context context) {
        // Settings.Global.getString returns null when the setting is absent.
        return Settings.Global.getString(context.getContentResolver(), "device_name");
    }

    @Override
    public String getAndroidId(Context context) {
        return o0_2.e(context);
    }

    @Override
    public String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    @Override
    public long getAppRamSize(Context context) {
        return o0_2.o(context);
    }

    @Override
    public long getTotalFreeRam(Context context) {
        long availMem;
        try {
            Reference<ActivityManager> managerRef = o0_2.g;
            ActivityManager manager;
            if (managerRef != null && managerRef.get() != null) {
                manager = o0_2.g.get();
            } else {
                manager = (ActivityManager) context.getSystemService("activity");
                o0_2.g = new WeakReference<>(manager);
            }
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            availMem = info.availMem;
        } catch (Throwable e) {
            // Errors return 0, so callers cannot tell a failure from no free memory.
            Log.log(e);
            availMem = 0L;
        }
        return availMem;
    }

    @Override
    public String getKernelVersion() {
        // Starts from the os.version property, returned as is when /proc/version can't be read or
        // reading fails; otherwise only the file's first line is kept.
        BufferedReader reader = null;
        String version = null;
        try {
            version = System.getProperty("os.version");
            File file = new File("/proc/version");
            if (!file.canRead()) {
                return version;
            }
            reader = new BufferedReader(new FileReader(file));
            version = reader.readLine();
        } catch (Throwable e) {
            try {
                Log.log(e);
            } finally {
                i3_2.h(reader);
            }
            return version;
        }
        i3_2.h(reader);
        return version;
    }

    @Override
    public String getPlatformName() {
        return h_2.a;
    }

    @Override
    public ConnectionData getConnectionData(Context context) {
        return o0_2.h(context);
    }

    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    public static final String methodSignature(Method method) {
        // Name, then the joined parameter types inside parentheses with no separator, then the
        // return type's descriptor.
        String signature = method.getName() + CollectionUtils.join(method.getParameterTypes(), "", "(", ")", TypeDescriptors.FORMATTER, 24);
        Class<?> returnType = method.getReturnType();

        return signature + ClassDescriptors.descriptorOf(returnType);
    }

    public static void checkArgument(String message, boolean expression)  {
        if (!(expression)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static void checkProvidesNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Always draws into ARGB_8888. A laid-out view of zero width or height makes createBitmap
     * throw IllegalArgumentException.
     */
    public static Bitmap drawToBitmap2(View view) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        if (ViewCompat.Api19Impl.isLaidOut(view)) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width, height, config)");
            Canvas canvas = new Canvas(bitmap);
            // Shifting by the negative scroll puts the scrolled-to content at the bitmap's origin.
            canvas.translate(-(float) view.getScrollX(), -(float) view.getScrollY());
            view.draw(canvas);
            return bitmap;
        }
        throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
    }

    /**
     * 1 matches "AND" and 2 matches "OR", ignoring case; no match, null text included, returns 0.
     * Any other loop value throws NullPointerException through throw null.
     */
    public static int parseLogicalOperator(String text) {
        for (int logicalOperator : a6_2.b(2)) {
            String str;

            if (logicalOperator == 1) {
                str = "AND";
            } else {
                if (logicalOperator != 2) {
                    throw null;
                }
                str = "OR";
            }

            if (str.equalsIgnoreCase(text)) {
                return logicalOperator;
            }
        }

        return 0;
    }

    // Tries the thread context, the current and the system class loaders in turn
    public static Builder createJwtParser() {
        // The class is loaded by name, so the parser implementation only has to be present at run
        // time. Only ClassNotFoundException is swallowed per loader; other errors from loadClass
        // propagate.
        ClassLoader contextClassLoader = null;
        try {
            contextClassLoader = Thread.currentThread().getContextClassLoader();
        } catch (Throwable ignored) {
        }

        Class clazz = null;
        if (contextClassLoader != null) {
            try {
                clazz = contextClassLoader.loadClass("io.jsonwebtoken.impl.DefaultJwtParser");
            } catch (ClassNotFoundException ignored) {
            }
        }

        if (clazz == null) {
            // Reset before each fallback so a failed getter never reuses the previous loader.
            contextClassLoader = null;

            try {
                contextClassLoader = JwtParserAnchor.class.getClassLoader();
            } catch (Throwable ignored) {
            }

            if (contextClassLoader != null) {
                try {
                    clazz = contextClassLoader.loadClass("io.jsonwebtoken.impl.DefaultJwtParser");
                } catch (ClassNotFoundException ignored) {
                }
            }
        }

        if (clazz == null) {
            contextClassLoader = null;

            try {
                contextClassLoader = ClassLoader.getSystemClassLoader();
            } catch (Throwable ignored) {
            }

            if (contextClassLoader != null) {
                try {
                    clazz = contextClassLoader.loadClass("io.jsonwebtoken.impl.DefaultJwtParser");
                } catch (ClassNotFoundException ignored) {
                }
            }
        }

        if (clazz == null) {
            throw new JwtClassNotFoundException("Unable to load class named [io.jsonwebtoken.impl.DefaultJwtParser] from the thread context, current, or system/application ClassLoaders.  All heuristics have been exhausted.  Class could not be found.");
        } else {
            Object instance;
            try {
                // newInstance needs an accessible no-arg constructor; any failure is wrapped with
                // the class name.
                instance = clazz.newInstance();
            } catch (Exception e) {
                throw new JwtInstantiationException("Unable to instantiate class [" + clazz.getName() + "]", e);
            }

            // An instance that is not a Builder throws ClassCastException here.
            return ((Builder)instance);
        }
    }

    public static void postOnMainThread(Runnable runnable) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // A zero delay still queues the runnable behind pending main-thread messages, even when
        // called on the main thread.
        handler.postDelayed(runnable,0);
    }
}
