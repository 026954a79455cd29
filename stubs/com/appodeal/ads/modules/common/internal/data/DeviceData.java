// Stand-in for the Appodeal SDK's DeviceData (what its modules read about the device).
package com.appodeal.ads.modules.common.internal.data;

import android.content.Context;

public interface DeviceData {
    String getConnectionType(Context context);

    boolean isConnected();

    String getModelName();

    String getBrandName();

    float getBatteryLevel(Context context);

    Boolean getChargingStatus(Context context);

    Float getBatteryTemperature(Context context);

    boolean getLowRamMemoryStatus(Context context);

    long getTimeStamp();

    String getOsBuildVersion();

    long getBootTime();

    boolean isDeviceEmulator();

    boolean isDeviceRooted();

    float getScreenDensity(Context context);

    float getScreenWidth(Context context);

    float getScreenHeight(Context context);

    int getScreenOrientation(Context context);

    float getDisplayDpi(Context context);

    String getModelId();

    long getStorageSize();

    long getStorageFree();

    String[] getSupportedAbis();

    String getDeviceName(Context context);

    String getAndroidId(Context context);

    String getDeviceLanguage();

    String getTimeZone();

    long getAppRamSize(Context context);

    long getTotalFreeRam(Context context);

    String getKernelVersion();

    String getPlatformName();

    ConnectionData getConnectionData(Context context);
}
