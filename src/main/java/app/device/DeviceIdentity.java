package app.device;

import android.provider.Settings;

import appinfo.AppVersion;

/** This device's id: Settings.Secure.ANDROID_ID. */
public final class DeviceIdentity {
    public static final DeviceIdentity INSTANCE = new DeviceIdentity();

    public String getId() {
        return Settings.Secure.getString(AppVersion.context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
