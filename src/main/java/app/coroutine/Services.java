package app.coroutine;

import android.content.Context;
import android.preference.PreferenceManager;

import org.koin.java.KoinJavaComponent;

/** The app's services reached without a context at hand. */
public final class Services {
    private Services() {
    }

    /** Clears the app's default preferences. */
    public static void clearPreferences() {
        Context context = KoinJavaComponent.get(Context.class);
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
    }
}
